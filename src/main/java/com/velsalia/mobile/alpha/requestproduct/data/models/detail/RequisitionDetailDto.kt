/*
 * Groups a requisition's summary, item list and attachments; only the item list can be reassigned.
 */
package com.velsalia.mobile.alpha.requestproduct.data.models.detail

import androidx.annotation.Keep

import com.velsalia.mobile.core.repository.cost.detail.model.Attachment

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails on JSON that lacks any of these non-null fields.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RequisitionDetailDto(
    val summary: SummaryDto,
    var detailItem: List<DetailItemRequisitionDto>,
    val attachment: List<Attachment>,
)
