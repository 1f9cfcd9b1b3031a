/*
 * A purchase-order line item that can be parcelled and read from JSON, and that turns its amounts,
 * unit, discount, notes, item number and department into display strings for printing and
 * receipts. Every computed property reads only the constructor fields. itemConverted builds one
 * multi-line text from readableItemNo, discountConverted, detailNotesConverted and
 * readableDepartment, then trims it. The group flags come from the ids on item, where null and
 * zero both mean no group.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import render.getStringResource as getStringRes
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class PurchaseOrderDetailItem(
    val id: Long?,
    val detailName: String?,
    val totalPrice: BigDecimal? = BigDecimal.ZERO,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val itemUnit: ProductUnitModel?,
    val unitPrice: BigDecimal? = BigDecimal.ZERO,
    val itemCashDiscount: BigDecimal? = BigDecimal.ZERO,
    val itemDiscPercent: String? = "",
    val item: SalesProductListModel?,
    val detailNotes: String?,
    val groupSeq: Int? = null,
    val seq: Int? = null,
    val groupRatio: BigDecimal?,
    val printChildGroup: Boolean?,
    val department: DepartmentModel? = DepartmentModel.empty(),
    val unitPriceRule: List<UnitPriceRule>? = emptyList(),
    val manageSN: Boolean?,
    val discountRule: List<DiscountRule>? = emptyList(),
    val warehouse: GenericIdAndNameModel? = null,
    val closed: Boolean?,
    /**
     * Has at least one child.
     */
    val hasChild: Boolean = false,
    val project: ProjectModel?,
) : Parcelable {

    val descriptionPrintView: String
        get() {
            // A null quantity prints as zero, in BigDecimal's own string form, so its scale is
            // kept; the unit price goes through formatCurrency with symbol set to null.
            val qty = quantity.orZero()
            val itemUnitName = itemUnit?.name.orEmpty()
            val itemUnitPrice = unitPrice.formatCurrency(symbol = null)
            return "$qty $itemUnitName x $itemUnitPrice"
        }

    val totalPricePrintView: String
        get() = totalPrice.formatCurrency(symbol = null)

    val discountPrintView: String
        get() {
            // A null cash discount is formatted as zero, so this line is produced even when the
            // item has no discount.
            val discount = itemCashDiscount.orZero().formatCurrency(symbol = null)
            return "Diskon $discount"
        }

    /**
     * Unlike totalPricePrintView, this uses formatCurrency's default symbol argument.
     */
    val totalPriceConverted: String
        get() = totalPrice.formatCurrency()

    val isGroupChild: Boolean
        get() {
            // Both null and 0L count as having no parent group.
            return (item?.parentGroupId != null) && (item?.parentGroupId != 0L)
        }

    val isGroupParent: Boolean
        get() {
            if ((item?.groupId != null) && (item?.groupId != 0L)) {
                return true
            }
            return false
        }

    private val detailNotesConverted: String
        get() {
            var notesResult = ""
            // Null and empty notes both yield an empty string, so no ", notes" fragment appears.
            if (detailNotes.orEmpty().isNotEmpty()) {
                notesResult = ", ${getStringRes(R.string.receipts_notes)} : $detailNotes"
            }
            return notesResult
        }

    private val discountConverted: String
        get() {
            var discountResult = ""
            // A non-blank percent wins over the cash discount. For example, itemDiscPercent "10"
            // gives ", Disc 10%" even if itemCashDiscount is also set.
            if (itemDiscPercent.isNotBlankOrNull()) {
                discountResult = ", Disc $itemDiscPercent%"
            } else if (itemCashDiscount.orZero().signum() != 0) {
                discountResult = ", Disc ${itemCashDiscount.formatCurrency()}"
            }
            return discountResult
        }

    val itemConverted: String
        get() {
            val itemUnitName = itemUnit?.name.orEmpty()
            // A blank unit name is left out rather than printed, which avoids an extra gap between
            // quantity and price.
            var itemResult = if (itemUnitName.isBlank()) {
                "${readableItemNo()}${quantity.formatNumber()} @${unitPrice.formatCurrency()} " +
                    "$discountConverted $detailNotesConverted ${readableDepartment()}"
            } else {
                "${readableItemNo()}${quantity.formatNumber()} $itemUnitName @${unitPrice.formatCurrency()} " +
                    "$discountConverted $detailNotesConverted ${readableDepartment()}"
            }
            // Empty discount, notes or department parts leave trailing spaces, and trim removes
            // them; spaces between parts are kept.
            itemResult = itemResult.trim()
            return itemResult
        }

    private fun readableDepartment(): String {
        // department defaults to DepartmentModel.empty(), so the name check, not a null check,
        // decides whether a department line appears.
        return if (department?.name.isNotEmptyOrNull()) {
            StringBuilder()
                .append('\n')
                .append(getStringRes(R.string.departmentInputHint))
                .append(": ")
                .append(department?.name)
                .toString()
        } else {
            ""
        }
    }

    // "[itemNo] barcode" followed by a line break
    private fun readableItemNo(): String {
        val itemNo = StringBuilder()
            .append('[')
            .append(item?.no)
            .append(']')
        val barcode = if (item?.upcNo.isNotEmptyOrNull()) {
            StringBuilder()
                .append(" ")
                .append(item?.upcNo)
                .toString()
        } else ""
        // The trailing line break puts the quantity line of itemConverted below the item number
        // and barcode.
        return itemNo.append(barcode).append('\n').toString()
    }

    companion object
}
