/*
 * One account line of a cost with a BigDecimal amount. If omitted, id, _status, memo, expenseName
 * and seq default to null.
 */
package com.velsalia.mobile.core.repository.cost.input

import java.math.BigDecimal

data class DetailAccount(
        val id: Long? = null,
        val accountId: Long,
        val departmentId: Long?,
        val projectId: Long?,
        val amount: BigDecimal,
        val _status: String? = null,
        val memo: String? = null,
        val expenseName: String? = null,
        val seq: Int? = null
)
