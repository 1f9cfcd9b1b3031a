/*
 * Groups a summary, item rows and attachments; only the item list is reassignable.
 */
package com.velsalia.mobile.alpha.garredex.domain.models.detail

import com.velsalia.mobile.core.repository.cost.detail.model.Attachment

data class BrabeDexDetailModel(
    val summary: SummaryOpname,
    var detailItem: List<DetailItemBrabeDexModel>,
    val attachment: List<Attachment>
)
