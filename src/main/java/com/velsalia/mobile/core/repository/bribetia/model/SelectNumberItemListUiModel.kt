/*
 * Holds one selectable item row in a transfer, with its quantity, original quantity, units,
 * serial-number and expiry flags and source transfer id. It can be passed as a Parcelable and read
 * or written as JSON through a Moshi-generated adapter, and qtyWithUnit turns quantity and
 * itemUnit into display text.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.squareup.moshi.JsonClass

import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

/**
 * Defaults fill every field, so an empty instance is valid, with detailId and fromTransferId set
 * to -1.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class SelectNumberItemListUiModel(
    val item: ItemTransfer? = ItemTransfer(),
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val qtyOriginal: BigDecimal? = BigDecimal.ZERO,
    var itemUnit: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var originalItemUnit: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var detailId: Long? = -1,

    var selected: Boolean? = false,
    val notes: String? = "",
    val isUnreceivedItem: Boolean? = null,
    var manageSN: Boolean? = false,
    var detailSerialNumber: List<DetailSerialNumberList>? = emptyList(),
    var serialNumberType: String? = "",
    var manageExpired: Boolean? = false,
    var fromTransferId : Long? = -1L
) : Parcelable {
    // The "select all products" row shows no quantity text.
    val qtyWithUnit: String
        get() = run {
            // With no itemUnit the unit is empty, so the text still ends with a space after the
            // quantity.
            val unit = if (itemUnit == null) "" else itemUnit?.name
            // The name must match the literal exactly, so a null item still shows quantity and
            // unit, for example the formatted 3 followed by "Box".
            if (item?.name != "Pilih Semua Produk") "${quantity.formatCurrency()} $unit" else ""
        }
}
