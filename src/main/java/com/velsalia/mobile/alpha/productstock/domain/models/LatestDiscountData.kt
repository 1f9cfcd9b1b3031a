/*
 * Pairs a nullable list of discount tiers with a nullable selling discount description.
 */
package com.velsalia.mobile.alpha.productstock.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LatestDiscountData(
    val detail: List<DetailDiscount>?,
    val sellingDiscountDesc: String?,
)
