/*
 * Moshi-parsed vendor detail that combines a summary, outstanding amounts and attachments.
 * Attachments are var, so they can be replaced after parsing.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.velsalia.mobile.core.repository.attachment.Attachment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VendorDetailDto(
    val summary: VendorSummaryDto,
    val outstanding: VendorOutstandingDto,
    var attachment: List<Attachment>
)
