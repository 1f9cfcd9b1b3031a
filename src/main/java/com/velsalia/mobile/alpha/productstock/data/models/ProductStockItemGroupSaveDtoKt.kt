/*
 * Maps ProductStockItemGroup entities to request payloads, giving a delete payload when status is
 * exactly "delete" and a save payload otherwise, with the list variant keeping input order.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import productstock.ProductStockItemGroup

/**
 * Convert entity to SaveDto
 */
fun ProductStockItemGroup.asSaveDto(): Any {
    return if (status == "delete") {
        ProductStockItemGroupDeleteDto(id)
    } else {
        // An id of -1 is sent as null, and a blank unit name, such as "  ", is also sent as null.
        return ProductStockItemGroupSaveDto(
            id = if (id == -1L) null else id,
            itemId = productId,
            detailName = productName,
            quantity = quantity,
            itemUnitName = if (unitName.isBlank()) null else unitName
        )
    }
}

/**
 * Convert entity list to DtoSave
 */
fun List<ProductStockItemGroup>.asSavesDto(): List<Any> = map { it.asSaveDto() }
