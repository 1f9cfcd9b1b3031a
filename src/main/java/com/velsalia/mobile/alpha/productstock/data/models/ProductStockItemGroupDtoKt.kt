/*
 * Maps item-group DTOs to ProductStockItemGroup objects, passing id, itemId, detailName, quantity
 * and seq straight through.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import productstock.ProductStockItemGroup

fun ProductStockItemGroupDto.asDomainModel(): ProductStockItemGroup {
    // A null itemUnit becomes an empty string in its place, and the argument after it is always
    // empty.
    return ProductStockItemGroup(
        this.id,
        this.itemId,
        this.detailName,
        this.quantity,
        this.itemUnit?.name ?: "",
        "",
        this.seq
    )
}

fun List<ProductStockItemGroupDto>.asDomainModels() = this.map {
    it.asDomainModel()
}
