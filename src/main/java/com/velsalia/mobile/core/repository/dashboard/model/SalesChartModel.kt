/*
 * Holds week and month chart datasets as required non-null lists. Moshi generates its adapter, and
 * it is Java-serializable.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SalesChartModel(
    val week: List<DatasetModel>,
    val month: List<DatasetModel>,
) : Serializable
