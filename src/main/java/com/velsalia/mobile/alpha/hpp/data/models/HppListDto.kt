/*
 * Holds one item's cost record as parsed from JSON by a Moshi-generated adapter; amounts are
 * BigDecimal, percentage and status stay strings, and child rows use the domain model type
 * directly.
 */
package com.velsalia.mobile.alpha.hpp.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class HppListDto(
    val itemName: String,
    val cogsPercentage: String,
    val cogsStatus: String,
    val unitPrice: BigDecimal,
    val cogsOfUnitSales: BigDecimal,
    val purchaseCost: BigDecimal,
    val itemId: Long,
    val bgColor: String,
    val unitSalesName: String,
    val unitPurchaseCostName: String,
    val itemType: String,
    val itemChildList: List<HppListChildModel>
)
