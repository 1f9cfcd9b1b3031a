/*
 * Moshi model of a received sales receipt, with its bank, cheque amount, invoice detail list and
 * optional approval status.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class CustomerSalesReceiptDto (
    val id: Long,
    val number: String,
    val transDate: String,
    val bank: Bank,
    val chequeAmount: BigDecimal,
    val detailInvoice: List<DetailInvoice>,
    val approvalStatus: String?,
)
