/*
 * Holds the latest price and discount data for one branch, tagged with a category and a
 * transaction date; every field is nullable.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.productstock.domain.models.LatestDiscountData
import com.velsalia.mobile.alpha.productstock.domain.models.LatestPriceData

@Keep
data class LatestPriceDto(
    val branchId: Long?,
    val latestPriceData: LatestPriceData?,
    val branchName: String?,
    val latestDiscountData: LatestDiscountData?,
    val categoryName: String?,
    val categoryId: Long?,
    val transDate: String?
)
