/*
 * Holds a BigDecimal and two Int values, all nullable, each defaulting to zero.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.math.BigDecimal

data class Accounts(
        val primeowing: BigDecimal? = BigDecimal.ZERO,
        val invoice: Int? = 0,
        val customer: Int? = 0
)
