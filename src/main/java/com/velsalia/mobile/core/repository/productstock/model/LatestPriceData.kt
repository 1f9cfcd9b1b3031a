/*
 * Holds an optional list of price details and an optional selling-price description.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class LatestPriceData(
    val detail: List<DetailPrice>?,
    val sellingPriceDesc: String?
)
