/*
 * Holds the selected reporting period for a bar filter (filter type, year, optional month and
 * week, a single day and an optional date range) as a mutable Parcelable. The companion's step
 * functions move that period back or forward in place. Week steps fall through to month steps at a
 * month edge, and month steps fall through to year steps, which stop at the given minYear or
 * maxYear. The Boolean results let an inner step leave its own field unchanged when an outer step
 * is refused.
 */
package com.velsalia.mobile.core.generalmodel

import android.os.Parcelable
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.WeekUtil
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
data class FilterSelectedParameterModel(
                                        var filter: BarFilterType,
                                        var year: Int,
                                        var month: Int? = null,
                                        var week: Int? = null,
                                        var day: LocalDate = LocalDate.now(),
                                        val fromDate: LocalDate? = null,
                                        val endDate: LocalDate? = null) : Parcelable {

    /**
     * The Java callers' form: each set bit of [mask] (bit 2 month ... bit 6 endDate) takes that
     * parameter's default instead of the value given.
     */
    constructor(filter: BarFilterType, year: Int, month: Int?, week: Int?, day: LocalDate?, fromDate: LocalDate?, endDate: LocalDate?, mask: Int, marker: Any?) :
        this(filter, year, if (mask and 4 != 0) null else month, if (mask and 8 != 0) null else week,
            if (mask and 16 != 0) LocalDate.now() else day!!, if (mask and 32 != 0) null else fromDate, if (mask and 64 != 0) null else endDate)

    companion object {
        // Captured once when the companion is initialised, so the default period keeps that date
        // for the life of the process.
        private val now = LocalDate.now()
        private val defaultModel: FilterSelectedParameterModel = FilterSelectedParameterModel(filter = BarFilterType.WEEK,
            year = now.year,
            month = now.monthValue,
            week = WeekUtil.getWeekIndex(now))

        // Every read returns the same instance, and its fields are var, so stepping it in place
        // changes what later readers see.
        val default: FilterSelectedParameterModel get() = defaultModel

        // Copies filter, year, month, week and day only, so fromDate and endDate fall back to
        // null.
        @JvmStatic
        fun clone(value: FilterSelectedParameterModel?): FilterSelectedParameterModel =
            FilterSelectedParameterModel(value!!.filter, value.year, value.month, value.week, value.day)

        // Day steps have no bound and leave year, month and week untouched.
        fun decDay(value: FilterSelectedParameterModel) {
            value.day = value.day.minusDays(1)

        }

        // Example: month 1 of year Y with minYear below Y gives month 12 of Y-1, while with
        // minYear equal to Y it returns false and changes nothing.
        @JvmStatic
        fun decMonth(value: FilterSelectedParameterModel, minYear: Int): Boolean {
            val month = value.month!! - 1

            if (month < 1) {
                // The year is tried first so that a refused year leaves the month untouched.
                if (!decYear(value, minYear)) {
                    return false
                }

                // Wrap from January to December of the previous year
                value.month = if (value.month == 1) 12 else 1
            } else {
                value.month = month
            }
            return true

        }

        // If decMonth refuses, week, month and year all stay as they were.
        @JvmStatic
        fun decWeek(value: FilterSelectedParameterModel, minYear: Int) {
            val week = value.week!! - 1

            if (week < 1) {
                if (!decMonth(value, minYear))
                    return

                // decMonth has already set the new month, so the count WeekUtil returns is for
                // that month.
                value.week = WeekUtil.getWeekCount(value.year, value.month!!)
            } else {
                value.week = week
            }
        }

        // Returns false, changing nothing, when year equals minYear.
        @JvmStatic
        fun decYear(value: FilterSelectedParameterModel, minYear: Int): Boolean {
            if (value.year == minYear) {
                return false
            } else {
                value.year = value.year - 1
                return true
            }

        }

        fun incDay(value: FilterSelectedParameterModel) {
            value.day = value.day.plusDays(1)
        }

        @JvmStatic
        fun incMonth(value: FilterSelectedParameterModel, maxYear: Int): Boolean {
            if (value.month!! < 13) {
                value.month = value.month!! + 1
            }

            // A value of 13 marks the step past December.
            if (value.month == 13) {
                value.month = 1

                if (!incYear(value, maxYear)) {
                    // Month was already set to 1 above, so this puts back December when the year
                    // cannot advance.
                    value.month = 12
                    return false
                }

            }
            return true

        }

        // maxWeek is the caller's week count for the current month. Example: week 5 with maxWeek 5
        // in December of maxYear leaves the model unchanged.
        @JvmStatic
        fun incWeek(value: FilterSelectedParameterModel, maxWeek: Int, maxYear: Int) {
            val week = value.week!!
            if (week < maxWeek) {
                value.week = week + 1

            } else {
                if (!incMonth(value, maxYear)) {
                    return
                }
                value.week = 1
            }


        }

        // Returns false, changing nothing, when year equals maxYear.
        @JvmStatic
        fun incYear(value: FilterSelectedParameterModel, maxYear: Int): Boolean {
            if (value.year == maxYear) {
                return false
            } else {
                value.year = value.year + 1
                return true
            }

        }
    }

    /** The same period narrowed to one week's first and last day. */
    fun copy(startWeek: LocalDate?, endWeek: LocalDate?) = copy(fromDate = startWeek, endDate = endWeek)
}
