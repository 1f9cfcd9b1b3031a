/*
 * Request parameters for a price history; customer and vendor ids default to null.
 */
package com.velsalia.mobile.core.repository.sales.model

data class PriceHistoryRequestModel(
  var id: Long?,
  var customerId: Long? = null,
  var isFromPurchase: Boolean?,
  var vendorId: Long? = null,
)
