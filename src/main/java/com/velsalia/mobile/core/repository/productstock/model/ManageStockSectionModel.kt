/*
 * Holds one warehouse line for a stock-management section; if asOf is not given, it defaults to
 * the date the object is created.
 */
package com.velsalia.mobile.core.repository.productstock.model

import org.threeten.bp.LocalDate
import java.math.BigDecimal

data class ManageStockSectionModel(
  val id: Long? = null,
  val warehouseName: String,
  val quantity: Double,
  val unitCost: BigDecimal,
  val asOf: LocalDate = LocalDate.now(),
  val itemUnitName: String,
  val _status: String? = null,
)
