/*
 * Holds one warehouse's quantity figures, text fields and suspension flag.
 */
package com.velsalia.mobile.alpha.ralraren.data.models.DetailWarehouseData

import androidx.annotation.Keep

import java.math.BigDecimal

/**
 * Only suspended has no default, so every caller must pass it; the other fields default to zero or
 * empty but still accept null.
 */
@Keep
data class WarehouseDataDto(
    val warehouseId: Long? = 0,
    val unitQuantity: BigDecimal? = BigDecimal.ZERO,
    val name: String? = "",
    val quantityByUnit: String? = "",
    val description: String? = "",
    val suspended: Boolean

    )
