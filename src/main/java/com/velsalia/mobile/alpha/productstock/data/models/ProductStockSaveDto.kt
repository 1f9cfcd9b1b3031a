/*
 * Holds one product stock item as an immutable record that Moshi can serialize, covering identity,
 * naming, pricing, opening-balance rows, up to five unit name, price and ratio sets, and reorder
 * settings.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the adapter at build time, so defaulted parameters, such as the unit fields or
 * useWholesalePrice (false), may be missing from JSON, while non-null ones without defaults, like
 * name or vendorUnitName, must be present when parsing.
 */
@JsonClass(generateAdapter = true)
data class ProductStockSaveDto(
    val id: Long?,
    val name: String,
    val upcNo: String,
    val itemType: String,
    val itemCategoryName: String?,
    val notes: String?,
    val vendorPrice: BigDecimal?,
    val detailOpenBalance:List<ProductStockDetailOpenBalanceSaveDto>,
    val detailItemImage:List<Any>?,
    val detailGroup:List<Any>?,
    val calculateGroupPrice:Boolean?,

    val unit1Name: String? = null,
    val unitPrice:BigDecimal? = null,
    val unit2Name:String?=null,
    val unit2Price:BigDecimal?=null,
    val ratio2: BigDecimal?=null,
    val unit3Name:String?=null,
    val unit3Price:BigDecimal?=null,
    val ratio3: BigDecimal?=null,
    val unit4Name:String?=null,
    val unit4Price:BigDecimal?=null,
    val ratio4: BigDecimal?=null,
    val unit5Name:String?=null,
    val unit5Price:BigDecimal?=null,
    val ratio5: BigDecimal?=null,

    val printDetailGroup:Boolean?=null,
    val useWholesalePrice:Boolean?=false,
    val vendorUnitName: String,
    val minimumQuantityReorder: BigDecimal,
    val suspended: Boolean
)
