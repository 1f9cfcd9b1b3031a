/*
 * Carries the data for one purchase payment: vendor, bank, cheque details, amount, method, invoice
 * lines, transaction date and currency.
 */
package com.velsalia.mobile.core.repository.purchase.payment.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Only branchId, chequeDate, chequeNo, saveAsStatusType and hasAttachment accept null;
 * hasAttachment defaults to false, is the only val, and cannot be reassigned.
 */
data class PurchasePaymentSaveModel(
    var branchId: Long?,
    var vendorNo: String,
    var bankNo: String,
    var chequeDate: LocalDate?,
    var chequeAmount: BigDecimal,
    var description: String,
    var paymentMethod: String,
    var detailInvoice: List<PurchasePaymentDetailInvoiceModel>,
    var transDate: LocalDate,
    var currencyId: Long,
    var chequeNo: String?,
    var saveAsStatusType: String? = null,
    val hasAttachment: Boolean? = false
)
