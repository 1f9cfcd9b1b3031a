/*
 * Holds one stock line's detail: optional id and warehouse, quantity, unit cost and date.
 */
package com.velsalia.mobile.core.repository.productstock.model

import java.math.BigDecimal

import org.threeten.bp.LocalDate

data class ManageStockSectionModelDetail(
    val id: Long?,
    val warehouse: Warehouse?,
    val quantity: BigDecimal,
    val unitCost: BigDecimal,
    val asOf: LocalDate,
)
