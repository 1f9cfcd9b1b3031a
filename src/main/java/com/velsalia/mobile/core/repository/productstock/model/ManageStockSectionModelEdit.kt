/*
 * Carries warehouse and unit as names and quantity as a whole Long, with cost and date.
 */
package com.velsalia.mobile.core.repository.productstock.model

import java.math.BigDecimal

import org.threeten.bp.LocalDate

data class ManageStockSectionModelEdit(
    val id: Long?,
    val warehouseName: String,
    val quantity: Long,
    val unitCost: BigDecimal,
    val asOf: LocalDate,
    val itemUnitName: String,
)
