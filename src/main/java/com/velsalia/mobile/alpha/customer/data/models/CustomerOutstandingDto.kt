/*
 * Moshi model of a customer's outstanding invoices, with their total amount and count.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CustomerOutstandingDto (
    val invoiceList : List<CustomerInvoiceDto>,
    val total : BigDecimal,
    val count : Int
)
