/*
 * Moshi-generated JSON shape of one opening-balance row read from the server.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Warehouse and unit arrive as optional nested objects; warehouseId may also arrive alone.
 */
@JsonClass(generateAdapter = true)
data class ProductStockDetailOpenBalanceDto(
    val id: Long,
    val warehouse: GenericIdAndNameModel?,
    val quantity: BigDecimal,
    val unitCost: BigDecimal,
    val itemUnit: GenericIdAndNameModel?,
    val asOf: String,
    val warehouseId: Long? = null
)
