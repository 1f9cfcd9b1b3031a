/*
 * Pairs the chart data with the list of hourly data entries.
 */
package com.velsalia.mobile.core.repository.report.model

data class SalesReportDailyModel(
    val chartData: List<ChartData>,
    val hourlyData: List<HourlyData>
)
