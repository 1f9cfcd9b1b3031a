/*
 * Splits a month into Monday-to-Sunday weeks and maps a 1-based week number to its date range or
 * to a "dd MMM - dd MMM" label. list builds the ranges that the count, filter and name methods
 * index into, and getWeekIndex walks the same week boundaries for a given date.
 */
package com.velsalia.mobile.core.utlis

import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.WeekFields
import app.ui.base.FilterSelectionViewModel

object WeekUtil {

    private val startFormat = DateTimeFormatter.ofPattern("dd MMM")

    private val endFormat = DateTimeFormatter.ofPattern("dd MMM")

    fun getWeekFilter(
        year: Int,
        month: Int,
        week: Int,
        weekSize: Int,
        viewModelBase: FilterSelectionViewModel
    ): Pair<LocalDate?, LocalDate?>{
        return try {
            // Week is 1-based, so an index outside the list throws and yields a pair of nulls.
            if (week-1 <= weekSize-1){
                val listOfWeek = list(year, month)[week - 1]
                Pair(
                    listOfWeek.first,
                    listOfWeek.second
                )
            } else {
                // Past weekSize, the view model is switched to the week filter and the previous
                // week's range is used; for example, week 6 with weekSize 5 gives the fifth range.
                viewModelBase.selectFilter(BarFilterType.WEEK)
                viewModelBase.selectedParameter.value = FilterSelectedParameterModel(
                    viewModelBase.selectedFilter(),
                    year,
                    month,
                    5
                )
                val listOfWeek = list(year, month)[week-2]
                Pair(
                    listOfWeek.first,
                    listOfWeek.second
                )
            }
        } catch (e: Throwable) {
            Pair(null, null)
        }
    }

    fun getWeekName(
        year: Int,
        month: Int,
        week: Int,
        weekSize: Int,
        viewModelBase: FilterSelectionViewModel
    ): String {
        return try {
            // Any failure here, including the view model calls, yields an empty label.
            val listOfWeek = if (week-1 <= weekSize-1){
                list(year, month)[week - 1]
            } else {
                viewModelBase.selectFilter(BarFilterType.WEEK)
                viewModelBase.selectedParameter.value = FilterSelectedParameterModel(
                    viewModelBase.selectedFilter(),
                    year,
                    month,
                    5
                )
                list(year, month)[week-2]
            }

            formatDateRange(listOfWeek.first!!, listOfWeek.second!!)
        } catch (e: Throwable) {
            ""
        }
    }

    fun formatDateRange(start: LocalDate, end: LocalDate): String {
        val startStr = start.format(startFormat)
        val endStr = end.format(endFormat)
        return "$startStr - $endStr"
    }

    fun getWeekCount(year: Int, month: Int) = list(year, month).size

    fun getWeekIndex(now: LocalDate): Int? {
        val firstOfMonth = LocalDate.of(now.year, now.month, 1)
        // Subtracting dayOfWeek.value lands on the Sunday before the 1st, so endOfWeek starts at
        // the first Sunday on or after the 1st, which matches the week ends in list.
        val firstSaturday = firstOfMonth.minusDays(firstOfMonth.dayOfWeek.value.toLong())

        var weekIndex = 1
        var endOfWeek = firstSaturday.plusDays(7)

        // For 13 Mar 2024, endOfWeek goes 3, 10 and 17 Mar, so the result is 3, the week of 11 to
        // 17 Mar.
        while (now.isAfter(endOfWeek)) {
            endOfWeek = endOfWeek.plusDays(7)

            weekIndex++
            if (weekIndex > 8) {
                return now.get(WeekFields.ISO.weekOfMonth());
            }
        }

        return weekIndex
    }

    fun list(year: Int, month: Int): MutableList<Pair<LocalDate?, LocalDate?>> {
        var firstDateOfMonth = LocalDate.of(year, month, 1)
        // Backs up to the Monday on or before the 1st, so the first range may begin in the
        // previous month.
        firstDateOfMonth = firstDateOfMonth.minusDays((firstDateOfMonth.dayOfWeek.value-1).toLong())

        var startDate = firstDateOfMonth
        var endDate = firstDateOfMonth.plusDays(6)
        val weekRanges = mutableListOf<Pair<LocalDate?, LocalDate?>>()

        do {
            weekRanges.add(
                Pair(startDate, endDate)
            )

            startDate = startDate.plusDays(7)
            endDate = endDate.plusDays(7)
        } while (startDate.monthValue == month)

        return weekRanges
    }

}
