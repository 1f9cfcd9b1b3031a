/*
 * Moshi request body that creates or updates an open balance entry; a null id is sent for a new
 * entry.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CustomerOpenBalanceSaveDto(
    val id: Long? = null,
    val asOf: String,
    val amount: BigDecimal,
    val description: String?,
    val number: String?,
    val paymentTermId: Long?,
    val currencyCode: String?,
)
