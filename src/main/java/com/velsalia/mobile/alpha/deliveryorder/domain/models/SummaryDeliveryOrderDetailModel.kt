/*
 * Holds one delivery order summary that a Moshi-generated adapter builds from JSON and Android
 * passes between components as a Parcelable. Computed properties turn the raw status code,
 * transaction date, address and notes into colours, drawables, short date strings and visibility
 * flags for display. Status lookups match exact upper-case strings, and a null or unlisted status
 * falls to a muted default. Only printed is mutable.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.graphics.drawable.Drawable
import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.asDateShortString
import com.velsalia.mobile.core.utlis.extension.clearSpace

import common.GeneralHelper

import render.ParcelHelper

import java.math.BigDecimal
import java.math.BigDecimal.ZERO

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The JSON key ReceiveType fills salesReceiveType, and other properties use their own names.
 * Parameters with defaults take them whenever a value is not supplied, so paymentTerm and
 * firstProject start as empty model instances rather than null.
 */
@Parcelize
@Keep
@JsonClass(generateAdapter = true)
data class SummaryDeliveryOrderDetailModel(
    val id: Long?,
    val number: String?,
    val priceCategory: GenericIdAndNameModel?,
    val transDate: LocalDate?,
    @Json(name = "ReceiveType")
    val salesReceiveType: String?,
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
    val customer: CustomerDeliveryOrderDetail? = null,
    val statusHistory: List<StatusHistoryModel>? = emptyList(),
    val toAddress: String?,
    val creatorId: Long?,
    val poNumber: String?,
    val salesOrder: GenericIdAndNameModel?,
    val taxable: Boolean? = false,
    val masterSalesman: Salesman?,
    val cashDiscount: BigDecimal? = ZERO,
    val cashDiscPercent: String? = "",
    var printed: Boolean? = false,
    val paymentTerm: GenericIdAndNameModel? = GenericIdAndNameModel(),
    val firstProject: ProjectModel? = ProjectModel(),
    val canProcessToInvoice: Boolean? = false,
    val tax1Amount: BigDecimal? = ZERO,
    val inclusiveTax: Boolean? = false,
    val status: String? = "",
    val statusName: String? = ""
) : Parcelable {
    // A null toAddress becomes an empty string, which is trimmed and then passed through
    // clearSpace, so the result is never null.
    val address: String
        get() = toAddress.orEmpty().trim().clearSpace()

    // Returns a resolved colour value, not a resource id. CLOSED shares grey with DRAFT, while
    // null and every unlisted code, such as INVOICED, get red_muted.
    val getStatusColor: Int
        get() = when (status) {
            "DRAFT" -> ParcelHelper.getColor(R.color.grey)
            "SENT" -> ParcelHelper.getColor(R.color.blue)
            "REJECTED" -> ParcelHelper.getColor(R.color.red)
            "UNAPPROVED" -> ParcelHelper.getColor(R.color.orange)
            "CLOSED" -> ParcelHelper.getColor(R.color.grey)
            else -> ParcelHelper.getColor(R.color.red_muted)
        }

    // Only four codes have their own background, so CLOSED, null and any other value all get the
    // red-muted drawable.
    val getStatusBg: Drawable?
        get() = GeneralHelper.getCompatDrawable(
            when (status) {
                "DRAFT" -> R.drawable.rl_status_bg_grey
                "SENT" -> R.drawable.rl_status_bg_blue
                "REJECTED" -> R.drawable.rl_status_bg_red
                "UNAPPROVED" -> R.drawable.rl_status_bg_orange
                else -> R.drawable.rl_status_bg_red_muted
            }
        )

    // Returns a drawable resource id for the caller to resolve. Any status outside the four
    // listed, null included, gets the grey icon.
    val getDrawableEnd: Int
        get() = when (status) {
            "DRAFT" -> R.drawable.ic_status_draft
            "SENT" -> R.drawable.ic_status_sent
            "REJECTED" -> R.drawable.ic_status_rejected
            "UNAPPROVED" -> R.drawable.ic_status_unapproved
            else -> R.drawable.ic_status_grey
        }

    // Fully or partially invoiced orders show the "full" icon, all others the grey one
    val drawableImageInvoiceStatus: Drawable?
        get() = GeneralHelper.getDrawableFromContext(
            if (this.status == "INVOICED" || status == "PARTIAL_INVOICED") {
                R.drawable.ic_status_full
            } else {
                R.drawable.ic_status_grey_invoice
            }
        )

    // Null when transDate is null. It differs from readableDate only by passing true to
    // asDateShortString.
    val readableDatePrint: String?
        get() = transDate?.asDateShortString(true)

    val readableDate: String?
        get() = transDate?.asDateShortString()

    // Falls back to an empty string when the server sends an explicit null for statusName.
    val readableOrderStatus: String
        get() = statusName ?: ""

    // Built on the trimmed address, so a toAddress that holds only whitespace keeps the address
    // hidden.
    val isAddressVisible: Boolean
        get() = address.isNotBlankOrNull()

    val isNotesVisible: Boolean
        get() = description.isNotBlankOrNull()

    // Declared empty, which still gives the type a Companion object that extension members can
    // target.
    companion object
}
