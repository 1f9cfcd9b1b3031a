/*
 * Holds everything needed to save one stock item as a single immutable value: its type, name,
 * category, UPC number, notes and vendor price, plus opening-balance detail rows and an optional
 * image list.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.repository.productstock.ImageProductStockParam
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import java.math.BigDecimal

/**
 * Units are flattened into numbered fields; unit 1 has only a name and price, units 2 to 5 each
 * add a ratio, and every unit field is nullable.
 */
data class ProductStockSaveModel(
    val itemType: String,
    val name: String,
    val itemCategoryName: String,
    val upcNo: String,
    // unit 1
    val unit1Name: String?,
    val unitPrice: BigDecimal?,
    // unit 2
    val unit2Name: String?,
    val unit2Price: BigDecimal?,
    val ratio2: BigDecimal?,
    // unit 3
    val unit3Name: String?,
    val unit3Price: BigDecimal?,
    val ratio3: BigDecimal?,
    // unit 4
    val unit4Name: String?,
    val unit4Price: BigDecimal?,
    val ratio4: BigDecimal?,
    // unit 5
    val unit5Name: String?,
    val unit5Price: BigDecimal?,
    val ratio5: BigDecimal?,
    // vendor
    val vendorPrice: BigDecimal?,
    val detailOpenBalance: List<ProductStockHelperModel>,
    val notes: String,
    val detailItemImage: List<ImageProductStockParam>?,
)
