/*
 * Pairs a BalanceSheetModel with a BigDecimal total and an isActiva flag.
 */
package com.velsalia.mobile.core.repository.report.model.balancesheet

import java.math.BigDecimal

data class BalanceSheetMapper(
    val isActiva: Boolean,
    val total: BigDecimal,
    val balanceSheet: BalanceSheetModel
)
