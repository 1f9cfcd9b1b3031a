/*
 * Holds the fields of a sales-return money payment settled against outstanding invoices, with one
 * DetailInvoiceSalesReceipt per invoice in detailInvoice.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import com.velsalia.mobile.core.repository.sales.model.DetailInvoiceSalesReceipt
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * The secondary constructor turns a null currencyRate into currencyId 0 (currencyRate = null gives
 * currencyId = 0L). It never passes saveAsStatusType, which is why the default holds.
 * hasAttachment is nullable, but that constructor always sets it from a non-null Boolean.
 */
data class SyreRiaOutstandingSaveModel(
    val transDate: LocalDate,
    var branchId: Long,
    var paymentAmount: BigDecimal,
    var paymentMethod: String,
    val description: String,
    var bankNo: String,
    var customerNo: String,
    var detailInvoice: List<DetailInvoiceSalesReceipt>,
    var chequeDate: LocalDate? = null,
    var chequeNo: String? = null,
    val currencyId: Long,
    var saveAsStatusType: String? = "UNAPPROVED",
    val hasAttachment: Boolean? = false
) {
    /** The money return against outstanding invoices under the names the submit action gives (status UNAPPROVED). */
    constructor(
        defaultDateInvoice: LocalDate,
        branchId: Long,
        totalAmount: BigDecimal,
        paymenType: String,
        remark: String,
        cashAccountNo: String,
        customerNo: String,
        invoiceSalesReceipt: List<DetailInvoiceSalesReceipt>,
        chequeDate: LocalDate?,
        chequeNo: String?,
        currencyRate: Long?,
        isAttachment: Boolean,
    ) : this(transDate = defaultDateInvoice, branchId = branchId, paymentAmount = totalAmount, paymentMethod = paymenType,
        description = remark, bankNo = cashAccountNo, customerNo = customerNo, detailInvoice = invoiceSalesReceipt,
        chequeDate = chequeDate, chequeNo = chequeNo, currencyId = currencyRate ?: 0L, hasAttachment = isAttachment)
}
