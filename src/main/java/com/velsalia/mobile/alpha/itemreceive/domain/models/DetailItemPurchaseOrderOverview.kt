/*
 * Pairs a purchase-order item detail with its order overview as one Moshi-serializable value; both
 * parts are required and non-null.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DetailItemPurchaseOrderOverview(
    val itemOrderDetail: ItemOrderDetailModel,
    val itemOrderOverview: PurchaseOrderDetailModel,
)
