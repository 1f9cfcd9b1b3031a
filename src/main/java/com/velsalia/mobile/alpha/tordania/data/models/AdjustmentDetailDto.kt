/*
 * Moshi-generated model of an adjustment detail made of summary, line items and attachments; all
 * three are non-null with no defaults, so a missing key fails parsing.
 */
package com.velsalia.mobile.alpha.tordania.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailItem
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AdjustmentDetailDto(
    val summary: AdjustmentDetailSummaryDto,
    val detailItem : List<AdjustmentDetailItem>,
    val attachment : List<Attachment>
)
