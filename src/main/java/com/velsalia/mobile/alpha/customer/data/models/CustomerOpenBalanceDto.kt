/*
 * Moshi model of a received open balance entry; asDomainModel in this package fills its nullable
 * fields with defaults.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CustomerOpenBalanceDto (
    val id: Long,
    val seq: Int?,
    val asOf: String,
    val amount: BigDecimal,
    val description: String?,
    val currency: Currency?,
    val number: String?,
    val paymentTermId: Long?,
    val currencyCode: String?,
)
