/*
 * Holds one day's purchase order summary, read by Moshi, with every field nullable.
 */
package com.velsalia.mobile.alpha.purchaseorder.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOrderListByDayDto(
    val transDate: String?,
    val transDateView: String?,
    val count: Int?,
    val totalAmount: BigDecimal?,
)
