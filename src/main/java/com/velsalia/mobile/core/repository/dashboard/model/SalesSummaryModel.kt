/*
 * Serializable summary that Moshi maps, carrying an optional list of top-quantity items.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SalesSummaryModel(
    val topQuantityItem: List<TopQuantityItemModel>?
): Serializable
