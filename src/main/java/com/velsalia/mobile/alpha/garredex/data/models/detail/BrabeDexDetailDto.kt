/*
 * Holds one parsed detail response: a summary, its detail lines and attachments; only detailItem
 * can be reassigned.
 */
package com.velsalia.mobile.alpha.garredex.data.models.detail

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BrabeDexDetailDto(
  val summary: SummaryOpnameDto,
  var detailItem: List<DetailItemBrabeDexDto>,
  val attachment: List<AttachmentDto>,
)
