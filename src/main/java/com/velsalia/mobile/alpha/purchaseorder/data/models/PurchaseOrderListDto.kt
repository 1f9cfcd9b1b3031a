/*
 * Holds one purchase order row read by Moshi's generated adapter; every field but totalAmount is
 * non-null, so JSON missing any other field fails to parse.
 */
package com.velsalia.mobile.alpha.purchaseorder.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOrderListDto(
    val number: String,
    val id: Long,
    val vendor: GenericIdAndNameModel,
    val transDate: LocalDate,
    val statusName: String,
    val status: String,
    val totalAmount: BigDecimal?,
)
