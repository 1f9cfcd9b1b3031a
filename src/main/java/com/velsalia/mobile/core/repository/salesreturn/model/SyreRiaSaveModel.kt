/*
 * Holds the fields of a sales-return money payment tied to a single return through returnNo, with
 * no list of invoice details.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Unlike the outstanding-invoice model, the secondary constructor passes an explicit status, so
 * saveAsStatusType takes the caller's value rather than its UNAPPROVED default. A null
 * currencyRate still becomes currencyId 0L. Every field except hasAttachment is var.
 */
data class SyreRiaSaveModel(
    var transDate: LocalDate,
    var branchId: Long,
    var paymentAmount: BigDecimal,
    var paymentMethod: String,
    var description: String,
    var bankNo: String,
    var returnNo: String,
    var currencyId: Long,
    var chequeDate: LocalDate? = null,
    var chequeNo: String? = null,
    var saveAsStatusType: String? = "UNAPPROVED",
    val hasAttachment: Boolean? = false
) {
    /** The money return under the names the submit action gives (the return's number as customerNo). */
    constructor(
        defaultDateInvoice: LocalDate,
        branchId: Long,
        totalAmount: BigDecimal,
        paymenType: String,
        remark: String,
        cashAccountNo: String,
        customerNo: String,
        currencyRate: Long?,
        chequeDate: LocalDate?,
        chequeNo: String?,
        status: String,
        isAttachment: Boolean,
    ) : this(transDate = defaultDateInvoice, branchId = branchId, paymentAmount = totalAmount, paymentMethod = paymenType,
        description = remark, bankNo = cashAccountNo, returnNo = customerNo, currencyId = currencyRate ?: 0L,
        chequeDate = chequeDate, chequeNo = chequeNo, saveAsStatusType = status, hasAttachment = isAttachment)
}
