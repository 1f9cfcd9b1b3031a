/*
 * Keys one detail, item and unit, and is equal only when all three ids match.
 */
package com.velsalia.mobile.core.repository.bribetia.model

data class BribeTiaMultiUnitKey(
    val detailId: Long,
    val itemId: Long,
    val unitId: Long
)
