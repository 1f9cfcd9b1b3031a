/*
 * Bundles a customer's summary, outstanding figures and attachment list into one JSON payload;
 * only the attachment list can be reassigned after parsing.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.repository.attachment.Attachment

@JsonClass(generateAdapter = true)
class CustomerDetailDto(
    val summary: CustomerSummaryDto,
    val outstanding: CustomerOutstandingDto,
    var attachment : List<Attachment>
)
