/*
 * Carries one day's purchase order summary, with its date, a display date, an order count and a
 * total amount.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOrderListByDayModel(
    val transDate: String?,
    val transDateView: String?,
    val count: Int?,
    val totalAmount: BigDecimal?
)
