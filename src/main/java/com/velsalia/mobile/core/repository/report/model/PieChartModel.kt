/*
 * Pie slice holding a label, an amount and a reassignable legend color; toString joins all three
 * with commas.
 */
package com.velsalia.mobile.core.repository.report.model

import java.math.BigDecimal

class PieChartModel(
    val label: String,
    val amount: BigDecimal,
    var legendColor: String
) {
    override fun toString(): String {
        return "$label, $amount, $legendColor"
    }
}
