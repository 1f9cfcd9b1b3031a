/*
 * Holds the dashboard home page as eight nullable sections, each left null when the JSON lacks it.
 * It implements Serializable.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePageModel(
    val recentActivity: RecentActivity?,
    val outstandingSales: OutstandingModel?,
    val outstandingPurchase: OutstandingModel?,
    val salesChart: SalesChartModel?,
    val salesOrderChart: SalesChartModel?,
    val salesSummary: SalesSummaryModel?,
    val salesOrderOnQueue: SalesOrderOnQueue?,
    val salesSummaryThreeMonths: SalesSummaryModel?
) : Serializable
