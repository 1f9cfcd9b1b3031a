/*
 * Carries the data for saving a sales receipt as one serializable value: header fields such as
 * customer, dates and currency, the line items, tax and discount settings, and the fields of a
 * payment recorded alongside it.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Only saveAsStatusType is a var, so the status can be changed after construction; it starts as
 * UNAPPROVED, while createPayment defaults to true and both attachment flags default to false.
 */
data class SalesSaveReceiptModel(
    val id: Long?,
    val customerId: Long?,
    val transDate: LocalDate,
    val number: String,
    val shipDate: LocalDate,
    val branchId: Long?,
    val currencyId: Long?,
    val rate: Long,
    val taxable: Boolean,
    val cashDiscount: BigDecimal?,
    val cashDiscPercent: String?,
    val inclusiveTax: Boolean,
    val tax1Id: Long?,
    val tax1Rate: BigDecimal?,
    val paymentTermId: Long?,
    val toAddress: String,
    val description: String,
    val detailItem: List<SalesInputProductModel>,
    val useCredit: Boolean,
    val existingCredit: BigDecimal,
    val paymentNotes: String,
    val chequeAmount: BigDecimal,
    val paymentMethod: String,
    val bankNo: String,
    val chequeNo: String?,
    val chequeDate: LocalDate?,
    val createPayment: Boolean = true,
    val paymentDate: LocalDate,
    val paymentBranchId: Long?,
    var saveAsStatusType : String? = "UNAPPROVED",
    val shipmentId: Long?,
    val salesCheckinId: Long? = null,
    val hasAttachment: Boolean? = false,
    val paymentHasAttachment: Boolean? = false,
): Serializable
