/*
 * Pairs a warehouse ID with its name, and both may be null.
 */
package com.velsalia.mobile.core.repository.productstock.model

data class WarehouseDetail(
    val warehouseId: Long?,
    val warehouseName: String?
)
