@file:JvmName("ProductStockUnitDtoKt")

package com.velsalia.mobile.alpha.productstock.data.models

import productstock.ProductGroupPrice

/**
 * Indices into the units list, offset by two from the unit number. Unit 2 is index 0 and unit 5 is
 * index 3.
 */
const val SECOND = 0
const val THIRD = 1
const val FOUR = 2
const val FIVE = 3

// Yields null when the element at the index cannot be read.
fun List<ProductGroupPrice>.type(index: Int): ProductStockUnitDto? {
    return runCatching { get(index) }.getOrNull()?.let {
        ProductStockUnitDto(
            name = it.name,
            price = it.price,
            ratio = it.ratio
        )
    }
}
