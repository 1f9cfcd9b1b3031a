/*
 * Carries the state of a delivery order form: order reference, shipment, customer, line items,
 * ship date and editable delivery fields, using a generated Moshi adapter for JSON and Parcelize
 * for parcels.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.utlis.DateUtils
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Parameters without defaults (id through shipDate, and poNumber) must be given; the rest start as
 * empty strings, empty lists or false, and every field except shipDate accepts null.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ItemOrderDetailUiModel(
    val id:Long?,
    var no: String?,
    val shipment: GenericIdAndNameModel?,
    val customer: VendorDetail?,
    val detail: List<DetailItemUiModel>?,
    val shipDate: LocalDate,
    var deliveryNumber: String? = "",
    var deliveryNotes: String?  = "",
    var attachment: List<AttachmentParam>? = emptyList(),

    val lastUpdateText : String? = "",
    val draftNumber: String? = "",
    val approvalStatus : String? = "",
    var deletedAttachmentId : List<Long>? = emptyList(),
    var poNumber : String?,
    var inclusiveTax : Boolean? = false

    ) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * With no backing field, DateUtils.formatDate runs on shipDate at each read, and Parcelize
     * neither stores nor parcels the result.
     */
    val transDateConverted get() = DateUtils.formatDate(shipDate)

    /** The form the delivery input builds from a loaded order: its sales order number and ship date. */
    constructor(
        id: Long?, salesOrderNo: String?, shipment: GenericIdAndNameModel?, customer: VendorDetail?,
        detail: List<DetailItemUiModel>?, updatedAt: LocalDate, poNumber: String?, inclusiveTax: Boolean?
    ) : this(id = id, no = salesOrderNo, shipment = shipment, customer = customer, detail = detail, shipDate = updatedAt, poNumber = poNumber, inclusiveTax = inclusiveTax)
}
