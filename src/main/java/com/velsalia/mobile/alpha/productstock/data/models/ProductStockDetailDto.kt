/*
 * Holds one product stock record as a Moshi-parsed data class, grouping identity, category,
 * opening balances, images, group entries, up to five units with their prices and ratios, and
 * vendor reorder values.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates an adapter for this class. Missing or null values for id, name, upcNo, itemType,
 * vendorPrice or minimumQuantityReorder make parsing fail. A missing suspended falls back to
 * false.
 */
@JsonClass(generateAdapter = true)
data class ProductStockDetailDto(
    val id: Long,
    val name: String,
    val upcNo: String,
    val itemType: String,
    val itemCategory: GenericIdAndNameModel?,
    val notes: String?,
    val detailOpenBalance: List<ProductStockDetailOpenBalanceDto>?,
    val detailItemImage: List<ProductStockImageDto>?,
    val detailGroup: List<ProductStockItemGroupDto>?,
    val calculateGroupPrice: Boolean?,
    val unit1Id: Long?,
    val unit1Name: String?,
    val unitPrice: BigDecimal?,
    val unit2Id: Long?,
    val unit2Name: String?,
    val unit2Price: BigDecimal?,
    val ratio2: BigDecimal?,
    val unit3Id: Long?,
    val unit3Name: String?,
    val unit3Price: BigDecimal?,
    val ratio3: BigDecimal?,
    val unit4Id: Long?,
    val unit4Name: String?,
    val unit4Price: BigDecimal?,
    val ratio4: BigDecimal?,
    val unit5Id: Long?,
    val unit5Name: String?,
    val unit5Price: BigDecimal?,
    val ratio5: BigDecimal?,
    val printDetailGroup: Boolean?,
    val useWholesalePrice: Boolean?,
    val vendorPrice: BigDecimal,
    val vendorUnitName: String?,
    val minimumQuantityReorder: BigDecimal,
    val vendorUnit: GenericIdAndNameModel?,
    val suspended: Boolean = false
)
