/*
 * Bundles a receive's summary, item lines, attachments and process history into one record that
 * Moshi can parse and Android can pass as a Parcelable; the two optional lists default to empty
 * when their keys are absent.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@JsonClass(generateAdapter = true)
data class ItemReceiveDetailModel(
    val summary: SummaryItemReceiveDetailModel,
    val detailItem: List<ReceiveDetailItem>,
    val attachment: List<Attachment>,
    var deletedAttachmentId: List<Long>? = emptyList(),
    val processHistory: List<ProcessHistory>? = emptyList()
) : Parcelable
