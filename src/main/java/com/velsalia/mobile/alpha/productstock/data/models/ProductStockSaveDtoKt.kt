/*
 * Converts a ProductStockDetail into two other shapes: a SalesProductListModel for sales lists and
 * a ProductStockSaveDto for saving. Both take the base unit from the detail's unit1 fields. Both
 * take the extra units from the ProductGroupPrice entries in units, by position, so the list order
 * decides which entry becomes unit2 through unit5. The list conversion leaves a missing unit null,
 * while the save conversion fills it with an empty name and a zero price and ratio.
 */
@file:JvmName("ProductStockSaveDtoKt")

package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import productstock.ProductGroupPrice
import productstock.ProductStockImage
import productstock.ProductStockItemGroup
import productstock.ProductStockDetail
import java.math.BigDecimal

/**
 * Builds the sales model with the base unit at ratio one and up to four more units in list order.
 * With two group prices, for example, unit2, unit3, ratio2 and ratio3 are set, and unit4, unit5,
 * ratio4 and ratio5 stay null. A fifth or later price is not carried.
 */
fun ProductStockDetail.asSalesProductListModel(): SalesProductListModel {
    val unit1 = ProductUnitModel.createEmpty().copy(
        name = unit1Name,
        price = unit1Price,
        ratio = BigDecimal.ONE,
        id = unit1Id
    )
    // Entries of any other type are dropped before indexing, so positions count only
    // ProductGroupPrice items.
    val prices = units.filterIsInstance<ProductGroupPrice>()
    // The same base unit object fills both unit1 and itemUnit.
    return SalesProductListModel.createEmpty().copy(
        unit1 = unit1,
        id = id.orZero(),
        name = name,
        unit2 = prices.getOrNull(0)?.asProductUnitModel(),
        unit3 = prices.getOrNull(1)?.asProductUnitModel(),
        unit4 = prices.getOrNull(2)?.asProductUnitModel(),
        unit5 = prices.getOrNull(3)?.asProductUnitModel(),
        ratio1 = unit1.ratio,
        ratio2 = prices.getOrNull(0)?.ratio,
        ratio3 = prices.getOrNull(1)?.ratio,
        ratio4 = prices.getOrNull(2)?.ratio,
        ratio5 = prices.getOrNull(3)?.ratio,
        itemUnit = unit1
    )
}

/**
 * Builds the save payload. An id of -1 is sent as null, and the group, image and opening balance
 * lists keep only entries of their expected types before conversion.
 */
fun ProductStockDetail.asSaveDto(): ProductStockSaveDto {
    // Only an exact, case-sensitive "GROUP" takes this branch. It sends the group price and print
    // flags but passes no extra unit fields. Any other item type sends those two flags as null and
    // fills unit2 through unit5 instead.
    val saveDto = if (itemType == "GROUP") {
        ProductStockSaveDto(
            id = if (id != -1L) id else null,
            itemCategoryName = category.name,
            name = name,
            itemType = itemType,
            upcNo = noUpc,
            notes = notes,
            vendorPrice = vendorPrice,
            detailGroup = itemGroup.filterIsInstance<ProductStockItemGroup>().asSavesDto(),
            detailItemImage = images.filterIsInstance<ProductStockImage>().asSavesDto(),
            detailOpenBalance = detailOpenBalance.filterIsInstance<ProductStockHelperModel>().asSavesDto(),
            unit1Name = unit1Name,
            unitPrice = unit1Price,
            calculateGroupPrice = isCalculateGroupPrice,
            printDetailGroup = isPrintGroupChild,
            useWholesalePrice = useWholesalePrice,
            vendorUnitName = vendorUnitName,
            minimumQuantityReorder = minimumQuantityReorder,
            suspended = suspended
        )
    } else {
        // type returns null past the end of the list. With one group price, for example, second is
        // set, while third, four and five fall back to an empty name and a zero price and ratio.
        val second = units.filterIsInstance<ProductGroupPrice>().type(SECOND)
        val third = units.filterIsInstance<ProductGroupPrice>().type(THIRD)
        val four = units.filterIsInstance<ProductGroupPrice>().type(FOUR)
        val five = units.filterIsInstance<ProductGroupPrice>().type(FIVE)
        ProductStockSaveDto(
            id = if (id != -1L) id else null,
            itemCategoryName = category.name,
            name = name,
            itemType = itemType,
            upcNo = noUpc,
            notes = notes,
            vendorPrice = vendorPrice,
            detailGroup = itemGroup.filterIsInstance<ProductStockItemGroup>().asSavesDto(),
            detailItemImage = images.filterIsInstance<ProductStockImage>().asSavesDto(),
            detailOpenBalance = detailOpenBalance.filterIsInstance<ProductStockHelperModel>().asSavesDto(),
            unit1Name = unit1Name,
            unitPrice = unit1Price,
            calculateGroupPrice = null,
            printDetailGroup = null,
            useWholesalePrice = useWholesalePrice,
            vendorUnitName = vendorUnitName,
            minimumQuantityReorder = minimumQuantityReorder,
            suspended = suspended,
            unit2Name = second?.name ?: "",
            unit2Price = second?.price ?: BigDecimal.ZERO,
            ratio2 = second?.ratio ?: BigDecimal.ZERO,
            unit3Name = third?.name ?: "",
            unit3Price = third?.price ?: BigDecimal.ZERO,
            ratio3 = third?.ratio ?: BigDecimal.ZERO,
            unit4Name = four?.name ?: "",
            unit4Price = four?.price ?: BigDecimal.ZERO,
            ratio4 = four?.ratio ?: BigDecimal.ZERO,
            unit5Name = five?.name ?: "",
            unit5Price = five?.price ?: BigDecimal.ZERO,
            ratio5 = five?.ratio ?: BigDecimal.ZERO
        )
    }
    return saveDto
}

/** One of the product's other units as a sales unit: its id, name, price and ratio. */
private fun ProductGroupPrice.asProductUnitModel() =
    ProductUnitModel.createEmpty().copy(id = unitId, name = name, price = price, ratio = ratio)
