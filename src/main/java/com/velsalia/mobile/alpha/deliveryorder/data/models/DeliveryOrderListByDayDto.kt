/*
 * Moshi-parsed JSON record of a date, its display text and a count; all nullable.
 */
package com.velsalia.mobile.alpha.deliveryorder.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DeliveryOrderListByDayDto(
    val transDate: String?,
    val transDateView: String?,
    val count: Int?
)
