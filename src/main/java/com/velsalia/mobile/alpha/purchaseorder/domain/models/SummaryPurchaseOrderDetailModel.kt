/*
 * Holds one purchase order's header, read from JSON and passed between Android components as a
 * Parcelable, and turns its raw fields into display and print text. Dates, money amounts and the
 * status code are the inputs most helpers read. Amounts go through formatCurrency, and the print
 * variants pass a null symbol. The status string drives several separate when blocks for the
 * label, icon, color, background and end drawable. Each block maps its own set of codes and falls
 * back on its own default. createEmpty builds a placeholder with blank text and current
 * timestamps.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.asDateShortString
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.clearSpace
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero

import common.GeneralHelper.getCompatDrawable
import common.GeneralHelper.getCompatDrawable as getDrawable

import kotlinx.parcelize.Parcelize

import render.ParcelHelper.getColor as color
import render.getString

import java.math.BigDecimal
import java.math.RoundingMode

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * When a JSON key is missing, Moshi's generated adapter uses the declared default for parameters
 * that have one. Code that builds an instance directly must pass every parameter without a
 * default, as createEmpty does. Only printed is a var, so it is the one field callers can change
 * after decoding.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class SummaryPurchaseOrderDetailModel(
    val id: Long?,
    val number: String?,
    val priceCategory: GenericIdAndNameModel?,
    val transDate: LocalDate?,
    @Json(name = "ReceiveType") val salesReceiveType: String?,
    val branchDesc: String?,
    val branch: GenericIdAndNameModel?,
    val description: String?,
    val approvalStatus: String?,
    val creatorEmail: String?,
    val lastUpdateDate: LocalDateTime?,
    val creatorName: String?,
    val lastUpdaterEmail: String?,
    val lastUpdaterName: String?,
    val lastAppKey: String?,
    val createDate: LocalDateTime?,
    val suspended: Boolean?,
    val orderNumber: String?,
    val orderDate: LocalDate?,
    val receiveNumber: String?,
    val warehouse: String?,
    val approvalHistory: List<OrderApprovalHistoryModel>?,
    val firstWarehouse: GenericIdAndNameModel?,
    val shipment: GenericIdAndNameModel?,
    val shipDate: LocalDate?,
    val project: String?,
    val vendor: VendorDetailPurchase? = null,
    val statusHistory: List<StatusHistoryModel>? = listOf(),
    val toAddress: String?,
    val creatorId: Long?,
    val poNumber: String?,
    val salesOrder: GenericIdAndNameModel?,
    val taxable: Boolean? = false,
    val masterSalesman: Salesman?,
    val cashDiscount: BigDecimal? = BigDecimal.ZERO,
    val cashDiscPercent: String? = "",
    var printed: Boolean? = false,
    val paymentTerm: GenericIdAndNameModel? = GenericIdAndNameModel(),
    val firstProject: ProjectModel? = null,
    val canProcessToInvoice: Boolean? = false,
    val tax1Amount: BigDecimal? = BigDecimal.ZERO,
    val tax2Amount: BigDecimal? = BigDecimal.ZERO,
    val inclusiveTax: Boolean? = false,
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val subTotal: BigDecimal? = BigDecimal.ZERO,
    val status: String?,
    val tax1Rate: BigDecimal? = BigDecimal.ZERO,
) : Parcelable {

    // The address is trimmed before clearSpace runs, and a null toAddress becomes an empty string.
    // isAddressVisible checks this cleaned result, not the raw field.
    fun getAddress(): String = toAddress.orEmpty().trim().clearSpace()

    fun isAddressVisible(): Boolean = getAddress().isNotBlankOrNull()

    fun isNotesVisible(): Boolean = description.isNotBlankOrNull()

    // A null transDate gives null rather than an empty string. The print variant below differs
    // only by passing true to the same formatter.
    fun getReadableDate(): String? {
        return transDate?.asDateShortString()
    }

    fun getReadableDatePrint(): String? {
        return transDate?.asDateShortString(true)
    }

    // Uses a fixed day/month/year pattern with English forced, so this printed value does not
    // follow the device locale.
    fun getCreateDatePrintView() = DateUtils.formatDateTime(createDate, "dd/MM/yyyy", forceEnglish = true)

    // isBlank also catches whitespace-only text, so "  " prints as the print_any string, just as
    // null does.
    fun getProjectConverted(): String {
        val text = project.orEmpty()

        return if (text.isBlank()) getString(R.string.print_any)
        else text
    }

    // Appends a percent sign to the stored text unchanged, so "10" gives "10%". Null or "" gives
    // "" with no sign.
    fun getCashDiscPercentConverted(): String {
        return if (cashDiscPercent.isNullOrEmpty()) ""
        else "$cashDiscPercent%"
    }

    // The print variants pass symbol = null to formatCurrency. The Converted ones below use its
    // default symbol argument on the same nullable fields.
    fun getSubTotalPrintView() = subTotal.formatCurrency(symbol = null)

    fun getDiscountPrintView() = cashDiscount.formatCurrency(symbol = null)

    fun getTaxAmountPrintView() = tax1Amount.formatCurrency(symbol = null)

    fun getTax2AmountPrintView() = tax2Amount.formatCurrency(symbol = null)

    fun getTotalPrintView() = totalAmount.formatCurrency(symbol = null)


    fun getSubTotalConverted() = subTotal.formatCurrency()

    fun getTax1AmountConverted() = tax1Amount.formatCurrency()

    fun getTax2AmountConverted() = tax2Amount.formatCurrency()

    fun getTotalAmountConverted() = totalAmount.formatCurrency()

    // Branches on whether percent text is present and whether cashDiscount is zero by compareTo,
    // so 0 and 0.00 both count as zero. An empty percent with a zero amount gives a formatted
    // zero. A nonzero amount is shown as stored.
    fun getCashDiscConverted(): String {
        // A non-numeric percent such as "abc" makes toBigDecimal throw NumberFormatException, and
        // the catch turns that into an empty string.
        return try {
            val cashDiscPercentValue =
                if ((cashDiscPercent.orEmpty()).isEmpty() && cashDiscount?.compareTo(BigDecimal.ZERO) == 0) BigDecimal.ZERO
                else {
                    // With only a percent set, this returns the discount itself. For example,
                    // subTotal 200000 at "10" gives 20000.
                    if ((cashDiscPercent.orEmpty()).isNotEmpty() && cashDiscount?.compareTo(BigDecimal.ZERO) == 0) {
                        // The rate is divided by 100 exactly before multiplying. "12.5" becomes
                        // 0.125, so 200000 gives 25000.
                        val result = subTotal.orZero()
                            .multiply(cashDiscPercent.orEmpty().toBigDecimal()
                                .divide(BigDecimal(100)))
                        return result.formatCurrency()
                    } else if ((cashDiscPercent.orEmpty()).isNotEmpty() && cashDiscount != BigDecimal.ZERO) {
                        // Reached when percent text is present and the amount is not zero. The
                        // stored amount wins over recomputing, so percent "10" with amount 15000
                        // on subtotal 200000 shows 15000.
                        cashDiscount
                    } else if ((cashDiscPercent.orEmpty()).isEmpty() && cashDiscount != BigDecimal.ZERO) {
                        cashDiscount
                    } else {
                        return ""
                    }
                }

            cashDiscPercentValue.formatCurrency()
        } catch (e: Exception) {
            ""
        }
    }

    // Returns the raw status code, or "" for null, without translation. readableOrderStatus gives
    // the localized label.
    val readableOrderTransStatus: String get() {
        return status.orEmpty()
    }

    // Unlisted codes, including null, map to "" before capitalizing, so the label is blank rather
    // than showing the raw code.
    fun readableOrderStatus(context: Context): String {
        val string = when (status.orEmpty()) {
            "ONPROCESS" -> context.getString(R.string.str_on_process)
            "DRAFT" -> context.getString(R.string.str_draft)
            "CLOSED" -> context.getString(R.string.str_close)
            "REJECTED" -> context.getString(R.string.str_rejected_status)
            "UNAPPROVED" -> context.getString(R.string.str_un_approved)
            "WAITING" -> context.getString(R.string.str_waiting_status)
            "FULLRECEIVED" -> context.getString(R.string.str_full_received_status)
            else -> ""
        }

        return string.capitalizeEachWord()
    }

    // Only FULLRECEIVED and WAITING get the tick. Every other code, and null, get ic_not_yet.
    fun getDrawableImageInvoiceStatus(): Drawable? {
        return when (status) {
            "FULLRECEIVED",
            "WAITING",
            -> getDrawable(R.drawable.ic_tick_mark)

            else -> getDrawable(R.drawable.ic_not_yet)
        }
    }

    // WAITING and FULLRECEIVED have no case here, so they share the else color with null and
    // unknown codes. The resource id is resolved through color before it is returned.
    val getStatusColor: Int
        get() {
            return color(
                when (status) {
                    "ONPROCESS" -> R.color.color_partial_status
                    "DRAFT", "CLOSED" -> R.color.color_draft_status
                    "UNAPPROVED" -> R.color.color_un_approved
                    "REJECTED" -> R.color.color_rejected_status
                    else -> R.color.color_not_yet_status
                }
            )
        }

    // Uses the same five codes as getStatusColor and getDrawableEnd. A new status needs a case in
    // each of these blocks to keep color, background and icon consistent.
    val getStatusBg: Drawable?
        get() {
            return when (status) {
                "ONPROCESS" -> getCompatDrawable(R.drawable.bg_on_process)
                "DRAFT", "CLOSED" -> getCompatDrawable(R.drawable.bg_close)
                "UNAPPROVED" -> getCompatDrawable(R.drawable.bg_approve)
                "REJECTED" -> getCompatDrawable(R.drawable.bg_reject)
                else -> getCompatDrawable(R.drawable.after_status)
            }
        }

    // Returns a drawable resource id rather than a Drawable, unlike getStatusBg.
    val getDrawableEnd: Int
        get() {
            return when (status) {
                "ONPROCESS" -> R.drawable.ic_on_process
                "DRAFT", "CLOSED" -> R.drawable.ic_close
                "UNAPPROVED" -> R.drawable.ic_unapproved
                "REJECTED" -> R.drawable.ic_rejected
                else -> R.drawable.ic_unconfirm
            }
        }

    companion object {
        /**
         * Timestamps use now() at call time, so two empty instances can differ in their dates and
         * then are not equal as data classes. Parameters not listed here, such as vendor, taxable
         * and the amounts, take their declared defaults. id is 0 and branch is null.
         */
        fun createEmpty(): SummaryPurchaseOrderDetailModel = SummaryPurchaseOrderDetailModel(
            id = 0,
            number = "",
            priceCategory = GenericIdAndNameModel(),
            transDate = LocalDate.now(),
            salesReceiveType = "",
            branchDesc = "",
            branch = null,
            description = "",
            approvalStatus = "",
            creatorEmail = "",
            lastUpdateDate = LocalDateTime.now(),
            creatorName = "",
            lastUpdaterEmail = "",
            lastUpdaterName = "",
            lastAppKey = "",
            createDate = LocalDateTime.now(),
            suspended = false,
            orderNumber = null,
            orderDate = LocalDate.now(),
            receiveNumber = null,
            warehouse = null,
            approvalHistory = listOf(),
            firstWarehouse = GenericIdAndNameModel.empty(),
            shipment = GenericIdAndNameModel.empty(),
            shipDate = LocalDate.now(),
            project = null,
            toAddress = null,
            creatorId = null,
            poNumber = null,
            salesOrder = null,
            masterSalesman = Salesman.empty(),
            status = null,
        )
    }
}
