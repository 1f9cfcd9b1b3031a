/*
 * Pairs a delivery status code and display name with an optional count, for Moshi JSON parsing.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class OnDeliveryDto(
    val statusName: String,
    val status: String,
    val count: BigDecimal?
)
