/*
 * Converts the daily report into the general SalesReportModel shape. Each HourlyData becomes a
 * MonthlyData and each hourly detail a DailyData, and the fields with no hourly counterpart are
 * filled with 0 or null.
 */
@file:JvmName("SalesReportDailyModelKt")

package com.velsalia.mobile.core.repository.report.model

fun HourlyDataDetail.asDailyData(): DailyData {
    return DailyData(
        id,
        0,
        value,
        0,
        null,
        null,
        number,
        time
    )
}

fun HourlyData.asMonthlyData(): MonthlyData {
    return MonthlyData(
        label,
        0,
        hourlyDataDetail.map { it.asDailyData() }
    )
}

fun SalesReportDailyModel.asSalesReportModel(): SalesReportModel {
    return SalesReportModel(
        chartData,
        hourlyData.map { it.asMonthlyData() }
    )
}
