/*
 * Holds all the per-warehouse records as one list inside a single object.
 */
package com.velsalia.mobile.alpha.ralraren.data.models.DetailWarehouseData

import androidx.annotation.Keep

@Keep
data class DetailWarehouseDataDto(
    val detailWarehouseData: List<WarehouseDataDto>
)
