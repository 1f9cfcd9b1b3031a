/*
 * Holds one row of the item order list and is parsed through Moshi's generated adapter; only
 * number and receiveNumber can be reassigned in place.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.model

import androidx.annotation.Keep
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
@Keep
data class ItemOrderListUiModel(
    val id: Long?,
    var number: String?,
    val date: LocalDate?,
    val warehouse: ProductWarehouseListModel?,
    var receiveNumber: String?,
) {
    /**
     * Formats the nullable date on every read, and DateUtils decides what a null date yields.
     */
    val transDateConverted: String
        get() = DateUtils.formatDate(date)
}
