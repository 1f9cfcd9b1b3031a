/*
 * Holds the same branch, price, discount and category fields as LatestPriceModel but has no
 * transaction date, and also uses a generated Moshi adapter.
 */
package com.velsalia.mobile.alpha.productstock.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LatestPriceUiModel(
    val branchId: Long?,
    val latestPriceData: LatestPriceData?,
    val branchName: String?,
    val latestDiscountData: LatestDiscountData?,
    val categoryName: String?,
    val categoryId: Long?
)
