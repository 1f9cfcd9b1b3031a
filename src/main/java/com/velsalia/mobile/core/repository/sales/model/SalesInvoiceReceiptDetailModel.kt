/*
 * Holds a payment receipt's summary, its per-invoice detail rows and its attachments, and derives
 * display labels from the detail list. The two payment-total methods add up the same amounts and
 * differ only in how they format the result.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero

import java.io.Serializable
import java.math.BigDecimal

data class SalesInvoiceReceiptDetailModel(
    val summary: SummarySalesInvoiceReceiptDetail,
    val detailInvoice: List<DetailInvoice>? = emptyList(),
    var attachment: List<Attachment>?
) : Serializable {
    /**
     * The number of detail rows fills the invoice_label string; a null list passes null as the
     * argument.
     */
    fun getTotalInvoiceConverted(): String =
        app().contextLanguage.getString(
            R.string.invoice_label,
            detailInvoice?.size
        )

    fun getTotalPaymentConverted(): String {
        var totalAmount = BigDecimal.ZERO
        // A null paymentAmount counts as zero and a null list gives zero, so amounts 100, null and
        // 50 total 150.
        detailInvoice?.forEach { detail ->
            totalAmount = totalAmount.plus(detail.paymentAmount.orZero())
        }
        return totalAmount.formatCurrency()
    }

    fun getTotalPaymentPrintView(): String {
        var totalAmount = BigDecimal.ZERO
        detailInvoice?.forEach { detail ->
            totalAmount = totalAmount.plus(detail.paymentAmount.orZero())
        }
        // This passes symbol = null to formatCurrency, unlike getTotalPaymentConverted.
        return totalAmount.formatCurrency(symbol = null)
    }
}
