/*
 * Holds the mutable inputs for saving a sales receipt: payment and cheque details, the invoices
 * settled, credit use, date and currency.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Only the last three fields have defaults, so a save starts as UNAPPROVED, with no attachment or
 * customer unless a caller sets them.
 */
data class SalesReceiptSaveModel (
    var branchId:Long?,
    var bankNo:String,
    var chequeDate:LocalDate?,
    var chequeAmount:BigDecimal,
    var description:String,
    var paymentMethod:String,
    var detailInvoice: List<DetailInvoiceSalesReceipt>,
    var useCredit:Boolean,
    var existingCredit:BigDecimal,
    var transDate:LocalDate,
    var currencyId:Long,
    var chequeNo:String?,
    var saveAsStatusType:String? = "UNAPPROVED",
    var hasAttachment: Boolean = false,
    var customerId: Long? = null,
)
