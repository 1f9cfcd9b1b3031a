/*
 * Defines the data a purchase order is saved with and the three kinds of rows a purchase order
 * list shows. The save model is Serializable and has mutable fields, so callers can fill or change
 * it step by step; the sealed class tags each list row as an overview, a purchase or a label.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListByDayUiModel
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Only the last five fields have defaults, so callers may leave out approval, shipment and
 * attachment data.
 */
data class PurchaseOrderSaveModel(
    var id: Long?,
    var vendorId: Long?,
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
    var detailItem: List<PurchaseOrderInputProductModel>,
    // purchase order number
    var number: String?,
    var saveAsStatusType: String? = null,
    var approvalDescription: String? = null,
    var approvalIsUrgent: Boolean? = false,
    val shipmentId: Long? = null,
    val hasAttachment: Boolean? = false,
) : Serializable

/**
 * Because the class is sealed, an exhaustive `when` over it must handle Overview, Purchase and
 * Label.
 */
sealed class PurchaseOrderUiModel {
    data class Overview(val data: PurchaseOverviewModel) : PurchaseOrderUiModel()
    data class Purchase(val data: PurchaseOrderListByDayUiModel) : PurchaseOrderUiModel()
    /**
     * Label carries no data, so one shared object serves every label row.
     */
    object Label : PurchaseOrderUiModel()
}
