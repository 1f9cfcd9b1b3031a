/*
 * Carries one branch's latest price and discount data with its category and transaction date, read
 * from JSON through a generated Moshi adapter.
 */
package com.velsalia.mobile.alpha.productstock.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LatestPriceModel(
    val branchId: Long?,
    val latestPriceData: LatestPriceData?,
    val branchName: String?,
    val latestDiscountData: LatestDiscountData?,
    val categoryName: String?,
    val categoryId: Long?,
    val transDate: String?
)
