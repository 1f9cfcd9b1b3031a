/*
 * Wraps an item's price history as a list of data-layer ItemHistoryListDto entries, mapped to JSON
 * by a generated Moshi adapter.
 */
package com.velsalia.mobile.alpha.hpp.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.hpp.data.models.ItemHistoryListDto
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ItemHistoryModel constructor(
    val priceHistoryList: List<ItemHistoryListDto>,
)
