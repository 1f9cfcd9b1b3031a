/*
 * Holds an invoice's identifiers, date, cash discount, branch, project, item lines and taxable
 * flag as one immutable value.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import org.threeten.bp.LocalDate

/**
 * Only billNumber lacks a default, so callers must always pass it; taxable defaults to false but
 * may still be null.
 */
data class PurchaseReturnInvoiceList(
    val invoiceId: Long? = null,
    val invoiceNumber: String? = null,
    val billNumber : String?,
    val transDate: LocalDate? = null,

    val cashDiscPercent: String? = null,
    val branch: GenericIdAndNameModel? = null,
    val project: GenericIdAndNameModel? = null,
    val detailItem: List<DetailItemPurchaseReturn>? = null,

    val taxable: Boolean? = false
)
