/*
 * Holds a nullable BigDecimal total and an Int, both defaulting to zero.
 */
package com.velsalia.mobile.core.repository.quotation.model

import java.math.BigDecimal

data class Quotation(
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val quotation: Int? = 0,
)
