/*
 * Wraps the optional lastBank object, which stays null when absent from JSON.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestCashBankResponse(
    val lastBank: LatestCashBank?
)
