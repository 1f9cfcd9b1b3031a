/*
 * Moshi-generated model of a parent cost row with its price figures and nested child rows. Unlike
 * its children it is not Parcelable, so it cannot travel in a Bundle.
 */
package com.velsalia.mobile.alpha.hpp.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class HppListModel(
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
