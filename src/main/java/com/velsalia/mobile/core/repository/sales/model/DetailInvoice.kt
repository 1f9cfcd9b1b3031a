/*
 * Links one invoice to a payment amount and a sequence, and exposes that amount as formatted
 * currency strings.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

data class DetailInvoice(
    val id: Long?,
    val invoice: InvoiceData,
    val paymentAmount: BigDecimal? = BigDecimal.ZERO,
    val seq: Int?,
): Serializable {
    val paymentAmountConverted: String
        get() = paymentAmount.formatCurrency()

    /**
     * Same amount, but formatCurrency is called with symbol set to null.
     */
    val paymentAmountPrintView: String
        get() = paymentAmount.formatCurrency(symbol = null)
}
