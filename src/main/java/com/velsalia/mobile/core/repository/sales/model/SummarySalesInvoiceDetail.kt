/*
 * Holds the header of a sales invoice (customer, dates, amounts, approval status and remaining
 * balance) and derives from it the strings, icons, backgrounds and colors a detail or print screen
 * shows. The status properties share one decision order: first the exact approval states DRAFT,
 * UNAPPROVED and REJECTED, then a zero or null balance as paid. The icon, background and color
 * then split on whether the due date has passed, with a missing due date checked as today. Amount
 * properties format the BigDecimal fields through formatCurrency, and the amount PrintView
 * variants pass symbol = null. Most derived values are getters recomputed on every read, but
 * lastUpdateDateConverted and warehouseConverted are computed once when the object is built.
 */
package com.velsalia.mobile.core.repository.sales.model

import android.graphics.drawable.Drawable
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.assignWithDefaultString
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.clearSpace
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.setCompatDrawable
import render.getString
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Invoice summary whose only mutable field is printed. The secondary constructor below passes no
 * subTotal, totalAmount or primeOwing, so those stay ZERO. The status properties then read such an
 * invoice as paid unless its approval status is DRAFT, UNAPPROVED or REJECTED. A default shipDate
 * is taken from LocalDate.now() at construction.
 */
data class SummarySalesInvoiceDetail(
    val customer: CustomerSalesInvoiceDetail,
    val number: String?,
    val transDate: LocalDate?,
    val dueDate: LocalDate?,
    val shipDate: LocalDate? = LocalDate.now(),
    val warehouse: String?,
    val branch: GenericIdAndNameModel,
    val description: String?,
    val creatorName: String?,
    val subTotal: BigDecimal? = BigDecimal.ZERO,
    val tax1Amount: BigDecimal? = BigDecimal.ZERO,
    val tax2Amount: BigDecimal? = BigDecimal.ZERO,
    val tax1Rate: BigDecimal? = BigDecimal.ZERO,
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val primeOwing: BigDecimal? = BigDecimal.ZERO,
    val cashDiscount: BigDecimal? = BigDecimal.ZERO,
    val cashDiscPercent: String? = "",
    val createDate: LocalDateTime?,
    val lastUpdateDate: LocalDateTime?,
    val lastUpdaterName: String,
    val approvalStatus: String,
    val approvalHistory: List<OrderApprovalHistoryModel>? = null,
    val id: Long,
    val lastAppKey: String?,
    val paymentTerm: GenericIdAndNameModel,
    val toAddress: String?,
    val project: String,
    val firstWarehouse: ProductWarehouseListModel?,
    val firstProject: ProjectModel?,
    var printed: Boolean,
    val isOpeningBalance: Boolean? = false,
    val masterSalesman: Salesman?,
    val taxable: Boolean? = false,
    val statusHistory: List<StatusHistoryModel>? = emptyList(),
    val invoiceDp: Boolean? = false,
    val orderDownPayment: GenericIdAndNameModel? = GenericIdAndNameModel(),
    val inclusiveTax: Boolean? = null,
    val shipment: GenericIdAndNameModel? = GenericIdAndNameModel()
) : Serializable {

    // Date Formatting
    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate)
    // Same as transDateConverted except for the true flag passed to formatDateShort.
    val transDateConvertedPrint: String
        get() = DateUtils.formatDateShort(transDate, true)

    // Status Handling
    val readableOrderStatus: String
        get() = when {
            // The comparisons are exact and case-sensitive, so any other value, such as APPROVED,
            // falls through to the balance checks.
            this.approvalStatus == "DRAFT" -> getString(R.string.draft)
            this.approvalStatus == "UNAPPROVED" -> getString(R.string.approval_status_waiting)
            this.approvalStatus == "REJECTED" -> getString(R.string.approval_status_rejected)
            // isZeroOrNull makes a null balance count as paid, the same as a zero one.
            this.primeOwing.isZeroOrNull() -> getString(R.string.order_status_paid)
            else -> getString(
                if (DateUtils.isDatePassed(this.dueDate ?: LocalDate.now())) R.string.posted else R.string.posted
            )
        }

    // Returns a drawable resource id rather than a Drawable, following the same branch order as
    // readableOrderStatus.
    val getDrawableEnd: Int
        get() = when {
            this.approvalStatus == "DRAFT" -> R.drawable.ic_edit_red
            this.approvalStatus == "UNAPPROVED" -> R.drawable.ic_wait
            this.approvalStatus == "REJECTED" -> R.drawable.ic_rejected
            this.primeOwing.isZeroOrNull() -> R.drawable.ic_success
            // An overdue unpaid invoice reuses the rejected icon. A null dueDate is checked as
            // today.
            DateUtils.isDatePassed(this.dueDate ?: LocalDate.now()) -> R.drawable.ic_rejected
            else -> R.drawable.ic_check
        }

    // Mirrors getDrawableEnd's branches but picks a background drawable, reusing the rejected
    // background for overdue invoices.
    val getStatusBg: Drawable?
        get() {
            val id = when {
                this.approvalStatus == "DRAFT" -> R.drawable.bg_status_draft
                this.approvalStatus == "UNAPPROVED" -> R.drawable.bg_status_wait_approval
                this.approvalStatus == "REJECTED" -> R.drawable.bg_status_rejected_approval
                this.primeOwing.isZeroOrNull() -> R.drawable.bg_status_paid
                else -> {
                    // This local shadows the property so the null fallback to today is applied
                    // once.
                    val dueDate = this.dueDate ?: LocalDate.now()
                    if (DateUtils.isDatePassed(dueDate)) {
                        R.drawable.bg_status_rejected_approval
                    } else {
                        R.drawable.bg_status_posted
                    }
                }
            }
            // The result is nullable, so callers must handle a drawable that does not resolve.
            return setCompatDrawable(id)
        }

    // Unlike getDrawableEnd, this resolves the resource into a color int before returning it.
    val getStatusColor: Int
        get() {
            val color = when {
                this.approvalStatus == "DRAFT" -> R.color.red_11
                this.approvalStatus == "UNAPPROVED" -> R.color.yellow_primary_4
                this.approvalStatus == "REJECTED" -> R.color.red_8
                this.primeOwing.isZeroOrNull() -> R.color.green_3
                else -> {
                    val dueDate = this.dueDate ?: LocalDate.now()
                    if (DateUtils.isDatePassed(dueDate)) {
                        R.color.red_8
                    } else {
                        R.color.blue_secondary_10
                    }
                }
            }
            // The color is looked up through the application-wide context obtained from app().
            return app().context.getCompatColor(color)
        }

    val drawableImageInvoiceStatus: Drawable?
        get() {
            // The balance is compared by value, so a balance of 0.00 matches ZERO here and an
            // approved invoice shows the paid icon.
            val iconImageInvoiceStasus = if (primeOwing?.compareTo(BigDecimal.ZERO) == 0 && approvalStatus == "APPROVED") {
                // Both conditions must hold, so an unpaid or not-yet-approved invoice gets the
                // other icon.
                R.drawable.ic_paid
            } else {
                // A null primeOwing also lands here, because the safe call yields null rather than
                // 0. The status properties above treat that same null as paid.
                R.drawable.ic_are_you_sure
            }

            return setCompatDrawable(iconImageInvoiceStasus)
        }

    // Conversion and Formatting
    val primeOwingConverted: String
        get() = primeOwing.formatCurrency()

    val cashDiscConverted: String
        get() {
            // Any failure becomes an empty string, for example a null cashDiscPercent hitting the
            // !!, a null subTotal, or a percent such as "abc" that BigDecimal cannot parse.
            return try {
                // signum compares by value, so a discount of 0.00 counts as zero here. A null
                // cashDiscount fails both zero tests and skips to the third branch.
                val discount = if (cashDiscPercent!!.isEmpty() && cashDiscount?.signum() == 0) {
                    BigDecimal.ZERO
                } else if (cashDiscPercent.isNotEmpty() && cashDiscount?.signum() == 0) {
                    // This shows the percent discount itself. For a subtotal of 200000 at "10",
                    // the rate becomes 0.1 and the discount 20000 is shown. The rate is kept
                    // exact, so "2.5" becomes 0.025.
                    subTotal!! * BigDecimal(cashDiscPercent).divide(BigDecimal(100))
                } else if ((cashDiscPercent.isNotEmpty() && cashDiscount != BigDecimal.ZERO) || (cashDiscPercent.isEmpty() && cashDiscount != BigDecimal.ZERO)) {
                    // A nonzero amount takes precedence over the percent. With percent "10" and
                    // cashDiscount 15000, 15000 is shown.
                    cashDiscount
                } else return ""
                discount.formatCurrency()
            } catch (e: Exception) {
                ""
            }
        }

    // Appends a percent sign to the stored text as is, so "10" becomes "10%" and null or empty
    // gives "".
    val cashDiscPercentConverted: String
        get() = if (cashDiscPercent.isNullOrEmpty()) "" else "$cashDiscPercent%"

    val subTotalConverted: String
        get() = subTotal.formatCurrency()

    val tax1AmountConverted: String
        get() = tax1Amount.formatCurrency()

    val tax2AmountConverted: String
        get() = tax2Amount.formatCurrency()

    val totalAmountConverted: String
        get() = totalAmount.formatCurrency()

    // Initialized once, so copy() recomputes it from the copied lastUpdateDate. Later reads never
    // reformat it.
    val lastUpdateDateConverted: String = DateUtils.formatDateTime(lastUpdateDate, "dd/MM/yyyy", true)

    val dueDateConverted: String
        get() = DateUtils.formatDateShort(dueDate)

    // Print View Properties
    val dueDatePrintView: String
        get() {
            // Chinese falls back to English for the formatter locale, and every other language
            // code is used unchanged.
            val locale = if (Constants.LANGUAGE == "zh") "en" else Constants.LANGUAGE
            // The country is always ID, whatever the app language.
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale(locale, "ID"))
            // A null due date prints as an empty string.
            return dueDate?.format(formatter).orEmpty()
        }

    val projectConverted: String
        get() {
            // isBlank also treats a whitespace-only project as missing, so it shows the
            // placeholder text.
            if (project.isBlank()) {
                return getString(R.string.no_project_yet)
            }
            return project
        }

    val subTotalPrintView: String
        get() = subTotal.formatCurrency(symbol = null)

    val taxAmountPrintView: String
        get() = tax1Amount.formatCurrency(symbol = null)

    val tax2AmountPrintView: String
        get() = tax2Amount.formatCurrency(symbol = null)

    // Builds the string-resource label followed by tax1Rate in parentheses with a percent sign,
    // formatted like the amounts without a symbol.
    val taxRatePrintView: String
        get() = "${getString(2132018656)}(${tax1Rate.formatCurrency(symbol = null)}%)"

    val primeOwingPrintView: String
        get() = primeOwing.formatCurrency(symbol = null)

    val totalPrintView: String
        get() = totalAmount.formatCurrency(symbol = null)

    // Uses the stored cashDiscount only. When just a percent is set, this prints the zero amount,
    // while cashDiscConverted computes the discount from subTotal.
    val discountPrintView: String
        get() = cashDiscount.formatCurrency(symbol = null)

    val createDatePrintView: String
        get() = DateUtils.formatDateTime(
            createDate,
            "dd/MM/yyyy"
        )

    // Differs from createDatePrintView in pattern and in the true flag passed to formatDateTime.
    val createDateWithSecond: String
        get() = DateUtils.formatDateTime(createDate, "dd MMM yyyy", true)

    val lastUpdateDateWithSecond: String
        get() = DateUtils.formatDateTime(lastUpdateDate, "dd MMM yyyy", true)

    // Boolean Checks
    val isAddressVisible: Boolean
        get() = address.isNotBlankOrNull()

    // Checks the raw description, not formattedDescription, which may substitute a default string.
    val isNotesVisible: Boolean
        get() = description.isNotBlankOrNull()

    // masterSalesman is a val, so the null check smart-casts it for the name access.
    val isMasterSalesmanVisible: Boolean
        get() = this.masterSalesman != null && this.masterSalesman.name.isNotBlankOrNull()

    // Primitive Properties with Defaults
    val warehouseConverted: String = assignWithDefaultString(warehouse.orEmpty())

    // Trims toAddress before clearSpace, so an address of only spaces leaves isAddressVisible
    // false.
    val address: String
        get() = this.toAddress.orEmpty().trim().clearSpace()

    // A null description is turned into "" before assignWithDefaultString applies its default.
    val formattedDescription: String
        get() = assignWithDefaultString(this.description.orEmpty())

    // Opposite of the isZeroOrNull test the status properties use to mark an invoice paid.
    val hasPrimeOwing: Boolean
        get() = primeOwing.isNotZeroOrNull()

    // A missing salesman or name gives "", so callers can bind it without null checks.
    val masterSalesmanName: String
        get() = masterSalesman?.name.orEmpty()

    /**
     * A new invoice's summary started from a delivery order: dated [invoiceDate], due [receiptDate],
     * with the order's salesman. The exchange rate, discount percentage and payment gateway flag
     * belong to the invoice input and are not held here.
     */
    constructor(
        customer: CustomerSalesInvoiceDetail, number: String?, invoiceDate: LocalDate?, receiptDate: LocalDate?,
        shipDate: LocalDate?, warehouse: String?, branch: GenericIdAndNameModel, description: String?, creatorName: String?,
        exchangeRate: BigDecimal?, tax1Amount: BigDecimal?, discountPercentage: BigDecimal?, cashDiscount: BigDecimal?,
        cashDiscPercent: String?, createDate: LocalDateTime?, lastUpdateDate: LocalDateTime?, lastUpdaterName: String,
        approvalToken: String, id: Long, lastAppKey: String?, paymentTerm: GenericIdAndNameModel, toAddress: String?,
        project: String, firstWarehouse: ProductWarehouseListModel?, firstProject: ProjectModel?, useXendit: Boolean,
        salesman: Salesman?, taxable: Boolean?, inclusiveTax: Boolean?, shipment: GenericIdAndNameModel?
    ) : this(
        customer = customer, number = number, transDate = invoiceDate, dueDate = receiptDate, shipDate = shipDate,
        warehouse = warehouse, branch = branch, description = description, creatorName = creatorName,
        tax1Amount = tax1Amount, cashDiscount = cashDiscount, cashDiscPercent = cashDiscPercent, createDate = createDate,
        lastUpdateDate = lastUpdateDate, lastUpdaterName = lastUpdaterName, approvalStatus = approvalToken, id = id,
        lastAppKey = lastAppKey, paymentTerm = paymentTerm, toAddress = toAddress, project = project,
        firstWarehouse = firstWarehouse, firstProject = firstProject, printed = false, masterSalesman = salesman,
        taxable = taxable, inclusiveTax = inclusiveTax, shipment = shipment
    )
}
