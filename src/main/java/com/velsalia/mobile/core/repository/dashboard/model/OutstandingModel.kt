/*
 * Holds four nullable decimal totals for outstanding amounts. Each defaults to zero when omitted,
 * Moshi generates its JSON adapter, and it is Java-serializable.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OutstandingModel(
    val overdueAmount: BigDecimal? = BigDecimal.ZERO,
    val totalAmount:BigDecimal? = BigDecimal.ZERO,
    val overdueInSevenDaysAmount:BigDecimal? = BigDecimal.ZERO,
    val count: BigDecimal? = BigDecimal.ZERO,
) : Serializable
