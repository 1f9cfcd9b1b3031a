/*
 * Holds a cheque payment to save: branch, customer, bank, date, amount, description and
 * per-invoice payments.
 */
package com.velsalia.mobile.core.repository.sales.model

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

data class AlraRioSaveModel(
  var branchId: Long?,
  var customerNo: String,
  var bankNo: String,
  var chequeDate: LocalDate,
  var chequeAmount: BigDecimal,
  var description: String,
  var detailInvoice: List<Invoice>,
) {
    /**
     * Parcelize generates Parcelable code for this nested type only, not for the outer model.
     */
    @Parcelize
    data class Invoice(
        var invoiceId: Long?,
        var paymentAmount: BigDecimal,
    ) : Parcelable
}
