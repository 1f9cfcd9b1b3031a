/*
 * A purchase-order line item that Moshi can read and write as JSON and that can be passed as a
 * Parcelable. It holds quantity, unit, price, discount, grouping and assignment data, and turns
 * them into display strings. The private helpers each build one text fragment: item number,
 * discount, notes and department. itemConverted joins those fragments into a one-item summary. The
 * print-view members format amounts with no currency symbol.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import android.content.Context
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
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orZero
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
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
    val hasChild: Boolean = false,
    val project: ProjectModel?
) : Parcelable {

    /**
     * Builds "[no]", then " upc" only when the UPC is non-empty, then a newline: no "A1" and UPC
     * "123" give "[A1] 123\n". A null item still concatenates as "[null]".
     */
    private fun readableItemNo(): String =
        "[" + item?.no + "]" +
                item?.takeIf { it.upcNo.isNotEmptyOrNull() }?.upcNo?.let { " $it" }.orEmpty() +
                "\n"

    /**
     * A percentage discount takes precedence over a cash discount, and the cash amount is used
     * only when it does not compare equal to zero. Both forms start with ", " so they can follow
     * the price directly, e.g. "10" gives ", <discount label> 10%".
     */
    private fun discountConverted(context: Context): String =
        if (itemDiscPercent.isNotBlankOrNull()) {
            ", ${context.getString(R.string.txt_discount)} $itemDiscPercent%"
        } else if (itemCashDiscount?.compareTo(BigDecimal.ZERO) != 0) {
            ", ${context.getString(R.string.txt_discount)} ${itemCashDiscount.formatCurrency()}"
        } else {
            ""
        }

    /**
     * Null and empty notes both produce an empty string, so nothing is appended.
     */
    private fun detailNotesConverted(context: Context): String =
        detailNotes.orEmpty().takeIf { it.isNotEmpty() }?.let {
            ", ${context.getString(R.string.txt_notes)} : $detailNotes"
        }.orEmpty()

    /**
     * Formats totalPrice with the currency symbol passed as null.
     */
    val totalPricePrintView: String
        get() = totalPrice.formatCurrency(symbol = null)

    /**
     * A null cash discount prints as zero rather than failing.
     */
    fun discountPrintView(context: Context): String =
        "${context.getString(R.string.label_discount)} ${itemCashDiscount.orZero().formatCurrency(symbol = null)}"

    val totalPriceConverted: String
        get() = totalPrice.formatCurrency()

    /**
     * Starts with a newline so the department appears on its own line, and only when the name is
     * neither null nor empty.
     */
    private fun readableDepartment(context: Context): String =
        department?.name.takeIf { it.isNotEmptyOrNull() }?.let {
            "\n${context.getString(R.string.txt_department)}: ${department?.name}"
        }.orEmpty()

    /**
     * Quantity 2, unit "pcs" and a price of 5000 give "2 pcs x " followed by 5000 formatted
     * without a symbol. A null quantity shows as 0.
     */
    val descriptionPrintView: String
        get() = "${quantity.orZero()} ${itemUnit?.name.orEmpty()} x ${unitPrice.formatCurrency(symbol = null)}"

    /**
     * Both branches build the same string, except that the unit name is left out when it is blank.
     * The final trim removes the outer spaces left by empty fragments, but doubled inner spaces
     * remain.
     */
    fun itemConverted(context: Context): String =
        if (itemUnit?.name.orEmpty().isBlank()) {
            "${readableItemNo()}${quantity.formatNumber()} " +
                    "@${unitPrice.formatCurrency()} ${discountConverted(context)} ${detailNotesConverted(context)} " +
                    readableDepartment(context)
        } else {
            "${readableItemNo()}${quantity.formatNumber()} ${itemUnit?.name.orEmpty()} " +
                    "@${unitPrice.formatCurrency()} ${discountConverted(context)} ${detailNotesConverted(context)} " +
                    readableDepartment(context)
        }.trim()

    /**
     * Both null and 0L parentGroupId count as having no parent group.
     */
    fun isGroupChild(): Boolean {
        return item?.parentGroupId != null && item?.parentGroupId != 0L
    }

    /**
     * A groupId of null or 0L means the item does not head a group.
     */
    fun isGroupParent(): Boolean {
        return item?.groupId != null && item?.groupId != 0L
    }

    companion object {
        /**
         * Amounts fall back to the constructor defaults of zero, groupRatio is one, and unit and
         * item come from their own empty factories.
         */
        fun createEmpty(): PurchaseOrderDetailItem {
            return PurchaseOrderDetailItem(
                id = null,
                detailName = "",
                itemUnit = ProductUnitModel.createEmpty(),
                item = SalesProductListModel.createEmpty(),
                detailNotes = "",
                groupRatio = BigDecimal.ONE,
                printChildGroup = false,
                manageSN = false,
                warehouse = null,
                closed = false,
                project = null
            )
        }
    }
}
