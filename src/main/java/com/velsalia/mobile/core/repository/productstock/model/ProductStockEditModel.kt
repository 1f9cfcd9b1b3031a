/*
 * Holds one stock item's editable data: text fields, up to five unit slots with prices, and lists
 * of opening-balance sections and images.
 */
package com.velsalia.mobile.core.repository.productstock.model

import java.math.BigDecimal

/**
 * Only id is var, so it can be assigned after construction. Unit 1 has no ratio field, unlike
 * units 2 to 5. Data-class equality also compares both ArrayLists by content.
 */
data class ProductStockEditModel(
    var id: Long?,
    val itemType: String,
    val name: String,
    val itemCategoryName: String,
    val upcNo: String,
    val idUnit1: Long?,
    val unit1Name: String?,
    val unitPrice: BigDecimal?,
    val idUnit2: Long?,
    val unit2Name: String?,
    val unit2Price: BigDecimal?,
    val ratio2: Long?,
    val idUnit3: Long?,
    val unit3Name: String?,
    val unit3Price: BigDecimal?,
    val ratio3: Long?,
    val idUnit4: Long?,
    val unit4Name: String?,
    val unit4Price: BigDecimal?,
    val ratio4: Long?,
    val idUnit5: Long?,
    val unit5Name: String?,
    val unit5Price: BigDecimal?,
    val ratio5: Long?,
    val detailOpenBalance: ArrayList<ManageStockSectionModelEdit>,
    val notes: String,
    val detailItemImage: ArrayList<ImageProductStockEdit>
)
