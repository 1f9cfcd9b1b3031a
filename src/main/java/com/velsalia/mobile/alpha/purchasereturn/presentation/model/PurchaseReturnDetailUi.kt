/*
 * Parcelable screen model for one purchase return, holding its summary, item lines and a
 * replaceable attachment list, plus a tax id and rate picked from the item lines on each read.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import android.os.Parcelable
import com.velsalia.mobile.core.repository.attachment.Attachment
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class PurchaseReturnDetailUi(
    val summary : SummaryPurchaseReturnDetailUi,
    val detailItem : List<DetailItemPurchaseReturnUi>,
    var attachment: List<Attachment>?

): Parcelable{
    // Tax of the highest-rated item that has a valid tax id
    val taxIdAndRate: Pair<Long?, BigDecimal?>
        get() {
            // Lines with no rate sort last in descending order, so the first qualifying line found
            // has the highest rate.
            detailItem.sortedByDescending {
                it.item?.tax1?.rate
            }.forEach {
                val taxModel = it.item?.tax1
                if (taxModel != null && taxModel.id > 0) {
                    return Pair(
                        first = taxModel.id,
                        second = taxModel.rate
                    )
                }
            }
            // Reached for an empty item list or when no line has a tax with id above zero.
            return Pair(
                null, null
            )
        }
}
