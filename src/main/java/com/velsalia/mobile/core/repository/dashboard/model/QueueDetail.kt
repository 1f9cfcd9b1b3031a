/*
 * Holds today's and past-due counts with their labels. Counts default to zero and labels to empty
 * strings.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import java.math.BigDecimal

data class QueueDetail (
    val todayDueCount: BigDecimal? = BigDecimal.ZERO,
    val todayDueLabel: String? = "",
    val pastDueCount: BigDecimal? = BigDecimal.ZERO,
    val pastDueLabel: String? = ""
)
