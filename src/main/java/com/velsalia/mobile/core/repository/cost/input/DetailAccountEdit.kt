/*
 * Account line for editing a cost; unlike DetailAccount, its id is required.
 */
package com.velsalia.mobile.core.repository.cost.input

import java.math.BigDecimal

data class DetailAccountEdit(
        val id: Long,
        val accountId: Long,
        val projectId: Long?,
        val amount: BigDecimal
)
