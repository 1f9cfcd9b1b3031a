/*
 * Moshi-parsed vendor outstanding payload that pairs an invoice list with a total and a count,
 * taken as received.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VendorOutstandingDto(
        val invoiceList: List<VendorInvoiceDto>,
        val total: BigDecimal,
        val count: Int
)
