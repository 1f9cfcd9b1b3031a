/*
 * Holds an optional list of discount details and an optional selling-discount description.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class LatestDiscountData(
    val detail: List<DetailDiscount>?,
    val sellingDiscountDesc:String?
)
