package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.core.utlis.extension.orFalse
import java.math.BigDecimal
import productstock.ProductGroupPrice
import productstock.ProductStockCategory
import productstock.ProductStockDetail

/**
 * Null text fields become empty strings and a null unitPrice becomes zero. calculateUnit defaults
 * to true, while printDetailGroup and useWholesalePrice default to false.
 */
fun ProductStockDetailDto.asDomainModel(): ProductStockDetail {
    val category = ProductStockCategory(
        categoryName = itemCategory?.name ?: ""
    )
    val umus = asProductStockUnits()
    // This local shadows the property. The opening-balance mapping below reads this.unit1Name, the
    // raw nullable value, and that list mapper falls back to empty itself.
    val unit1Name = unit1Name?.takeIf { it.isNotBlank() } ?: ""
    return ProductStockDetail(
        id = id,
        name = name,
        upc = upcNo,
        detail = notes ?: "",
        unit1Name = unit1Name,
        unitPrice = unitPrice ?: BigDecimal.ZERO,
        category = category,
        isProduct = itemType,
        unit1ID = unit1Id,
        openingHandsList =  detailOpenBalance?.asDomainModels(unitName = this.unit1Name) ?: listOf(),
        itemImages =  detailItemImage?.asDomainModels() ?: listOf(),
        groupPrice =  detailGroup?.asDomainModels() ?: listOf(),
        otherUnits = umus,
        calculateUnit = calculateGroupPrice ?: true,
        printDetailGroup = printDetailGroup ?: false,
        useWholesalePrice = useWholesalePrice.orFalse(),
        vendorPrice = vendorPrice,
        vendorUnit = vendorUnitName ?: vendorUnit?.name ?: "",
        minimumQuantityReorder = minimumQuantityReorder,
        suspended = suspended
    )
}

/**
 * Units 2 to 5 are added in that order. A unit is skipped only when its id is null; a missing
 * name, price or ratio becomes empty or zero. With no ids set the list is empty.
 */
fun ProductStockDetailDto.asProductStockUnits(): MutableList<ProductGroupPrice> {
    return mutableListOf<ProductGroupPrice>().apply {
        unit2Id?.let {
            add(ProductGroupPrice(unitId = it.toLong(), unitName = unit2Name ?: "", unitPrice = unit2Price ?: BigDecimal.ZERO, ratio = ratio2 ?: BigDecimal.ZERO))
        }
        unit3Id?.let {
            add(ProductGroupPrice(unitId = it.toLong(), unitName = unit3Name ?: "", unitPrice = unit3Price ?: BigDecimal.ZERO, ratio = ratio3 ?: BigDecimal.ZERO))
        }
        unit4Id?.let {
            add(ProductGroupPrice(unitId = it.toLong(), unitName = unit4Name ?: "", unitPrice = unit4Price ?: BigDecimal.ZERO, ratio = ratio4 ?: BigDecimal.ZERO))
        }
        unit5Id?.let {
            add(ProductGroupPrice(unitId = it.toLong(), unitName = unit5Name ?: "", unitPrice = unit5Price ?: BigDecimal.ZERO, ratio = ratio5 ?: BigDecimal.ZERO))
        }
    }
}
