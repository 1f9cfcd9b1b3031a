/*
 * Groups one month's daily entries under a label and a year, and derives a display date from them.
 */
package com.velsalia.mobile.core.repository.report.model

import com.velsalia.mobile.core.utlis.getFullMonthName

data class MonthlyData(
    val label: String,
    val year: Int,
    val dailyData: List<DailyData>
) {
    /**
     * Takes the first three characters of label, so a label shorter than three throws; the result
     * of getFullMonthName on them is joined to the year with a space.
     */
    val date: String
        get() = getFullMonthName(label.substring(0, 3)) + " " + year.toString()

    override fun toString(): String {
        return "MonthlyData(label=$label, year=$year, dailyData=$dailyData)"
    }
}
