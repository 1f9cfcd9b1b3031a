/*
 * Request body for saving one opening-balance row, produced by asSaveDto.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Quantity and cost default to zero and _status to null when omitted.
 */
@JsonClass(generateAdapter = true)
data class ProductStockDetailOpenBalanceSaveDto(
    val id: Long?,
    val warehouseId: Long?,
    val quantity: BigDecimal = BigDecimal.ZERO,
    val unitCost: BigDecimal = BigDecimal.ZERO,
    val asOf: String,
    val itemUnitName: String = "",
    val isInventoryAllow: Boolean = false,
    val _status: String? = null
)
