/*
 * One past price entry of an item, with amounts as BigDecimal and the discount as text, mapped to
 * JSON by a generated Moshi adapter.
 */
package com.velsalia.mobile.alpha.hpp.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class ItemHistoryListModel constructor(
    val historyDate: String,
    val historyUnitName: String,
    val historyCashDiscount: BigDecimal,
    val historyDiscount: String,
    val historyPrice: BigDecimal,
)
