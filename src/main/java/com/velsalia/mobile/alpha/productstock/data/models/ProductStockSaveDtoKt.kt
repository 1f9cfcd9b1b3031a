@file:JvmName("ProductStockSaveDtoKt")

package com.velsalia.mobile.alpha.productstock.data.models

import com.bumptech.glide.c_2
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.extension.orZero
import productstock.ProductStockDetail
import java.math.BigDecimal

/**
 * Builds a sales-list model whose base unit has ratio ONE. Entries 0..3 of units become barcodes
 * 1..4 and ratios 2..5, so units[0] is the second unit. Entries that are absent leave their
 * barcode and ratio null.
 */
fun ProductStockDetail.asSalesProductListModel(): SalesProductListModel {
    val unit1 = ProductUnitModel.createEmpty().copy(
        name = unit1Name,
        price = unit1Price,
        ratio = BigDecimal.ONE,
        id = unit1Id
    )
    // The base unit is also the selected unit. A null id becomes 0.
    return SalesProductListModel.createEmpty().copy(
        unit1 = unit1,
        id = id.orZero(),
        productName = name,
        barcode1 = units.getOrNull(0)?.let { c_2.h(it) },
        barcode2 = units.getOrNull(1)?.let { c_2.h(it) },
        barcode3 = units.getOrNull(2)?.let { c_2.h(it) },
        barcode4 = units.getOrNull(3)?.let { c_2.h(it) },
        ratio1 = unit1.ratio,
        ratio2 = units.getOrNull(0)?.ratio,
        ratio3 = units.getOrNull(1)?.ratio,
        ratio4 = units.getOrNull(2)?.ratio,
        ratio5 = units.getOrNull(3)?.ratio,
        selectedUnit = unit1
    )
}

/**
 * An id of -1 is sent as null. GROUP items carry the group price flags and no units 2..5. Other
 * items null those flags and always send units 2..5, filled with "" and ZERO when absent.
 */
fun ProductStockDetail.asSaveDto(): ProductStockSaveDto {
    val saveDto = if (itemType == "GROUP") {
        ProductStockSaveDto(
            id = if (id != -1L) id else null,
            category = category.name,
            name = name,
            itemType = itemType,
            barcode = noUpc,
            note = notes,
            cost = vendorPrice,
            itemGroup = itemGroup.asSavesDto(),
            images = images.asSavesDto(),
            detailOpenBalance = detailOpenBalance.asSavesDto(),
            unit1Name = unit1Name,
            unit1Price = unit1Price,
            isCalculateGroupPrice = isCalculateGroupPrice,
            isPrintGroupChild = isPrintGroupChild,
            useWholesalePrice = useWholesalePrice,
            vendorUnitName = vendorUnitName,
            minimumQuantityReorder = minimumQuantityReorder,
            isSuspended = suspended
        )
    } else {
        // Entries 0..3 of units become units 2..5. For example, with two entries, units 4 and 5
        // get an empty name and zero price and ratio.
        val second = units.type(SECOND)
        val third = units.type(THIRD)
        val four = units.type(FOUR)
        val five = units.type(FIVE)
        ProductStockSaveDto(
            id = if (id != -1L) id else null,
            category = category.name,
            name = name,
            itemType = itemType,
            barcode = noUpc,
            note = notes,
            cost = vendorPrice,
            itemGroup = itemGroup.asSavesDto(),
            images = images.asSavesDto(),
            detailOpenBalance = detailOpenBalance.asSavesDto(),
            unit1Name = unit1Name,
            unit1Price = unit1Price,
            isCalculateGroupPrice = null,
            isPrintGroupChild = null,
            useWholesalePrice = useWholesalePrice,
            vendorUnitName = vendorUnitName,
            minimumQuantityReorder = minimumQuantityReorder,
            isSuspended = suspended,
            unit2Name = second?.name ?: "",
            unit2Price = second?.price ?: BigDecimal.ZERO,
            unit2Ratio = second?.ratio ?: BigDecimal.ZERO,
            unit3Name = third?.name ?: "",
            unit3Price = third?.price ?: BigDecimal.ZERO,
            unit3Ratio = third?.ratio ?: BigDecimal.ZERO,
            unit4Name = four?.name ?: "",
            unit4Price = four?.price ?: BigDecimal.ZERO,
            unit4Ratio = four?.ratio ?: BigDecimal.ZERO,
            unit5Name = five?.name ?: "",
            unit5Price = five?.price ?: BigDecimal.ZERO,
            unit5Ratio = five?.ratio ?: BigDecimal.ZERO
        )
    }
    return saveDto
}
