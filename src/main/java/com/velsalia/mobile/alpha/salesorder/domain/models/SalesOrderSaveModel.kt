/*
 * Holds one sales order's header values and its product lines as a data class implementing
 * java.io.Serializable, so an instance can go through Java object serialization.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Fields with defaults may be left out by callers: approvalIsUrgent and hasAttachment default to
 * false, the rest to null. typeAutoNumber has no default and must be passed. Only hasAttachment is
 * read-only.
 */
data class SalesOrderSaveModel(
    var id: Long?,
    var customerId: Long?,
    var transDate: LocalDate,
    var shipDate: LocalDate,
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
    var paymentTermId: Long?,
    var toAddress: String,
    var description: String,
    var detailItem: List<SalesOrderInputProductModel>,
    var number: String?,
    var saveAsStatusType: String? = null,
    var approvalDescription: String? = null,
    var approvalIsUrgent: Boolean? = false,
    var typeAutoNumber: Long?,
    var shipmentId: Long? = null,
    var salesCheckinId: Long? = null,
    var poNumber: String? = null,
    var fobId: Long? = null,
    val hasAttachment : Boolean? = false,

    ) : Serializable {
}
