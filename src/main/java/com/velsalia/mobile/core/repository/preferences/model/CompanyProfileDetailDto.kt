/*
 * Holds a company's printing and sharing settings as read from or written to JSON with Moshi: one
 * printer-layout list per document type, header and footer printout texts, and prelude texts used
 * when sharing documents. Each property carries an explicit JSON key through @Json, so the wire
 * format is fixed by those strings and not by the Kotlin names, several of which differ, such as
 * salesInvoiceSharePreludeText becoming salesInvoiceEmailTemplate. Every property is nullable with
 * no default, so callers must handle null for each text and each list.
 */
package com.velsalia.mobile.core.repository.preferences.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyProfileDetailDto(
    @Json(name = "companyLogoUrl") val companyLogoUrl: String?,
    @Json(name = "salesInvoicePrintLayoutList") val salesInvoiceLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "purchaseInvoicePrintLayoutList") val purchaseInvoiceLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "purchaseReturnPrintLayoutList") val purchaseReturnLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "purchaseRequisitionPrintLayoutList") val purchaseRequisitionPrintLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "receiveItemPrintLayoutList") val receiveItemPrintLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "salesQuotationPrintLayoutList") val salesQuotationLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "salesOrderPrintLayoutList") val salesOrderLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "salesReceiptPrintLayoutList") val salesReceiptLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "itemTransferPrintLayoutList") val itemTransferLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "salesInvoiceSharePreludeText") val salesInvoiceEmailTemplate: String?,
    @Json(name = "salesQuotationSharePreludeText") val salesQuotationEmailTemplate: String?,
    @Json(name = "salesOrderSharePreludeText") val salesOrderEmailTemplate: String?,
    @Json(name = "salesOwingSharePreludeText") val salesOwingEmailTemplate: String?,
    @Json(name = "salesReceiptSharePreludeText") val salesReceiptEmailTemplate: String?,
    @Json(name = "headerPrintoutAlpha2Text") val headerPrintout: String?,
    @Json(name = "footerPrintoutAlpha2Text") val footerPrintout: String?,
    @Json(name = "quotationNoteAlpha2Text") val quotationNotes: String?,
    @Json(name = "footerPrintoutReceiptAlpha2Text") val footerPaymentReceiptPrintout: String?,
    @Json(name = "headerPrintoutSalesOrderAlpha2Text") val headerPrintoutSalesOrder: String?,
    @Json(name = "footerPrintoutSalesOrderAlpha2Text") val footerPrintoutSalesOrder: String?,
    @Json(name = "salesReturnPrintLayoutList") val salesReturnLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "headerPrintoutSalesReturnAlpha2Text") val headerPrintoutSalesReturn: String?,
    @Json(name = "footerPrintoutSalesReturnAlpha2Text") val footerPrintoutSalesReturn: String?,
    @Json(name = "headerPrintoutPurchaseInvoiceAlpha2Text") val headerPrintoutPurchaseInvoice: String?,
    @Json(name = "footerPrintoutPurchaseInvoiceAlpha2Text") val footerPrintoutPurchaseInvoice: String?,
    @Json(name = "headerPrintoutPurchaseRequisitionAlpha2Text") val headerPrintoutRequisition: String?,
    @Json(name = "footerPrintoutPurchaseRequisitionAlpha2Text") val footerPrintoutRequisition: String?,
    @Json(name = "headerPrintoutReceiveItemAlpha2Text") val headerPrintoutItemReceive: String?,
    @Json(name = "footerPrintoutReceiveItemAlpha2Text") val footerPrintoutItemReceive: String?,
    @Json(name = "salesReturnSharePreludeText") val salesReturnEmailTemplate: String?,
    @Json(name = "deliveryOrderPrintLayoutList") val deliveryOrderLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "headerPrintoutDeliveryOrderAlpha2Text") val headerPrintoutDeliveryOrder: String?,
    @Json(name = "footerPrintoutDeliveryOrderAlpha2Text") val footerPrintoutDeliveryOrder: String?,
    @Json(name = "deliveryOrderSharePreludeText") val deliveryOrderEmailTemplate: String?,
    @Json(name = "purchaseOrderPrintLayoutList") val purchaseOrderLayoutList: List<TypePrinterGoogleModel>?,
    @Json(name = "headerPrintoutPurchaseOrderAlpha2Text") val headerPrintoutPurchaseOrder: String?,
    @Json(name = "footerPrintoutPurchaseOrderAlpha2Text") val footerPrintoutPurchaseOrder: String?,
    @Json(name = "purchaseOrderSharePreludeText") val purchaseOrderEmailTemplate: String?,
    @Json(name = "footerPrintoutPurchaseReturnAlpha2Text") val footerPrintoutPurchaseReturn: String?,
    @Json(name = "headerPrintoutPurchaseReturnAlpha2Text") val headerPrintoutPurchaseReturn: String?
)
