/*
 * Holds an optional list of approval history entries that can be put in a Parcel and read or
 * written with Moshi. empty() gives an empty list rather than null.
 */
package com.velsalia.mobile.core.repository.purchase.detail.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class OrderPurchaseHistoryListModel(
    var history: List<OrderApprovalHistoryModel>?,
) : Parcelable {
    companion object {
        fun empty(): OrderPurchaseHistoryListModel = OrderPurchaseHistoryListModel(
            history = listOf(),
        )
    }
}
