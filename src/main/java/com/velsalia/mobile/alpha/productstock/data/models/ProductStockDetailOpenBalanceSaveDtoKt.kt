/*
 * Converts opening-balance models back into save request bodies, formatting the date for the
 * server.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import com.velsalia.mobile.core.utlis.extension.asServerDateString

/**
 * A null isInventoryAllow is sent as false.
 */
fun ProductStockHelperModel.asSaveDto() = ProductStockDetailOpenBalanceSaveDto(
    // an id of -1 is sent as null
    id = if (id == -1L) null else id,
    warehouseId = warehouseId,
    quantity = quantity,
    unitCost = unitCost,
    asOf = asOf.asServerDateString(),
    itemUnitName = itemUnitName,
    isInventoryAllow = isInventoryAllow ?: false,
    _status = _status
)

/**
 * Keeps list order, producing one save body per model.
 */
fun List<ProductStockHelperModel>.asSavesDto() = map { it.asSaveDto() }
