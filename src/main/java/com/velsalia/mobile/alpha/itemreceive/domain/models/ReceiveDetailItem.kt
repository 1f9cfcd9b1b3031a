/*
 * Holds one line of received goods and builds its display texts. Moshi reads and writes it through
 * a generated adapter, and Parcelable lets it pass between Android components. The getters put
 * together the item number, UPC, notes and department, the quantity with its unit, and the ordered
 * quantity.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import render.getString
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.formatNumber

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

/**
 * The last three amounts default to zero, so Moshi's generated adapter fills them with zero when
 * the JSON leaves them out, though an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ReceiveDetailItem(
    val id: Long?,
    val item: Item?,
    val price: BigDecimal?,
    val oldPrice: BigDecimal?,
    val minimumPrice: BigDecimal?,
    val quantity: BigDecimal?,
    val itemUnit: GenericIdAndNameModel?,
    val oldItemDiscPercent: String?,
    val itemDiscPercent: String?,
    val salesReceiveType: String?,
    val itemUnitDesc: String?,
    val useWholeSalesPrice: Boolean?,
    val detailSerialNumber: List<DetailSerialNumber>,
    val department: DepartmentModel?,
    val detailNotes: String?,
    val qtyOrder: BigDecimal?,
    val warehouse: GenericIdAndNameModel?,
    val project: GenericIdAndNameModel?,
    val closed: Boolean?,
    val detailName: String?,
    val isDelete: Boolean?,
    val unitPrice: BigDecimal? = BigDecimal.ZERO,
    val itemCashDiscount: BigDecimal? = BigDecimal.ZERO,
    val totalPrice: BigDecimal? = BigDecimal.ZERO
) : Parcelable {
    /** A copy of the line, so an edit leaves the shown detail's own line as it is. */
    fun clone(): ReceiveDetailItem = copy()

    fun getNumberUpcView(): String {
        // The UPC is added after a leading space only when it is present, so item no "A1" with UPC
        // "123" gives "[A1] 123", and "[A1]" without a UPC.
        val upcNo = if (item?.upcNo.isNotEmptyOrNull()) " ${item?.upcNo}" else ""
        return "[${item?.no}]$upcNo$notesConverted${readableDepartment()}"
    }

    /**
     * This is a getter, so it is worked out again on each call and picks up the current
     * detailNotes.
     */
    private val notesConverted: String get() = if (detailNotes.isNotBlankOrNull()) "\n${R.string.itemTransfer_notes.getString()}: $detailNotes" else ""


    private fun readableDepartment() =
        if (department?.name.isNotEmptyOrNull()) {
            "\n${R.string.general_label_department.getString()}: ${department?.name}"
        } else {
            ""
        }

    /**
     * trim drops the trailing space when the unit name is missing, so "5 " becomes "5".
     */
    fun getQuantityWithUnit() = "${quantity.formatNumber()} ${itemUnit?.name ?: ""}"
        .trim()


    /**
     * qtyOrder is written with BigDecimal's own text form and does not go through formatNumber.
     */
    fun getReadableOrderQty() = "${R.string.sales_label_qty_order.getString()} $qtyOrder"
}
