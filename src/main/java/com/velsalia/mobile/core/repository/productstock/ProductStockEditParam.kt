/*
 * Holds one stock item's editable fields as a single value: up to five units with names and
 * prices, opening-balance rows and optional images.
 */
package com.velsalia.mobile.core.repository.productstock

import java.math.BigDecimal

/**
 * Only id is var, so it can be assigned after construction; unit 1 has no ratio field, unlike
 * units 2 to 5.
 */
data class ProductStockEditParam(
    var id: Long?,
    val itemType: String,
    val name: String,
    val itemCategoryName: String,
    val upcNo: String,
    val unit1Name: String?,
    val unitPrice: BigDecimal?,
    val unit2Name: String?,
    val unit2Price: BigDecimal?,
    val ratio2: BigDecimal?,
    val unit3Name: String?,
    val unit3Price: BigDecimal?,
    val ratio3: BigDecimal?,
    val unit4Name: String?,
    val unit4Price: BigDecimal?,
    val ratio4: BigDecimal?,
    val unit5Name: String?,
    val unit5Price: BigDecimal?,
    val ratio5: BigDecimal?,
    val vendorPrice: BigDecimal?,
    val detailOpenBalance: MutableList<ProductStockHelperModel>,
    val notes: String,
    val detailItemImage: List<ImageProductStockParam>?
)
