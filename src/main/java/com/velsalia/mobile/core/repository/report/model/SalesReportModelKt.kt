/*
 * Turns DailyData entries into ListDataFormatted rows, always with a null-free currency string
 * from formatCurrencyClearDecimal as the last value.
 */
@file:JvmName("SalesReportModelKt")

package com.velsalia.mobile.core.repository.report.model

import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal

/**
 * The row label joins day and the given date with a space, and the description is salesReturnDesc.
 */
fun DailyData.asFormattedModel(date: String): ListDataFormatted {
    return ListDataFormatted(
        null,
        "$day $date",
        salesReturnDesc,
        value.formatCurrencyClearDecimal()
    )
}

/**
 * Same as asFormattedModel, except that the description is salesDesc instead of salesReturnDesc.
 */
fun DailyData.asFormattedSalesmanModel(date: String): ListDataFormatted {
    return ListDataFormatted(
        null,
        "$day $date",
        salesDesc,
        value.formatCurrencyClearDecimal()
    )
}

/**
 * Keeps the id and shows only the last five characters of time, so a time ending in "14:30" shows
 * as "14:30"; a shorter string is kept whole and null stays null.
 */
fun DailyData.asFormattedHourlySalesmanModel(): ListDataFormatted {
    return ListDataFormatted(
        id,
        time?.takeLast(5),
        number,
        value.formatCurrencyClearDecimal()
    )
}
