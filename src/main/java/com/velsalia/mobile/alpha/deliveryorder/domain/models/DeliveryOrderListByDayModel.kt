/*
 * Holds a transaction date, its display text and a count, parsed from JSON by Moshi; every field
 * may be null.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DeliveryOrderListByDayModel(
    val transDate:String?,
    val transDateView:String?,
    val count:Int?
)
