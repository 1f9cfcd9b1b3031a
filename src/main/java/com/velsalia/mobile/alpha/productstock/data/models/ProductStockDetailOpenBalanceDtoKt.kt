/*
 * Turns server opening-balance rows into ProductStockHelperModel entries by parsing the date and
 * resolving a unit name.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import com.velsalia.mobile.core.utlis.extension.asSaverLocalDate
import kotlin.random.Random

/**
 * sequence is a fresh random integer on every call, so mapping the same row twice gives different
 * values.
 */
fun ProductStockDetailOpenBalanceDto.asDomainModel(unitName: String) =
    ProductStockHelperModel(
        id = id,
        warehouseName = warehouse?.name ?: "",
        warehouseId = warehouseId,
        asOf = asOf.asSaverLocalDate(),
        itemUnitName = unitName,
        quantity = quantity,
        unitCost = unitCost,
        sequence = Random.nextInt()
    )

/**
 * The row's own unit name wins, then the caller's, then "".
 */
fun List<ProductStockDetailOpenBalanceDto>.asDomainModels(unitName: String?) =
    map { it.asDomainModel(it.itemUnit?.name ?: unitName ?: "") }
