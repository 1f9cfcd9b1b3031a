/*
 * Holds one history entry of an item's price and discounts, parsed from JSON by a Moshi-generated
 * adapter.
 */
package com.velsalia.mobile.alpha.hpp.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Amounts are BigDecimal for exact decimals, while the date and the discount stay raw strings.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ItemHistoryListDto(
    val historyDate: String,
    val historyUnitName: String,
    val historyCashDiscount: BigDecimal,
    val historyDiscount: String,
    val historyPrice: BigDecimal,
)
