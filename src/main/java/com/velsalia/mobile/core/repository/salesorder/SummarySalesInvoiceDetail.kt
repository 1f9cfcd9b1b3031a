/*
 * Holds one sales invoice's summary and turns its raw fields into values for the detail and print
 * screens. Every derived property is a getter that recomputes from the constructor fields on each
 * read, except warehouseConverted, which is stored once when the object is built. The status
 * string drives four parallel mappings (background, color, label and end icon), so a new status
 * needs an entry in each.
 */
package com.velsalia.mobile.core.repository.salesorder

import android.content.Context
import android.graphics.drawable.Drawable
import common.GeneralHelper
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.assignWithDefaultString
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.clearSpace
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import render.ParcelHelper
import render.toResString
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Java serialization covers every constructor field plus the stored warehouseConverted, and
 * printed is the only mutable field. Defaults such as ZERO apply only when an argument is omitted,
 * so callers can still pass null, which is why the getters guard with orZero or orEmpty before
 * arithmetic or string checks.
 */
data class SummarySalesInvoiceDetail(
    val status: String?,
    val customer: CustomerSalesOrderDetail,
    val number: String?,
    val transDate: LocalDate?,
    val shipDate: LocalDate?,
    val warehouse: String?,
    val branch: GenericIdAndNameModel,
    val description: String?,
    val creatorName: String?,
    val subTotal: BigDecimal? = ZERO,
    val tax1Rate: BigDecimal? = ZERO,
    val tax1Amount: BigDecimal? = ZERO,
    val tax2Amount: BigDecimal? = ZERO,
    val totalAmount: BigDecimal? = ZERO,
    val primeOwing: BigDecimal? = ZERO,
    val cashDiscount: BigDecimal? = ZERO,
    val cashDiscPercent: String? = "",
    val createDate: LocalDateTime?,
    val lastUpdateDate: LocalDateTime?,
    val lastUpdaterName: String,
    val id: Long,
    val lastAppKey: String?,
    val paymentTerm: GenericIdAndNameModel,
    val toAddress: String?,
    val project: String,
    val firstWarehouse: ProductWarehouseListModel?,
    val firstProject: ProjectModel?,
    var printed: Boolean?,
    val isOpeningBalance: Boolean? = false,
    val masterSalesman: Salesman?,
    val approvalHistory: List<OrderApprovalHistoryModel>?,
    val approvalStatus: String?,
    val canProcessToInvoice: Boolean? = true,
    val creatorId: Long,
    val taxable: Boolean? = false,
    val statusHistory: List<StatusHistoryModel>?,
    val inclusiveTax: Boolean? = false,
    val shipment: GenericIdAndNameModel?,
    val poNumber: String?,
    val fobDetail: GenericIdAndNameModel? = GenericIdAndNameModel()
) : Serializable {

    // A null or empty percentage yields an empty string, and "5" yields "5%". The value is not
    // trimmed, so it is shown exactly as stored.
    val cashDiscPercentConverted: String
        get() =
            if (cashDiscPercent.orEmpty().isEmpty()) ""
            else "$cashDiscPercent%"

    // A null status or any unlisted value, including WAITING, falls to orange, while DRAFT and
    // CLOSED share gray. Keep these cases in step with getStatusColor so the background and text
    // color agree.
    val getStatusBg: Drawable?
        get() = when (status) {
            "UNAPPROVED" -> GeneralHelper.getCompatDrawable(R.drawable.bg_status_item_green)
            "DRAFT"      -> GeneralHelper.getCompatDrawable(R.drawable.bg_status_item_gray)
            "QUEUE"      -> GeneralHelper.getCompatDrawable(R.drawable.bg_status_item_yellow)
            "REJECTED"   -> GeneralHelper.getCompatDrawable(R.drawable.bg_status_item_red)
            "CLOSED"     -> GeneralHelper.getCompatDrawable(R.drawable.bg_status_item_gray)
            else         -> GeneralHelper.getCompatDrawable(R.drawable.bg_status_item_orange)
        }

    // Uses the same status cases as getStatusBg and resolves to a color int on every read.
    val getStatusColor: Int
        get() = when (status) {
            "UNAPPROVED" -> ParcelHelper.getColor(R.color.statusGreen)
            "DRAFT"      -> ParcelHelper.getColor(R.color.statusGray)
            "QUEUE"      -> ParcelHelper.getColor(R.color.statusYellow)
            "REJECTED"   -> ParcelHelper.getColor(R.color.statusRed)
            "CLOSED"     -> ParcelHelper.getColor(R.color.statusGray)
            else         -> ParcelHelper.getColor(R.color.statusOrange)
        }

    // This is evaluated once, during construction. copy() rebuilds it because copy calls the
    // constructor, but as a body property it takes no part in equals, hashCode or toString.
    val warehouseConverted = assignWithDefaultString(warehouse.orEmpty())

    // A blank project, including one of only spaces, is shown as the not-available resource text.
    val projectConverted
        get() = if (project.isBlank()) R.string.message_project_not_available.toResString() else project

    // WAITING gets its own label here, although the visual mappings treat it as the default case.
    // A null or unknown status reads as an open order.
    fun readableOrderStatus(context: Context): String = when (status) {
        "WAITING"    -> R.string.message_status_waiting.toResString()
        "UNAPPROVED" -> R.string.message_status_need_approval.toResString()
        "DRAFT"      -> R.string.message_status_draft.toResString()
        "QUEUE"      -> R.string.message_status_queue.toResString()
        "REJECTED"   -> R.string.message_status_rejected_order.toResString()
        "CLOSED"     -> R.string.message_status_closed_order.toResString()
        else         -> R.string.message_status_open_order.toResString()
    }

    // Returns a drawable resource id, not a Drawable. CLOSED and DRAFT share the gray icon, and
    // QUEUE uses the alert icon rather than a colored one.
    val getDrawableEnd
        get() = when (status) {
            "UNAPPROVED" -> R.drawable.ic_my_order_green
            "REJECTED"   -> R.drawable.ic_my_order_red
            "CLOSED",
            "DRAFT"      -> R.drawable.ic_my_order_gray
            "QUEUE"      -> R.drawable.ic_alert
            else         -> R.drawable.ic_my_order_orange
        }

    // The print views pass symbol = null, unlike the Converted getters, which keep
    // formatCurrency's default symbol.
    val discountPrintView get() = cashDiscount.formatCurrency(symbol = null)

    // Without a fixed discount amount, the percentage is applied to the subtotal
    val cashDiscConverted: String
        get() = try {
            // Branches are tried in order, so a zero discount of any scale is settled before the
            // != ZERO tests. A null cashDiscount fails both signum checks and falls through to the
            // fixed-amount branches. A percentage that is not a number makes the BigDecimal
            // constructor throw, and the catch then returns an empty string.
            when {
                // The zero test ignores scale, so a cashDiscount of 0.00 counts as zero.
                cashDiscPercent.orEmpty().isEmpty() && cashDiscount?.signum() == 0                                     -> ZERO.formatCurrency()
                // Worked example: subTotal 200000 with cashDiscPercent "10" gives 10/100 = 0.1
                // and the discount 20000. The rate is kept exact, so "2.5" becomes 0.025.
                cashDiscPercent.orEmpty().isNotEmpty() && cashDiscount?.signum() == 0        ->
                    subTotal.orZero().multiply(BigDecimal(cashDiscPercent.orEmpty())
                        .divide(BigDecimal(100))).formatCurrency()
                // A non-zero fixed amount wins over the percentage. For example, cashDiscount
                // 15000 with cashDiscPercent "10" shows 15000, not 10% of the subtotal. The !=
                // test uses scale-sensitive BigDecimal equals, but every zero value has already
                // been taken by the signum branches.
                cashDiscPercent.orEmpty().isNotEmpty() && cashDiscount != ZERO        -> cashDiscount.formatCurrency()
                cashDiscPercent.orEmpty().isEmpty() && cashDiscount != ZERO -> cashDiscount.formatCurrency()
                else -> ""
            }
        } catch (e: Exception) {
            ""
        }

    // A null toAddress becomes an empty string, and surrounding whitespace is trimmed before
    // clearSpace runs. isAddressVisible reads this cleaned value.
    val address
        get() = toAddress.orEmpty()
            .trim()
            .clearSpace()

    // These amount getters keep formatCurrency's default symbol and pass nullable fields straight
    // to it.
    val totalAmountConverted get() = totalAmount.formatCurrency()

    val tax2AmountConverted get() = tax2Amount.formatCurrency()

    val tax1AmountConverted get() = tax1Amount.formatCurrency()

    val subTotalConverted get() = subTotal.formatCurrency()

    val primeOwingConverted get() = primeOwing.formatCurrency()

    // Ship and transaction dates use the one-argument formatDateShort, while the print variant
    // below adds the true flag.
    val shipDateConverted get() = DateUtils.formatDateShort(shipDate)

    val transDateConvertedPrint get() = DateUtils.formatDateShort(transDate, true)

    val transDateConverted get() = DateUtils.formatDateShort(transDate)

    val masterSalesmanName get() = masterSalesman?.name.orEmpty()

    // Both audit timestamps use "dd MMM yyyy" with the true flag, while createDatePrintView uses
    // the numeric pattern without it.
    val createDateWithSecond get() = DateUtils.formatDateTime(createDate, "dd MMM yyyy", true)

    val createDatePrintView
        get() = DateUtils.formatDateTime(createDate, "dd/MM/yyyy")

    val lastUpdateDateWithSecond get() = DateUtils.formatDateTime(lastUpdateDate, "dd MMM yyyy", true)

    val subTotalPrintView get() = subTotal.formatCurrency(symbol = null)

    val taxAmountPrintView get() = tax1Amount.formatCurrency(symbol = null)

    val tax2AmountPrintView get() = tax2Amount.formatCurrency(symbol = null)

    val totalPrintView get() = totalAmount.formatCurrency(symbol = null)

    // The null check lets Kotlin smart-cast the val masterSalesman, so name is read without a safe
    // call.
    val isMasterSalesmanVisible get() = masterSalesman != null && masterSalesman.name.isNotBlankOrNull()

    // Visibility is judged on the trimmed, cleaned address rather than the raw toAddress.
    val isAddressVisible: Boolean get() = address.isNotBlankOrNull()

    val isProjectVisible: Boolean get() = project.isNotBlankOrNull()

    val isNotesVisible: Boolean get() = description.isNotBlankOrNull()
}
