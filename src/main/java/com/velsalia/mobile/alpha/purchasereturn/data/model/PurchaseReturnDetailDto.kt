/*
 * Purchase-return detail payload holding a summary, its line items and optional attachments, kept
 * from shrinking by @Keep.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.attachment.Attachment

@Keep
data class PurchaseReturnDetailDto(
    val summary: SummaryPurchaseReturnDetailDto,
    val detailItem: List<DetailItemPurchaseReturnDto>,
    val attachment: List<Attachment>?,
)
