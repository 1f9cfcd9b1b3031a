/*
 * Holds one dashboard data point as a start and end, label, description, count and sales amount.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardDataSetModel (
    val start: String?,
    val end: String?,
    val label: String?,
    val description: String?,
    val count: Int?,
    val salesAmountBase: String?
)
