/*
 * Holds one sales return's values: customer, date, branch, currency, tax and discount settings,
 * address, product lines, return type and optional invoice number.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Implements Serializable for Java serialization; all properties but hasAttachment can be
 * reassigned, and hasAttachment defaults to false.
 */
data class SalesReturnSaveModel(
    var id: Long?,
    var customerNo: String?,
    var transDate: LocalDate,
    var branchId: Long?,
    var currencyId: Long?,
    var rate: Long,
    var taxable: Boolean,
    var cashDiscount: BigDecimal?,
    var cashDiscPercent: String?,
    var inclusiveTax: Boolean,
    var tax1Id: Long?,
    var tax1Rate: BigDecimal?,
    var tax2Id: Long?,
    var tax2Rate: BigDecimal?,
    var toAddress: String,
    var description: String,
    var detailItem: List<SalesReturnInputProductModel>,
    var returnType: String,
    var invoiceNumber: String?,
    val hasAttachment: Boolean? = false,
) : Serializable
