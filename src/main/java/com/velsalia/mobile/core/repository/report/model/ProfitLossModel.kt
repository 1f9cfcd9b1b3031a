package com.velsalia.mobile.core.repository.report.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * The simple profit-loss report: its totals, its months (the year chart's bars) and its account
 * rows, in the row shape of the balance sheet report (label, value, header/total flags, children).
 */
data class ProfitLossModel(
    val summaryData: SummaryData,
    val monthlyData: List<MonthlyData> = emptyList(),
    val listData: List<ListData>? = null
) {

    data class SummaryData(
        val income: BigDecimal?,
        val expense: BigDecimal?,
        val profit: BigDecimal?,
        val profitPercentageValue: String?,
        val expensePercentageValue: String?
    ) {
        val nonNullIncome: BigDecimal get() = income.orZero()
        val nonNullExpense: BigDecimal get() = expense.orZero()
        val nonNullProfit: BigDecimal get() = profit.orZero()

        /** Negative profit shows as its absolute value in parentheses, as the report rows do. */
        val formattedProfit: String get() = formatValue(nonNullProfit)

        val textColor: Int get() = getTextColorPercent(nonNullProfit)

        fun getBackgroundPercent(value: BigDecimal): Int = backgroundFor(value)

        fun getTextColorPercent(value: BigDecimal): Int = colorFor(value)
    }

    data class MonthlyData(
        val month: String?,
        val income: BigDecimal?,
        val expense: BigDecimal?
    ) {
        val nonNullMonth: String get() = month.orEmpty()
        val nonNullIncome: BigDecimal get() = income.orZero()
        val nonNullExpense: BigDecimal get() = expense.orZero()
    }

    data class ListData(
        val label: String?,
        val value: BigDecimal?,
        val percentage: String?,
        val isHeader: Boolean?,
        val isTotal: Boolean?,
        val child: List<ListData>?
    )

    /** One row of the detail list; viewType picks its layout (1 header, 2 child, 3 total, 4 other total). */
    data class ListDataFormatted(
        val viewType: Int?,
        val label: String?,
        val value: BigDecimal?,
        val percentage: String?
    ) {
        val profitFormated: String get() = formatValue(value.orZero())

        /** A negative share shows by its colour, not by a minus sign. */
        val percentText: String get() = percentage.orEmpty().replace("-", "")

        val textColorPercent: Int get() = colorFor(value.orZero())

        val backgroundPercent: Int get() = backgroundFor(value.orZero())
    }

    companion object {
        /**
         * A header row is followed by its children's rows; a total row closes its group; a row
         * that is neither, with no children, is an other-total row.
         */
        @JvmStatic
        fun createList(listData: List<ListData>?): List<ListDataFormatted> {
            val rows = ArrayList<ListDataFormatted>()
            listData.orEmpty().forEach { data ->
                val children = data.child.orEmpty()
                val viewType = when {
                    data.isHeader == true -> 1
                    data.isTotal == true -> 3
                    children.isNotEmpty() -> 1
                    else -> 4
                }
                rows.add(ListDataFormatted(viewType, data.label, data.value, data.percentage))
                children.forEach { rows.add(ListDataFormatted(2, it.label, it.value, it.percentage)) }
            }
            return rows
        }

        private fun formatValue(value: BigDecimal): String =
            if (value < BigDecimal.ZERO) "(${value.abs().formatCurrencyClearDecimal()})" else value.formatCurrencyClearDecimal()

        private fun colorFor(value: BigDecimal): Int =
            if (value > BigDecimal.ZERO) R.color.primary_dark else if (value < BigDecimal.ZERO) R.color.red else R.color.secondary_200

        private fun backgroundFor(value: BigDecimal): Int = when {
            value > BigDecimal.ZERO -> R.drawable.bg_24dp_rounded_corner_positive_variant
            value < BigDecimal.ZERO -> R.drawable.bg_24dp_rounded_corner_negative_variant
            else -> R.drawable.bg_24dp_rounded_corner_zero_variant
        }
    }
}
