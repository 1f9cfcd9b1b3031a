/*
 * Pairs one item's order detail with its sales order overview as a single Moshi-serializable
 * value.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DetailItemSalesOrderOverview(
    val itemOrderDetail: ItemSalesOrderDetailModel,
    val itemOrderOverview: SalesOrderDetailModel
)
