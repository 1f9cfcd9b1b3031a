/*
 * Holds a sales report as chart data plus a list of MonthlyData entries.
 */
package com.velsalia.mobile.core.repository.report.model

class SalesReportModel(
    val chartData: List<ChartData>,
    val monthlyData: List<MonthlyData>
)
