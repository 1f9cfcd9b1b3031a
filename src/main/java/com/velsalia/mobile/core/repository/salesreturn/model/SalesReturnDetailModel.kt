/*
 * Holds a serializable sales return detail: a summary header, the item rows and an optional
 * attachment list, plus many computed strings and flags for the detail screen and the printout.
 * Every computed property works out its value on each read, except warehouseConverted, which is
 * fixed at construction. Properties that load strings, colors or drawables go through
 * app().context, so the application context must be ready before they are read. Many summary
 * properties compare the return's number with the linked invoice number; when the two match,
 * including when both are null or empty, the return is treated as having no invoice. Totals and
 * the tax pick skip rows whose item is a child group.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.ContactInfo
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.assignWithDefaultString
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The attachment list is a var and may be null, so callers can replace it after the model is
 * built.
 */
data class SalesReturnDetailModel(
    val summary: SummarySalesInvoiceDetail,
    val detailItem: List<DetailItemSalesInvoiceDetail>,
    var attachment: List<Attachment>?
) : Serializable {

    /**
     * Gives the tax id and rate of the row with the highest positive tax1 id. For example, rows
     * with tax1 ids 3, null and 7 give the id 7 and its rate. With no match, both parts of the
     * pair are null.
     */
    val taxIdAndRate: Pair<Long?, BigDecimal?>
        get() {
            // Child group rows are skipped, so only top-level products can supply the tax.
            val onlyItems = detailItem.filter { !it.isChildGroup }
            // sortedByDescending puts rows with a null tax1 id last. The firstNotNullOfOrNull call
            // then passes over rows whose tax id is not above zero.
            return onlyItems.sortedByDescending { it.item.tax1?.id }.firstNotNullOfOrNull {
                val tax1 = it.item.tax1
                if (tax1 != null && tax1.id > 0) Pair(tax1.id, tax1.rate) else null
            } ?: Pair(null, null)
        }

    /**
     * Header fields of the return. The monetary fields default to zero, but callers can still pass
     * null, so the formatters below take nullable values.
     */
    data class SummarySalesInvoiceDetail(
        val customer: CustomerSalesInvoiceDetail,
        val number: String?,
        val transDate: LocalDate?,
        val warehouse: String?,
        val branch: GenericIdAndNameModel,
        val description: String?,
        val creatorName: String?,
        val subTotal: BigDecimal? = BigDecimal.ZERO,
        val tax1Amount: BigDecimal? = BigDecimal.ZERO,
        val tax2Amount: BigDecimal? = BigDecimal.ZERO,
        val totalAmount: BigDecimal? = BigDecimal.ZERO,
        val cashDiscount: BigDecimal? = BigDecimal.ZERO,
        val cashDiscPercent: String? = "",
        val createDate: LocalDateTime,
        val lastUpdateDate: LocalDateTime,
        val lastUpdaterName: String,
        val id: Long,
        val lastAppKey: String?,
        val invoice: Invoice?,
        val returnType: String,
        val project: String,
        val taxable: Boolean?,
        val deliveryOrder: DeliveryDetail?
    ) : Serializable {

        data class CustomerSalesInvoiceDetail(
            val name: String?,
            val customerNo: String?,
            val id: Long?,
            val billAddress: GenericLocationModel?,
            val shipAddress: GenericLocationModel?,
            val contactInfo: ContactInfo,
            val defaultIncTax: Boolean,
            val defaultSalesDisc: String?,
            val defaultInvoiceDesc: String?,
            val defaultProject: GenericIdAndNameModel?,
            val discountCategory: GenericIdAndNameModel?,
            val priceCategory: GenericIdAndNameModel?,
            val suspended: Boolean,
        ) : Serializable

        /**
         * A primeOwing whose signum is zero marks the linked invoice as fully paid in the status
         * checks below.
         */
        data class Invoice(
            val number: String?,
            val totalAmount: BigDecimal?,
            val primeReturn: BigDecimal?,
            val transDate: LocalDate?,
            val id: Long?,
            val primeOwing: BigDecimal?
        ) : Serializable

        data class DeliveryDetail(
            val number: String?,
            val id: Long?,
        ) : Serializable

        /**
         * Computed once at construction; a null warehouse is treated as empty.
         */
        val warehouseConverted: String = assignWithDefaultString(warehouse.orEmpty())

        val transDateConverted: String
            get() = DateUtils.formatDateShort(transDate)

        val transDateConvertedPrint: String
            get() = DateUtils.formatDateShort(transDate, true)

        /**
         * Shows the yellow dot only when the return has no invoice and the invoice is not fully
         * paid. Every other case shows the green dot.
         */
        val drawableImageInvoiceStatus: Drawable
            @SuppressLint("UseCompatLoadingForDrawables")
            get() {
                val returnNumber = number.orEmpty()
                val invoiceNumber = invoice?.number.orEmpty()
                // A null invoice or a null primeOwing makes this false, so that case counts as not
                // fully paid.
                val isFullyPaid = invoice?.primeOwing?.signum() == 0
                // Both numbers go through orEmpty first, so a null return number and a missing
                // invoice compare as equal.
                val isNoInvoice = returnNumber == invoiceNumber

                return when {
                    isNoInvoice && !isFullyPaid -> {
                        app().context.getDrawable(R.drawable.ic_yellow_dot)!!
                    }

                    else -> {
                        app().context.getDrawable(R.drawable.ic_green_dot)!!
                    }
                }
            }

        /**
         * The no-invoice case and any DELIVERY return resolve the fixed color id. Every other case
         * uses blue_100.
         */
        val colorInvoiceNumber: Int
            get() {
                val returnNumber = number.orEmpty()
                val invoiceNumber = invoice?.number.orEmpty()
                val isNoInvoice = returnNumber == invoiceNumber

                return ContextCompat.getColor(
                    app().context,
                    when {
                        isNoInvoice || returnType == "DELIVERY" -> 2131099695
                        else -> R.color.blue_100
                    }
                )
            }

        /**
         * When the return has an invoice, this is always true. In the no-invoice case it depends
         * on setVisibility, which then reduces to whether the invoice is not fully paid.
         */
        val isVisibleEdit: Boolean
            get() {
                val returnNumber = number.orEmpty()
                val invoiceNumber = invoice?.number.orEmpty()
                return if (returnNumber == invoiceNumber) {
                    setVisibility()
                } else {
                    true
                }
            }

        /**
         * Shared by isVisibleEdit and isVisibleButtonAndRemaining. It is true only for a
         * no-invoice return whose invoice is not shown as fully paid.
         */
        private fun setVisibility(): Boolean {
            val returnNumber = number.orEmpty()
            val invoiceNumber = invoice?.number.orEmpty()
            val isFullyPaid = invoice?.primeOwing?.signum() == 0
            return returnNumber == invoiceNumber && !isFullyPaid
        }

        val isVisibleButtonAndRemaining: Boolean
            get() = setVisibility()

        /**
         * Gives 0 when the return has no invoice, and the return's own id otherwise.
         */
        val formattedId: Long
            get() {
                val returnNumber = number.orEmpty()
                val invoiceNumber = invoice?.number.orEmpty()

                return when (returnNumber) {
                    invoiceNumber -> {
                        0
                    }

                    else -> {
                        id
                    }
                }
            }

        /**
         * A DELIVERY return shows the delivery order number, or empty when there is none. Any
         * other return shows the empty_invoice text in the no-invoice case, and otherwise the
         * invoice number.
         */
        val formattedInvoiceNumber: String
            get() {
                val returnNumber = number.orEmpty()
                val invoiceNumber = invoice?.number.orEmpty()

                return if (returnType == "DELIVERY") {
                    deliveryOrder?.number.orEmpty()

                } else {
                    when (returnNumber) {
                        invoiceNumber -> {
                            app().context.getString(R.string.empty_invoice)
                        }

                        else -> {
                            invoice?.number.orEmpty()
                        }
                    }
                }
            }

        /**
         * Unlike the other checks, number is not passed through orEmpty here. A null return number
         * therefore never matches, even when the invoice number is empty. The result is true only
         * for INVOICE or INVOICE_DP returns.
         */
        val isInvoiceNumber: Boolean
            get() {
                val returnNumber = number
                val invoiceNumber = invoice?.number.orEmpty()
                return returnNumber != invoiceNumber && (returnType == "INVOICE" || returnType == "INVOICE_DP")
            }

        val lastUpdateDateConverted: String
            get() = DateUtils.formatDateTime(lastUpdateDate, "dd MMM yyyy", true)

        val createDateConverted: String
            get() = DateUtils.formatDateTime(createDate, "dd MMM yyyy", true)

        val createDatePrintView: String
            get() = DateUtils.formatDateTime(createDate, "dd/MM/yyyy")

        val totalAmountConverted: String
            get() = totalAmount.formatCurrency()

        /**
         * The PrintView variants pass symbol = null, unlike the matching Converted properties.
         */
        val totalPrintView: String
            get() = totalAmount.formatCurrency(symbol = null)

        /**
         * With only a percent set, this shows the discount computed from it. For example,
         * subTotal 200000 and "10" give a fraction of 0.1 and a discount of 20000.
         */
        val cashDiscConverted: String
            get() {
                // The branches are tested in order: no percent and zero cash gives a formatted
                // zero, a percent with zero cash gives a computed amount, and any non-zero cash
                // amount shows that amount.
                try {
                    return when {
                        // A null cashDiscPercent throws here, and the catch below turns that into
                        // "".
                        cashDiscPercent!!
                            .isEmpty() && cashDiscount?.signum() == 0 -> {
                            BigDecimal.ZERO.formatCurrency()
                        }

                        cashDiscPercent.orEmpty()
                            .isNotEmpty() && cashDiscount?.signum() == 0 -> {
                            val base = subTotal!!
                            val discountPercent = cashDiscPercent.orEmpty()

                            // The fraction is exact, so "12.5" becomes 0.125.
                            val discountFraction =
                                BigDecimal(discountPercent).divide(BigDecimal(100))

                            val discountAmount = base.multiply(discountFraction)

                            discountAmount.formatCurrency()
                        }

                        // The != test uses equals, so the stored cash discount is shown whether or
                        // not a percent is also set. For example, percent "5" with cashDiscount
                        // 15000 shows 15000 and does not compute from the percent.
                        cashDiscPercent.orEmpty()
                            .isNotEmpty() && cashDiscount != BigDecimal.ZERO ||
                        cashDiscPercent.orEmpty()
                            .isEmpty() && cashDiscount != BigDecimal.ZERO
                            -> {
                            cashDiscount.formatCurrency()

                        }

                        else -> {
                            ""
                        }
                    }


                } catch (e: Exception) {
                    // This also covers a percent text that BigDecimal cannot parse and a null
                    // subTotal in the percent branch.
                    return ""
                }
            }

        val discountPrintView: String
            get() = cashDiscount.formatCurrency(symbol = null)

        val subTotalConverted: String
            get() = subTotal.formatCurrency()

        val subTotalPrintView: String
            get() = subTotal.formatCurrency(symbol = null)

        val tax1AmountConverted: String
            get() = tax1Amount.formatCurrency()

        val taxAmountPrintView: String
            get() = tax1Amount.formatCurrency(symbol = null)

        val tax2AmountConverted: String
            get() = tax2Amount.formatCurrency()

        /**
         * A blank project name falls back to the empty_description text.
         */
        val projectConverted: String
            get() = when {
                project.isBlank().not() -> {
                    project
                }

                else -> {
                    app().context.getString(R.string.empty_description)
                }
            }

        /**
         * A null invoice or null owing becomes zero. The absolute value is taken, so a negative
         * owing shows as positive.
         */
        val primeOwingConverted: String
            get() = invoice?.primeOwing.orZero().abs().formatCurrency()


        /**
         * Gives the literal "NO_INVOICE" when the return number matches the invoice number, and
         * "INVOICE" otherwise. It does not read returnType.
         */
        val returnTypeFormatted: String
            get() {
                val returnNumber = number.orEmpty()
                val invoiceNumber = invoice?.number.orEmpty()
                return when (returnNumber) {
                    invoiceNumber -> {
                        "NO_INVOICE"
                    }

                    else -> {
                        "INVOICE"
                    }
                }
            }

        val tax2AmountPrintView: String
            get() = tax2Amount.formatCurrency(symbol = null)

        val primeOwingConvertedPrint: String
            get() = invoice?.primeOwing.orZero().abs().formatCurrency(symbol = null)

        val cashDiscPercentConverted: String
            get() = when {
                // A null cashDiscPercent yields "".
                !cashDiscPercent.isNullOrBlank() && cashDiscPercent.isNotEmpty() ->
                    cashDiscPercent + "%"

                else -> ""
            }

        val itemDiscPercentConverted: String
            get() = when {
                !cashDiscPercent.isNullOrBlank() && cashDiscPercent.isNotEmpty() ->
                    cashDiscPercent + "%"

                else -> ""
            }

        /**
         * The print label uses empty_order_number in the no-invoice case and the
         * invoice_number_label text otherwise. It does not use the invoice number itself.
         */
        val formattedInvoiceNumberPrint: String
            get() {
                val returnNumber = number.orEmpty()
                val invoiceNumber = invoice?.number.orEmpty()

                return if (returnType == "DELIVERY") {
                    deliveryOrder?.number.orEmpty()

                } else {
                    when (returnNumber) {
                        invoiceNumber -> {
                            app().context.getString(R.string.empty_order_number)
                        }

                        else -> {
                            app().context.getString(R.string.invoice_number_label)
                        }
                    }

                }
            }
    }

    /**
     * One row of the return. The group and index fields link child rows to their parent group and
     * are vars, so they can be set after the row is built.
     */
    data class DetailItemSalesInvoiceDetail(
        val id: Long?,
        var detailName: String?,
        val totalPrice: BigDecimal? = BigDecimal.ZERO,
        val quantity: BigDecimal? = BigDecimal.ZERO,
        val itemUnit: ProductUnitModel?,
        val unitPrice: BigDecimal? = BigDecimal.ZERO,
        val unitRatio: BigDecimal? = BigDecimal.ONE,
        val itemCashDiscount: BigDecimal? = BigDecimal.ZERO,
        val itemDiscPercent: String? = "",
        var item: SalesProductListModel,
        val detailNotes: String?,
        val warehouse: GenericIdAndNameModel? = null,
        val idItemInvoice: Long? = null,
        val project: ProjectModel? = null,
        var groupId: Long = 0,
        var parentGroupId: Long = 0,
        var parentQuantity: BigDecimal? = null,
        var productIndex: Int = 0,
        var parentProductIndex: Int = 0,
        var productId: Long = 0,
        var parentProductId: Long = 0,
        var groupSeq: Int = 0,
        var seq: Int = 0,
        val groupRatio: BigDecimal?,
        val department: DepartmentModel?,
        val printChildGroup: Boolean?,
    ) : Serializable {
        data class Item(
            val id: Long?,
            val name: String?,
            val no: String?,
            val upcNo: String?
        ) : Serializable

        /**
         * Starts with a comma so that it can be appended straight after the discount part in
         * itemConverted.
         */
        private val detailNotesConverted: String
            get() = when {
                // A null or empty detailNotes yields "".
                detailNotes.orEmpty().isNotEmpty() -> {
                    ", ${app().context.getString(R.string.invoice_item_detail_notes)} : $detailNotes"
                }

                else -> {
                    ""
                }
            }

        private val discountConverted: String
            get() =
                when {
                    // A percent takes precedence over a cash amount. A null itemDiscPercent
                    // counts as empty.
                    itemDiscPercent.orEmpty().isNotEmpty() -> {
                        ", ${app().context.getString(R.string.invoice_item_detail_discount)} $itemDiscPercent%"
                    }

                    itemCashDiscount.orZero().signum() != 0 -> {
                        ", ${app().context.getString(R.string.invoice_item_detail_discount)} ${itemCashDiscount.formatCurrency()}"
                    }

                    else -> {
                        ""
                    }
                }

        val totalPricePrintView: String
            get() {
                return totalPrice.formatCurrency(symbol = null)
            }

        /**
         * Prefixes "--" only for a child shown in print, whose groupSeq is not -1. A name that
         * already contains "--" gets no second prefix.
         */
        private val isNeedDoubleStrip: Boolean
            get() = (printChildGroup.orFalse() && groupSeq != -1 && !(detailName.orEmpty()
                .contains("--")))

        /**
         * Always shows the cash discount, as zero when null, even when a percent discount is set.
         */
        val discountPrintView: String
            get() = "${app().context.getString(R.string.small_caps_discout)} ${
                itemCashDiscount.orZero().formatCurrency(symbol = null)
            }"

        /**
         * For example, code "A1", quantity 2, unit "pcs" and no discount, notes or department give
         * "[A1]\n2 pcs @<price>". The trim removes the trailing spaces left by the empty parts.
         */
        val itemConverted: String
            get() {
                val unit = itemUnit?.name.orEmpty()
                val code: String = this.item.no.orEmpty()
                return when {
                    unit.isBlank() -> {
                        "${if (code.isNotEmpty()) "[$code]\n" else ""}${quantity.formatNumber()} @${unitPrice.formatCurrency()} $discountConverted $detailNotesConverted $readableDepartment"
                    }

                    else -> {
                        "${if (code.isNotEmpty()) "[$code]\n" else ""}${quantity.formatNumber()} $unit @${unitPrice.formatCurrency()} $discountConverted $detailNotesConverted $readableDepartment"
                    }
                }.trim()
            }

        /**
         * The quantity is printed with its raw BigDecimal scale here, not through formatNumber.
         */
        val descriptionPrintView: String
            get() = "${quantity.orZero()} ${itemUnit?.name.orEmpty()} x ${unitPrice.formatCurrency(symbol = null)}"

        /**
         * detailName is used as it stands inside the prefix, so a null name with the prefix reads
         * as "--null".
         */
        val detailNameReadable: String
            get() = when {
                isNeedDoubleStrip -> {
                    "--$detailName"
                }

                else -> {
                    detailName.orEmpty()
                }
            }

        val totalPriceConverted: String
            get() = totalPrice.formatCurrency()

        /**
         * Both group flags come from the linked product model, not from the row's own groupId
         * fields.
         */
        val isParentGroup: Boolean
            get() = item.isParentGroup

        val isChildGroup: Boolean
            get() = item.isChildGroup

        /**
         * True whenever the product has a non-null parentGroupId, whatever its value.
         */
        val child: Boolean
            get() = item.parentGroupId != null

        /**
         * Starts on a new line so that the department appears below the rest of itemConverted.
         */
        private val readableDepartment: String
            get() {
                return if (department?.name.isNotEmptyOrNull()) {
                    "\n${app().context.getString(R.string.title_invoice_department)}: ${department?.name}"
                } else {
                    ""
                }
            }
    }

    /**
     * Gives the count of non-child rows followed by their total quantity. For example, 3 rows with
     * quantities 1, 2.50 and 0.50 give "3 (4)".
     */
    val totalInvoiceReturnConverted: String
        get() {
            val summaryDetail = detailItem.filter { !it.item.isChildGroup }.size
            return "$summaryDetail ($getTotalItemQuantity)"
        }

    /**
     * Adds the quantities of non-child rows only, so the quantities inside a group are not counted
     * again under the parent.
     */
    private val getTotalItemQuantity: String
        get() {
            var total = BigDecimal.ZERO
            detailItem.forEach { summary ->
                if (!summary.item.isChildGroup) {
                    // A null quantity on a non-child row counts as zero.
                    total = total.add(summary.quantity.orZero())
                }
            }
            // A zero total of any scale prints as "0". Otherwise trailing zeros are dropped, so
            // 4.00 prints as "4" and 100 stays "100" through toPlainString.
            return if (total.signum() == 0) {
                BigDecimal.ZERO.setScale(0).toPlainString()
            } else {
                total.stripTrailingZeros().toPlainString()
            }
        }
}
