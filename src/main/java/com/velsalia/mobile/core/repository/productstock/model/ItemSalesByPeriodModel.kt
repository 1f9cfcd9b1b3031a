/*
 * Bundles a filter, summary and chart into one serializable sales-by-period result, all non-null.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ItemSalesByPeriodModel(
    val filter: Filter,
    val summary: Summary,
    val chart : Chart
) : Serializable
