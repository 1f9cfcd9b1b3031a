/*
 * Parcelable view of one invoice line in a payment, with getters that format its date, bill number
 * and amount for display.
 */
package com.velsalia.mobile.core.repository.purchase.payment.model

import android.os.Parcelable

import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
class DetailInvoicePaymentDetail(
        val id: Long?,
        val invoice: InvoicePaymentDetail,
        val paymentAmount: BigDecimal?
) : Parcelable {

    @Parcelize
    class InvoicePaymentDetail(
            val id: Long?,
            val no: String?,
            val transDate: LocalDate,
            private val billNo: String?
    ) : Parcelable {

        /**
         * Recomputed on each read, and transDate is non-null, so the date always exists.
         */
        val transDateConverted: String
            get() = DateUtils.formatDateShort(transDate)

        /**
         * A null or blank bill number falls back to the invoice number, so billNo "  " with no
         * "PI-1" gives "PI-1". A null invoice number gives an empty string.
         */
        val billNumberFormatted
            get() = if (billNo.isNullOrBlank().not()) billNo else no.orEmpty()
    }

    val paymentAmountConverted: String
        get() = paymentAmount.formatCurrency()
}
