/*
 * Bundles one purchase return's summary, item lines and nullable attachment list into a single
 * immutable value.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model

import com.velsalia.mobile.core.repository.attachment.Attachment

data class PurchaseReturnDetail(
    val summary: SummaryPurchaseReturnDetail,
    val detailItem: List<DetailItemPurchaseReturn>,
    val attachment: List<Attachment>?
)
