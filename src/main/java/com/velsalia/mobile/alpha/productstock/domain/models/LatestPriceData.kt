/*
 * Pairs a nullable list of price tiers with a nullable selling price description.
 */
package com.velsalia.mobile.alpha.productstock.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LatestPriceData(
    val detail: List<DetailPrice>?,
    val sellingPriceDesc: String?,
)
