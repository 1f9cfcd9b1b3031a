/*
 * Holds a purchase invoice's header data as a Parcelable and turns its raw amounts, dates and
 * statuses into display text. Amounts are nullable BigDecimals that default to zero. Apart from
 * warehouseConverted, every derived value is a getter, so it is recomputed on each read from the
 * current fields. The screen variants format currency with a symbol, while the PrintView variants
 * pass symbol = null and use fixed day/month/year patterns. The payment text and the status icon
 * both depend on primeOwing, but only the icon also checks approvalStatus.
 */
package com.velsalia.mobile.core.repository.purchase.detail.model

import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.assignWithDefaultString
import com.velsalia.mobile.core.utlis.extension.clearSpace
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import common.GeneralHelper.getCompatDrawable
import render.getString
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * printed is the only var, so it is the only field that can change after construction. shipDate
 * takes LocalDate.now() only when the caller leaves it out.
 */
@Parcelize
data class PurchaseSummaryModel(
    val id: Long?,
    val vendor: VendorDetailPurchase,
    val number: String?,
    val transDate: LocalDate?,
    val dueDate: LocalDate?,
    val warehouse: String?,
    val branch: GenericIdAndNameModel,
    val description: String?,
    val creatorName: String?,
    val subTotal: BigDecimal? = BigDecimal.ZERO,
    val tax1amount: BigDecimal? = BigDecimal.ZERO,
    val tax2Amount: BigDecimal? = BigDecimal.ZERO,
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val primeOwing: BigDecimal? = BigDecimal.ZERO,
    val cashDiscount: BigDecimal? = BigDecimal.ZERO,
    val cashDiscPercent: String? = "",
    val createDate: LocalDateTime,
    val lastUpdateDate: LocalDateTime?,
    val lastUpdaterName: String,
    val lastAppKey: String?,
    val paymentTerm: GenericIdAndNameModel,

    /**
     * invoice extra field
     */
    val toAddress: String?,
    val project: String?,
    val billNumber: String,
    val isOpeningBalance: Boolean?,
    val approvalStatus: String? = null,
    val creatorId: Long,
    val approvalHistory: List<OrderApprovalHistoryModel>?,
    val taxable: Boolean? = false,
    var printed: Boolean? = false,

    val shipDate: LocalDate? = LocalDate.now(),
    val shipment: GenericIdAndNameModel? = GenericIdAndNameModel(),
) : Parcelable {
    /**
     * This runs in the constructor, including when the object is rebuilt from a Parcel, so a null
     * warehouse is passed on as an empty string.
     */
    @IgnoredOnParcel
    val warehouseConverted: String = assignWithDefaultString(warehouse.orEmpty())

    /**
     * The rate is formatted without a currency symbol and wrapped after the tax label, so a rate
     * of 11 reads as the label followed by "(11%)" in the formatter's number style.
     */
    fun taxRatePrintView(ppnRate: BigDecimal?): String =
        "${getString(R.string.tax_print_view)}(${ppnRate.formatCurrency(symbol = null)}%)"

    /**
     * Gives UNPAID whenever hasPrimeOwing is true and PAID otherwise. It ignores approvalStatus,
     * so a DRAFT invoice with nothing owing reads PAID, while drawableImageInvoiceStatus shows the
     * unpaid icon for it.
     */
    val readableOrderStatus: String
        get() = if (hasPrimeOwing) {
            "UNPAID"
        } else {
            "PAID"
        }
    /**
     * A null cashDiscPercent gives "". isBlank already covers the empty case.
     */
    val cashDiscPercentConverted: String
        get() = if (cashDiscPercent.isNullOrBlank() || cashDiscPercent.isEmpty()) {
            ""
        } else {
            "$cashDiscPercent%"
        }
    /**
     * A null toAddress becomes an empty string before the trim and clearSpace steps.
     */
    val address: String
        get() = toAddress.orEmpty().trim().clearSpace()
    /**
     * A missing opening-balance flag is treated as a regular invoice.
     */
    val isOpenBalance: Boolean
        get() = isOpeningBalance ?: false
    val createDateConverted: String
        get() = DateUtils.formatDateTime(createDate, "dd MMM yyyy", true)
    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate)
    val dueDateConverted: String
        get() = DateUtils.formatDateShort(dueDate)
    val subTotalConverted: String
        get() = subTotal.formatCurrency()
    val tax1AmountConverted: String
        get() = tax1amount.formatCurrency()
    val tax2AmountConverted: String
        get() = tax2Amount.formatCurrency()
    val totalAmountConverted: String
        get() = totalAmount.formatCurrency()
    val primeOwingConverted: String
        get() = primeOwing.formatCurrency()
    val hasPrimeOwing: Boolean
        get() = primeOwing.isNotZeroOrNull()
    /**
     * The branch depends on whether the percent text is empty and whether the stored discount is
     * zero. Any exception gives "", including a null cashDiscPercent at the !!, a percent that
     * toBigDecimal cannot parse, or a null subTotal in the percentage branch.
     */
    val cashDiscConverted: String
        get() = try {
            // signum() ignores scale, so a zero such as 0.00 matches zero here; a null
            // cashDiscount falls through to the branch that formats cashDiscount.
            if (cashDiscPercent!!.isEmpty() && (cashDiscount?.signum() == 0)) {
                // With no percent and a zero discount, a formatted zero is shown instead of an
                // empty string.
                BigDecimal.ZERO.formatCurrency()
            } else if (cashDiscPercent.isNotEmpty() && (cashDiscount?.signum() == 0)) {
                // The discount is rounded to 2 decimals after multiplying. With subTotal 200 and
                // percent "12.5", the discount 25.00 is shown.
                val percentValue = subTotal!!.multiply(
                    cashDiscPercent.toBigDecimal()
                ).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                percentValue.formatCurrency()
            } else if ((cashDiscPercent.isNotEmpty() && (cashDiscount?.signum() != 0)) || (cashDiscPercent.isEmpty() && (cashDiscount?.signum() != 0))) {

                // A non-zero stored discount is shown as it is, even when a percent is also
                // present, so the percentage is only used when the stored amount is zero.
                cashDiscount.formatCurrency()
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }

    /**
     * The paid icon shows only when primeOwing is zero at any scale and the status is not
     * DRAFT, UNAPPROVED or REJECTED. A null status counts as approved.
     */
    val drawableImageInvoiceStatus: Drawable
        get() = getCompatDrawable(if (primeOwing?.signum() == 0 && approvalStatus != "DRAFT" && approvalStatus != "UNAPPROVED" && approvalStatus != "REJECTED") R.drawable.ic_global_ic_card_paid else R.drawable.ic_global_ic_card_unpaid_shade)!!

    /**
     * An invoice that was never updated shows its creation time here.
     */
    val lastUpdateDateConverted: String
        get() = DateUtils.formatDateTime(lastUpdateDate ?: createDate, "dd MMM yyyy", true)

    val projectConverted: String
        get() = if (project.isNullOrBlank()) {
            // Null, empty and whitespace-only project names all show the dash resource.
            getString(R.string.empty_dash)
        } else {
            // The smart cast to a non-null String relies on the isNullOrBlank check above.
            project
        }

    val transDateConvertedPrint: String
        get() = DateUtils.formatDateShort(transDate, true)

    /**
     * The date is formatted here directly rather than through DateUtils.
     */
    val dueDatePrintView: String
        get() {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            // A null dueDate prints as an empty string.
            return dueDate?.format(formatter) ?: ""
        }

    val createDatePrintView: String
        get() = DateUtils.formatDateTime(createDate, "dd/MM/yyyy", forceEnglish = true)

    val subTotalPrintView: String
        get() = subTotal.formatCurrency(symbol = null)

    val totalPrintView: String
        get() = totalAmount.formatCurrency(symbol = null)

    val primeOwingPrintView: String
        get() = primeOwing.formatCurrency(symbol = null)
    val taxAmountPrintView: String
        get() = tax1amount.formatCurrency(symbol = null)

    val tax2AmountPrintView: String
        get() = tax2Amount.formatCurrency(symbol = null)
    /**
     * Only the stored cashDiscount is printed, not the percentage-derived value that
     * cashDiscConverted can fall back to.
     */
    val discountPrintView: String
        get() = cashDiscount.formatCurrency(symbol = null)
}
