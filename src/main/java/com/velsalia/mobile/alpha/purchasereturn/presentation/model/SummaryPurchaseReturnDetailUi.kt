/*
 * Wraps one purchase return's detail data and turns it into ready-to-show text, drawables and
 * colors for a detail screen and a printed view. Stored fields come in through the constructor,
 * and almost every derived value is a getter that is recomputed on each read from those fields.
 * The exceptions are warehouseConverted, createdUser and lastUpdatedUser, which are set once when
 * the object is built. Many getters compare number with the invoice's number, using "" when the
 * invoice is missing, to decide whether the return has its own invoice.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import android.os.Parcelable
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.LastUpdateUserUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.VendorPurchaseReturnUi
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.assignWithDefaultString
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import common.GeneralHelper
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import render.ParcelHelper
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Parcelize
data class SummaryPurchaseReturnDetailUi(
    val vendor: VendorPurchaseReturnUi?,
    val number: String?,
    val suspended: Boolean?,
    val transDate: LocalDate?,
    val warehouse: String?,
    val branch: GenericIdAndNameModel,
    val description: String?,
    val creatorName: String?,
    val creatorId: Long?,
    val subTotal: BigDecimal? = BigDecimal.ZERO,
    val tax1Amount: BigDecimal? = BigDecimal.ZERO,
    val tax2Amount: BigDecimal? = BigDecimal.ZERO,
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val cashDiscount: BigDecimal? = BigDecimal.ZERO,
    val cashDiscPercent: String? = "",
    val createDate: LocalDateTime,
    val lastUpdater: List<LastUpdateUserUi>?,
    val approvalHistory: List<OrderApprovalHistoryModel>? = null,
    val approvalStatus: String,
    var printed: Boolean,
    val id: Long,
    val lastAppKey: String?,
    val invoice: InvoiceUi?,
    val returnType: String,
    val project: String,
    val taxable: Boolean?
) : Parcelable {

    /**
     * The PrintView getters pass symbol = null to formatCurrency, while the Converted getters
     * lower down use its default arguments.
     */
    val taxAmountPrintView get() = tax1Amount.formatCurrency(symbol = null)

    val tax2AmountPrintView get() = tax2Amount.formatCurrency(symbol = null)

    val subTotalPrintView get() = subTotal.formatCurrency(symbol = null)

    val discountPrintView get() = cashDiscount.formatCurrency(symbol = null)

    val totalPrintView get() = totalAmount.formatCurrency(symbol = null)

    /**
     * Elvis binds tighter than != here, so a missing invoice counts as "". Only number is compared
     * unguarded, so a null number with no invoice is still unequal to "".
     */
    val isInvoiceNumber get() =
        number != invoice?.number ?: "" &&
        (returnType == "INVOICE" || returnType == "INVOICE_DP")

    /**
     * This is true only when number differs from the invoice number and the invoice total is
     * positive. A missing invoice or a null total makes the let yield null, which orFalse treats
     * as false. It then shows the bill number, or "" if that is null.
     */
    val formattedInvoiceNumber get() =
        if ((number ?: "") != invoice?.number ?: "" &&
            invoice?.totalAmount ?.let { it > BigDecimal.ZERO }.orFalse())
            invoice?.billNumber ?: ""
        else
            ParcelHelper.getString(R.string.not_applicable)

    /**
     * This uses the same test as formattedInvoiceNumber but returns a label for the printed view
     * instead of the bill number.
     */
    val formattedInvoiceNumberPrint get() =
        if ((number ?: "") != invoice?.number ?: "" &&
            invoice?.totalAmount ?.let { it > BigDecimal.ZERO }.orFalse()
        )
            ParcelHelper.getString(R.string.bt_invoice)
        else
            ParcelHelper.getString(R.string.not_applicable_print)

    // proyek
    val isProjectVisible get() = project.isNotBlankOrNull()

    val projectConverted get() = if (project.isBlank()) "Tanpa Proyek" else project

    // notes
    val isNotesVisible get() = description.isNotBlankOrNull()

    /**
     * Only UNAPPROVED, DRAFT and REJECTED get the grey logo. Every other status, including CLOSED
     * and QUEUE, gets the coloured one. The match is case-sensitive.
     */
    val getLogoStatusBg
        get() = if (approvalStatus != "UNAPPROVED" &&
            approvalStatus != "DRAFT" &&
            approvalStatus != "REJECTED"
        )
            GeneralHelper.getCompatDrawable(R.drawable.ic_purchase_logo)
        else
            GeneralHelper.getCompatDrawable(R.drawable.ic_purchase_grey)

    /**
     * The match is case-sensitive, so "queue" falls to the teal branch.
     */
    val getStatusBg
        get() = when (approvalStatus) {
            "UNAPPROVED" -> R.drawable.bg_orange_enabled_rsd
            "DRAFT", "CLOSED" -> R.drawable.bg_black_grey_disabled_rsd
            "QUEUE" -> R.drawable.bg_black_disabled_rsd
            "REJECTED" -> R.drawable.bg_red_enabled_rsd
            else -> R.drawable.bg_teal_enabled_rsd
        }.run {
            GeneralHelper.getCompatDrawable(this)
        }

    val getStatusColor
        get() = when (approvalStatus) {
            "UNAPPROVED" -> R.color.text_color_orange_rsd
            "DRAFT", "CLOSED" -> R.color.text_grey_rsd
            "QUEUE" -> R.color.text_black_disabled_rsd
            "REJECTED" -> R.color.text_red_enabled_rsd
            else -> R.color.text_color_teal_rsd
        }.run {
            ParcelHelper.getColor(this)
        }

    // status
    val readablePurchaseReturnStatus get() =
        when (approvalStatus.uppercase()) {
            "UNAPPROVED" -> R.string.av_settings_order_status_uo
            "DRAFT" -> R.string.av_settings_order_status_d
            "REJECTED" -> R.string.av_settings_order_status_r
            "CLOSED" -> R.string.av_settings_order_status_c
            else -> R.string.av_settings_order_status_a
        }.run {
            app.helpers.getLocalizedString(this)
        }

    /**
     * This is computed once at construction, not on each read like its neighbours.
     */
    val warehouseConverted = assignWithDefaultString(warehouse ?: "")

    val transDateConverted get() = DateUtils.formatDateShort(transDate)

    val transDateConvertedPrint get() = DateUtils.formatDateShort(transDate, true)

    val createDatePrintView get() = DateUtils.formatDateTime(createDate, "dd/MM/yyyy")

    val subTotalConverted get() = subTotal.formatCurrency()

    val tax1AmountConverted get() = tax1Amount.formatCurrency()

    val tax2AmountConverted get() = tax2Amount.formatCurrency()

    val totalAmountConverted get() = totalAmount.formatCurrency()

    /**
     * For example, "10" becomes "10%", and a null or empty percent gives "".
     */
    val cashDiscPercentConverted get() = if (!cashDiscPercent.isNullOrEmpty())
        StringBuilder().append(cashDiscPercent).append('%').toString()
    else
        ""

    /**
     * Dividing by 100 always gives an exact result, so "12.5" becomes 0.125 without a rounding
     * error.
     */
    val cashDiscConverted
        get() = try {
            // Zero is tested by sign, ignoring scale, so a zero such as 0.00 counts as zero.
            // Any exception, such as a non-numeric percent, yields "".
            when {
                (cashDiscPercent ?: "").length == 0 && cashDiscount?.signum() == 0 -> BigDecimal.ZERO.formatCurrency()
                (cashDiscPercent ?: "").isNotEmpty() && cashDiscount?.signum() == 0 -> {
                    // A subtotal of 200000 at "10" gives the discount 20000.
                    subTotal.orZero().times(
                        BigDecimal(cashDiscPercent ?: "").divide(BigDecimal(100))
                    ).formatCurrency()
                }
                (cashDiscPercent ?: "").isNotEmpty() && cashDiscount?.signum() != 0 -> {
                    // A null cashDiscount has a null signum, and null != 0 is true. So a null
                    // discount lands here or in the next case.
                    cashDiscount.formatCurrency()
                }
                cashDiscPercent.isNullOrEmpty() && cashDiscount?.signum() != 0 -> {
                    cashDiscount.formatCurrency()
                }
                else -> ""
            }
        } catch (e: Exception) {
            ""
        }

    /**
     * When both numbers are missing they compare as "" and "", which are equal, so the result is
     * NO_INVOICE. The number "PR-1" with no invoice gives INVOICE.
     */
    val returnTypeFormatted get() = if ((number ?: "") == invoice?.number ?: "") "NO_INVOICE" else "INVOICE"

    /**
     * This follows the same test, returning 0 where returnTypeFormatted says NO_INVOICE.
     */
    val formattedId get() = if ((number ?: "") == invoice?.number ?: "") 0L else id

    /**
     * The value is not written to the parcel. It is rebuilt from lastUpdater when the object is
     * recreated. A single entry makes createdUser and lastUpdatedUser the same item, and a null or
     * empty list makes both null.
     */
    @IgnoredOnParcel
    val createdUser = lastUpdater?.firstOrNull()

    @IgnoredOnParcel
    val lastUpdatedUser = lastUpdater?.lastOrNull()
}
