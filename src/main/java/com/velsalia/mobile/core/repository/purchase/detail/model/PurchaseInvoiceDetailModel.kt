package com.velsalia.mobile.core.repository.purchase.detail.model

import kotlin.Pair as ValuePair
import android.os.Parcelable
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseInvoiceDetailModel(
    val summary: PurchaseSummaryModel,
    val paymentHistory: List<PurchasePaymentHistoryModel>?,
    val detailItem: List<PurchaseDetailItemModel>?,
    var attachment: List<Attachment>?,
) : Parcelable {
    // Id and rate of the first item tax with a positive id, or a pair of nulls
    fun getTaxIdAndRate() = detailItem.orEmpty()
        .firstNotNullOfOrNull {
            // A tax with id 0 or below counts as absent, so the search moves on to the next item.
            it.item?.tax1?.takeIf { tax -> tax.id > 0 }
        }
        ?.run { id to rate }
        .let { ValuePair(it?.first, it?.second) }
}
