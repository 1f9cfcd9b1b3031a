/*
 * Holds one month's cost total, keyed by groupMonth, and asCostMonth turns it into a list row.
 * Equality needs both fields to match. amount follows BigDecimal equals, so 5.0 and 5.00 count as
 * different.
 */
package com.velsalia.mobile.core.repository.cost.list.model.list

import java.math.BigDecimal

data class CostMonthlyModel(
    val groupMonth: String,
    val amount: BigDecimal,
) {
    // Custom toString
    override fun toString(): String {
        return "CostMonthlyModel(groupMonth=$groupMonth, amount=$amount)"
    }

    // Custom equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CostMonthlyModel) return false

        return groupMonth == other.groupMonth &&
                amount == other.amount
    }

    // Custom hashCode
    override fun hashCode(): Int {
        var result = groupMonth.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }
}
