/*
 * A chart point whose value and label fall back to zero and an empty string.
 */
package com.velsalia.mobile.core.repository.report.model

import java.math.BigDecimal

data class ChartData(
    val value: BigDecimal?,
    val label: String?,
) {
    val nonNullValue = value ?: BigDecimal.ZERO
    val nonNullLabel = label ?: ""
}
