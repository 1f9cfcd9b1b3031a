/*
 * Holds one balance sheet row and turns it into display values. The label is capitalized word by
 * word. A negative amount shows as its absolute value in parentheses, and a color resource is
 * chosen from the sign of the value.
 */
package com.velsalia.mobile.core.repository.report.model.balancesheet

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.orZero

import java.math.BigDecimal

data class BalanceSheetModel(
    val label: String,
    val value: BigDecimal?,
    val isHeader: Boolean,
    val isTotal: Boolean,
    val isPrimaryTotal: Boolean,
    val child: List<Child>?,
    val isAsset: Boolean?,
    val percentage: String?,
    val color:String?
) {

    /**
     * The sign test goes through orZero, so a value of -1500 renders as the formatted 1500 wrapped
     * in parentheses.
     */
    val balance: String
        get() = if (value.orZero() < BigDecimal.ZERO) "(${value.orZero().abs().formatCurrencyClearDecimal()})" else value.formatCurrencyClearDecimal()

    val labelFormatted: String
        get() {
            return label.capitalizeEachWord()
        }

    /**
     * Set once when the object is built, with one color each for positive, negative and zero.
     */
    val textPercentColorPercent: Int =
        if (value.orZero() > BigDecimal.ZERO) R.color.primary_dark else if (value.orZero() < BigDecimal.ZERO) R.color.red else R.color.secondary_200
}
