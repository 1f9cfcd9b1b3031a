/*
 * Holds one purchase return to be saved: header fields, up to two tax id and rate pairs, and its
 * line items in detailItem. Most properties are var so callers can edit it after construction;
 * equality and copy cover every constructor property.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model.save

import androidx.annotation.Keep
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Keep stops code shrinking from removing or renaming this class, so its property names stay as
 * written.
 */
@Keep
data class PurchaseReturnSaveModel(
    var id: Long?,
    var vendorNo: String? = null,
    var transDate: LocalDate,
    val vendorId: Long?,
    var taxDate: LocalDate,
    var branchId: Long?,
    var projectId: Long?,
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
    var detailItem: List<PurchaseReturnInputProductModel>,

    var returnType: String,
    var saveAsStatusType: String? = null,
    var approvalDescription: String? = null,
    var approvalIsUrgent: Boolean? = false,
    var invoiceNumber: String?,
    val hasAttachment: Boolean? = false
)
