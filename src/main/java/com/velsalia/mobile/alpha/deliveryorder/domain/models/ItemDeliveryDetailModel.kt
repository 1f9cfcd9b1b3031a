/*
 * Holds a delivery order's summary, line items, attachments, ids of removed attachments and
 * process history, read and written as JSON through a generated Moshi adapter and passed between
 * Android components as a Parcelable.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * deletedAttachmentId and processHistory default to empty lists only when omitted, but are
 * nullable, so an explicit null still reaches readers.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ItemDeliveryDetailModel(
    var summary: SummaryDeliveryOrderDetailModel,
    val detailItem: List<DeliveryDetailItem>,
    var attachment: List<Attachment>,
    var deletedAttachmentId : List<Long>? = emptyList(),
    val processHistory : List<ProcessHistory>? = emptyList()
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
