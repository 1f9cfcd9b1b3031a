/*
 * Invoice JSON record read by a Moshi-generated adapter; all its fields are non-null, so a missing
 * value makes decoding fail.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CustomerInvoiceDto(
    val id: Long,
    val number: String,
    val totalAmount: BigDecimal,
    val primeOwing: BigDecimal,
    val transDate: String,
)
