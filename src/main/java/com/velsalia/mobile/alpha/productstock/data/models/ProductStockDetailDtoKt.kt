/*
 * Converts a product stock detail DTO into the domain ProductStockDetail, replacing absent
 * optional fields with empty strings, zero prices, empty lists or fixed flags, and handing units,
 * open balances, images and groups to their own mappers.
 */
@file:JvmName("ProductStockDetailDtoKt")

package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.core.utlis.extension.orFalse
import java.math.BigDecimal
import productstock.ProductGroupPrice
import productstock.ProductStockCategory
import productstock.ProductStockDetail

fun ProductStockDetailDto.asDomainModel(): ProductStockDetail {
    val category = ProductStockCategory(
        itemCategory?.name ?: ""
    )
    val umus = asProductStockUnits()
    // A blank unit 1 name is treated the same as a missing one.
    val unit1Name = unit1Name?.takeIf { it.isNotBlank() } ?: ""
    // Open balances receive the DTO's raw unit1Name property, not the blank-filtered local;
    // calculateGroupPrice defaults to true, and vendorUnitName is preferred over vendorUnit's
    // name.
    return ProductStockDetail(
        id,
        name,
        upcNo,
        notes ?: "",
        category,
        itemType,
        unit1Name,
        unitPrice ?: BigDecimal.ZERO,
        unit1Id,
        umus,
        detailOpenBalance?.asDomainModels(unitName = this.unit1Name) ?: emptyList<Any>(),
        detailItemImage?.asDomainModels() ?: emptyList<Any>(),
        detailGroup?.asDomainModels() ?: emptyList<Any>(),
        calculateGroupPrice ?: true,
        printDetailGroup ?: false,
        useWholesalePrice.orFalse(),
        vendorPrice,
        vendorUnitName ?: vendorUnit?.name ?: "",
        minimumQuantityReorder,
        suspended
    )
}

/**
 * Unit slots 2 to 5 are read in order, and any slot with a null id is skipped, so ids on units 2
 * and 4 only give a two-entry list; missing names become "" and missing prices or ratios become
 * zero.
 */
fun ProductStockDetailDto.asProductStockUnits(): MutableList<ProductGroupPrice> {
    return mutableListOf<ProductGroupPrice>().apply {
        unit2Id?.let {
            add(ProductGroupPrice(it.toLong(), unit2Name ?: "", unit2Price ?: BigDecimal.ZERO, ratio2 ?: BigDecimal.ZERO))
        }
        unit3Id?.let {
            add(ProductGroupPrice(it.toLong(), unit3Name ?: "", unit3Price ?: BigDecimal.ZERO, ratio3 ?: BigDecimal.ZERO))
        }
        unit4Id?.let {
            add(ProductGroupPrice(it.toLong(), unit4Name ?: "", unit4Price ?: BigDecimal.ZERO, ratio4 ?: BigDecimal.ZERO))
        }
        unit5Id?.let {
            add(ProductGroupPrice(it.toLong(), unit5Name ?: "", unit5Price ?: BigDecimal.ZERO, ratio5 ?: BigDecimal.ZERO))
        }
    }
}
