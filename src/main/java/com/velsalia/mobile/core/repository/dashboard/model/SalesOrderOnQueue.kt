/*
 * Combines non-null waiting and queue counts with a QueueDetail, and none of its fields has a
 * default.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import java.math.BigDecimal

data class SalesOrderOnQueue(
    val waiting: BigDecimal,
    val queue: BigDecimal,
    val queueDetail: QueueDetail,
)
