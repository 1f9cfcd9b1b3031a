/*
 * Groups a sales count and totals with their description texts, all nullable.
 */
package com.velsalia.mobile.core.repository.productstock.model

import java.math.BigDecimal

data class Summary(
    val count: Int?,
    val totalSalesAmountBase: BigDecimal?,
    val soldItem: BigDecimal?,
    val countDesc: String?,
    val soldItemDesc: String?
)
