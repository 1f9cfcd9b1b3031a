/*
 * Holds one delivery order line as a JSON-mappable, parcelable data class and turns its fields
 * into display strings. numberUpcView joins the item number, an optional UPC, notes and department
 * into a multi-line label through the private notesConverted and readableDepartment helpers.
 * getDetailNamePrintReadable combines quantityWithUnit with isGroupChild to mark group children.
 * readableOrderQty picks either the invoice or the order quantity. Labels come from string
 * resources through getString each time a getter runs.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import com.squareup.moshi.JsonClass

import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import render.getString
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatNumber

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

/**
 * Moshi generates a JSON adapter from the constructor, and Parcelize supplies the Parcelable code.
 * salesman1 and childGroups are var, so only those two can be reassigned after creation.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class DeliveryDetailItem(
    val id : Long?,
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
    val orderQuantity: BigDecimal?,
    val warehouse: GenericIdAndNameModel?,
    val project: GenericIdAndNameModel?,
    val closed: Boolean?,
    val detailName: String?,
    val isDelete: Boolean?,
    val groupRatio: BigDecimal?,
    val printChildGroup: Boolean?,
    val unitRatio: BigDecimal?,
    val invoiceQuantity: BigDecimal?,
    var salesman1: Salesman? = null,
    val salesman2: Salesman? = null,
    val salesman3: Salesman? = null,
    val salesman4: Salesman? = null,
    val salesman5: Salesman? = null,
    val totalPrice: BigDecimal? = BigDecimal.ZERO,
    val unitPrice: BigDecimal? = BigDecimal.ZERO,
    val itemCashDiscount: BigDecimal?,
    val unitPriceRule: List<UnitPriceRule>? = emptyList(),
    val discountRule: List<DiscountRule>? = emptyList(),
    val groupSeq: Int? = null,
    val seq: Int? = null,
    var childGroups: List<ItemModel>? = emptyList()

    ) : Parcelable {

    private val notesConverted: String
        get() {

            return if (detailNotes.isNotBlankOrNull()) "\n${getString(R.string.nsi_label_notes)}: $detailNotes" else ""
        }


    val numberUpcView: String
        get() {


            // With item no ABC, upcNo 123, no notes and no department, this gives "[ABC] 123". A
            // null item gives "[null]", because string templates print null.
            return "[${item?.no}]" +
                    (if (item?.upcNo.isNotEmptyOrNull()) " ${item?.upcNo}" else "") +
                    notesConverted +
                    readableDepartment()
        }

    private fun readableDepartment(): String {

        return if (department?.name.isNotEmptyOrNull()) "\n" + getString(R.string.general_department) + ": ${department?.name}" else ""
    }

    val quantityWithUnit: String
        get() {


            val unit = itemUnit?.name.orEmpty()



            // trim drops the trailing space when itemUnit or its name is null, leaving just the
            // formatted quantity.
            return "${quantity.formatNumber()} $unit".trim()
        }

    fun getDetailNamePrintReadable(): String {
        // Children get a "-- " prefix, and every "--" already in detailName is removed, so that
        // marker appears only as the prefix.
        return "${if (isGroupChild()) "-- " else ""}$quantityWithUnit ${detailName.orEmpty().replace("--", "")}"
    }

    /**
     * Invoice quantity is used whenever it passes isNotZeroOrNull. Otherwise orderQuantity is
     * shown, and it prints as null if it is null.
     */
    val readableOrderQty
        get() = if (invoiceQuantity.isNotZeroOrNull()) {
            "${getString(R.string.priter_label_invoice_qty)} $invoiceQuantity"
        } else {
            "${getString(R.string.report_label_order_qty)} $orderQuantity"
        }

    fun isGroupParent(): Boolean {
        // A groupId of 0 counts as no group, the same as null.
        return item?.groupId != null && item?.groupId != 0L
    }

    fun isGroupChild(): Boolean {
        return item?.parentGroupId != null
    }


}
