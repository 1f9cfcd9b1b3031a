/*
 * Holds one quotation's customer, dates, branch, currency, tax and payment settings, address,
 * description and detail item list in a mutable Serializable data class, with defaults for the
 * approval, check-in and attachment values.
 */
package com.velsalia.mobile.core.repository.quotation.model

import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Java serialization of an instance works only if every element in detailItem is serializable too,
 * and copy() shares the same detailItem list rather than duplicating its items.
 */
data class QuotationSaveModel (
    var id: Long?,

    var customerId: Long?,


    var transDate: LocalDate,


    var shipDate: LocalDate,


    var branchId: Long?,

    var currencyId: Long?,


    var rate: Long,

    var taxable: Boolean,


    var cashDiscount: BigDecimal?,


    var cashDiscPercent:String?,


    var inclusiveTax: Boolean,

    var tax1Id: Long?,

    var tax1Rate: BigDecimal?,

    var tax2Id: Long?,


    var tax2Rate: BigDecimal?,


    var paymentTermId: Long?,


    var toAddress: String,


    var description: String,


    var detailItem: MutableList<QuotationInputProductModel>,

    var number: String,
    var saveAsStatusType: String?,
    var approvalDescription: String? = null,
    var approvalIsUrgent: Boolean = false,
    var salesCheckinId: Long? = null,
    val hasAttachment: Boolean? = false

) : Serializable
