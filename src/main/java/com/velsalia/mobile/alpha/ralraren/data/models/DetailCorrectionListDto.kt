/*
 * One correction line for an item in a warehouse; each quantity is a nullable string that defaults
 * to empty when omitted.
 */
package com.velsalia.mobile.alpha.ralraren.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.ralraren.data.models.detail.GenericIdAndNameDto

@Keep
data class DetailCorrectionListDto(
    val quantity:String?="",
    val oldQuantity:String?="",
    val item: ItemDto,
    val newQuantity: String?="",
    val warehouse : GenericIdAndNameDto
)
