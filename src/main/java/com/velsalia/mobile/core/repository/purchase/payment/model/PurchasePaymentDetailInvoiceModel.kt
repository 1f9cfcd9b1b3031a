/*
 * Mutable pair of an optional invoice number and a required payment amount.
 */
package com.velsalia.mobile.core.repository.purchase.payment.model

import java.math.BigDecimal

data class PurchasePaymentDetailInvoiceModel(
    var invoiceNo: String?,
    var paymentAmount: BigDecimal
)
