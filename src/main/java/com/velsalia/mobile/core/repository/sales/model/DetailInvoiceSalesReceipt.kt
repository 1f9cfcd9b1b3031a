/*
 * Mutable pair of an invoice number and a non-null payment amount for receipts.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.math.BigDecimal

data class DetailInvoiceSalesReceipt(
    var invoiceNo: String?,
    var paymentAmount: BigDecimal,
)
