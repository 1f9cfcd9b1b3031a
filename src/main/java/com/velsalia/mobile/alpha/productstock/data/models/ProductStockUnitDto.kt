/*
 * Holds one extra unit's name, price and ratio for saving.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import java.math.BigDecimal

data class ProductStockUnitDto(
    val name: String,
    val price: BigDecimal,
    val ratio: BigDecimal,
)
