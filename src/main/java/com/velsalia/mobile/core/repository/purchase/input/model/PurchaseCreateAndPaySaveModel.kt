/*
 * Holds, in one serializable value, the header and line items of a purchase together with the
 * fields of a payment made against it, so both can be handed on as a single unit.
 */
package com.velsalia.mobile.core.repository.purchase.input.model

import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Equality and copy cover every listed field. saveAsStatusType is the only mutable one and starts
 * as "UNAPPROVED". createPayment defaults to true, shipmentId to null and both attachment flags to
 * false, so callers may omit them.
 */
data class PurchaseCreateAndPaySaveModel (
    val id: Long?,
    val vendorId: Long?,
    val transDate: LocalDate,
    val shipDate: LocalDate,
    val billNumber: String?,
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
    val detailItem: List<PurchaseSaveModel.DetailItem>,
    val chequeAmount: BigDecimal,
    val paymentMethod: String,
    val bankNo: String,
    val chequeNo: String?,
    val chequeDate: LocalDate?,
    val paymentNotes: String,
    val createPayment: Boolean = true,
    val paymentDate: LocalDate,
    val paymentBranchId: Long?,
    var saveAsStatusType: String? = "UNAPPROVED",
    val shipmentId: Long? = null,
    val hasAttachment: Boolean? = false,
    val paymentHasAttachment: Boolean? = false
): Serializable
