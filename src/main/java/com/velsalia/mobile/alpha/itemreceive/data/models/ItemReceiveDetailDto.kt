/*
 * Bundles a received-item detail response, with a summary, its item lines, attachments and process
 * history, parsed from JSON through a Moshi-generated adapter.
 */
package com.velsalia.mobile.alpha.itemreceive.data.models

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory

import com.squareup.moshi.JsonClass

/**
 * summary, detailItem and attachment must be present and non-null; processHistory becomes an empty
 * list only when its key is absent, while an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ItemReceiveDetailDto (
        val summary: ReceiveDetailSummaryDto,
        val detailItem: List<ReceiveDetailItem>,
        val attachment: List<Attachment>,
        val processHistory: List<ProcessHistory>? = emptyList()
)
