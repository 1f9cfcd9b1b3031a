/*
 * Moshi-parsed vendor invoice whose amounts are kept as BigDecimal and whose transaction date
 * stays an unparsed string.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VendorInvoiceDto(
        val id: Long,
        val number: String,
        val totalAmount: BigDecimal,
        val primeOwing: BigDecimal,
        val transDate: String,
        val billNumber: String
)
