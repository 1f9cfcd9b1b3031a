/*
 * Repeats the fields of OnDeliveryDto as a separate domain type, where count may be null.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class OnDeliveryModel(
    val statusName: String,
    val status: String,
    val count: BigDecimal?
)
