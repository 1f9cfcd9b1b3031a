/*
 * Carries one product's stock-input data as a single value: its identity, category and UPC, up to
 * five priced units with ratios, opening balances, notes and images.
 */
package com.velsalia.mobile.core.repository.productstock.model

import java.math.BigDecimal

/**
 * As a data class, equality, hashing and copy() cover every constructor property. Only id and
 * useWholesalePrice can be reassigned. useWholesalePrice is false when omitted but still accepts
 * null.
 */
data class ProductStockInputDetailModel(
    var id: Long?,
    val itemType: String,
    val name: String,
    val itemCategory: ItemCategory?,
    val upcNo: String,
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
    val detailOpenBalance: List<ManageStockSectionModelDetail>?,
    val notes: String?,
    val detailItemImage: List<DetailItemImage>?,
    var useWholesalePrice: Boolean? = false,
)
