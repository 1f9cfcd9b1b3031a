/*
 * Holds per-document approval and feature switches read from JSON; each flag is a nullable
 * Boolean, so callers must decide how null is treated.
 */
package com.velsalia.mobile.core.repository.useraccess.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time; JSON keys match the property names exactly, and a
 * missing or null key leaves that flag null instead of failing parsing.
 */
@JsonClass(generateAdapter = true)
data class DataSettingModel(
    val approvalSalesInvoice: Boolean?,
    val approvalSalesQuotation: Boolean?,
    val approvalSalesReturn: Boolean?,
    val approvalPayment: Boolean?,
    val approvalPurchaseInvoice: Boolean?,
    val approvalPurchasePayment: Boolean?,
    val approvalPurchaseReturn: Boolean?,
    val approvalBankTransfer: Boolean?,
    val approvalSalesReceipt: Boolean?,
    val featureApproval: Boolean?,
    val approvalItemAdjustment: Boolean?,
    val approvalItemTransfer: Boolean?,
    val approvalSalesOrder: Boolean?,
    val approvalGarreDexResult: Boolean?,
    val featurePurchaseRequisition: Boolean?,
    val approvalPurchaseRequisition: Boolean?,
    val approvalSellingPrice: Boolean?,
    val approvalReceiveItem: Boolean?,
    val approvalDeliveryOrder: Boolean?,
    val approvalPurchaseOrder: Boolean?,
)
