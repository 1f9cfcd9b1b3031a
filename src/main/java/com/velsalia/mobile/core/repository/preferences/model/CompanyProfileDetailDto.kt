package com.velsalia.mobile.core.repository.preferences.model

import Yj.p_2
import com.squareup.moshi.JsonClass

/**
 * Each parameter carries its key string beside it, and many keys differ from the property name:
 * salesInvoiceSharePreludeText is read into salesInvoiceEmailTemplate, headerPrintoutAlpha2Text
 * into headerPrintout, and salesInvoicePrintLayoutList into salesInvoiceLayoutList. When tracing a
 * value, search by the key string rather than the property name. Renaming a property leaves its
 * key untouched, but editing a key string changes which value the property holds. Every field is
 * nullable, so no layout list, template or header and footer text is guaranteed to be present, and
 * each reader has to handle null on its own. Being a data class, equality, hashCode and copy cover
 * all of these fields together.
 */
@JsonClass(generateAdapter = true)
data class CompanyProfileDetailDto(
    @p_2(name = "companyLogoUrl") val companyLogoUrl: String?,
    @p_2(name = "salesInvoicePrintLayoutList") val salesInvoiceLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "purchaseInvoicePrintLayoutList") val purchaseInvoiceLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "purchaseReturnPrintLayoutList") val purchaseReturnLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "purchaseRequisitionPrintLayoutList") val purchaseRequisitionPrintLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "receiveItemPrintLayoutList") val receiveItemPrintLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "salesQuotationPrintLayoutList") val salesQuotationLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "salesOrderPrintLayoutList") val salesOrderLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "salesReceiptPrintLayoutList") val salesReceiptLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "itemTransferPrintLayoutList") val itemTransferLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "salesInvoiceSharePreludeText") val salesInvoiceEmailTemplate: String?,
    @p_2(name = "salesQuotationSharePreludeText") val salesQuotationEmailTemplate: String?,
    @p_2(name = "salesOrderSharePreludeText") val salesOrderEmailTemplate: String?,
    @p_2(name = "salesOwingSharePreludeText") val salesOwingEmailTemplate: String?,
    @p_2(name = "salesReceiptSharePreludeText") val salesReceiptEmailTemplate: String?,
    @p_2(name = "headerPrintoutAlpha2Text") val headerPrintout: String?,
    @p_2(name = "footerPrintoutAlpha2Text") val footerPrintout: String?,
    @p_2(name = "quotationNoteAlpha2Text") val quotationNotes: String?,
    @p_2(name = "footerPrintoutReceiptAlpha2Text") val footerPaymentReceiptPrintout: String?,
    @p_2(name = "headerPrintoutSalesOrderAlpha2Text") val headerPrintoutSalesOrder: String?,
    @p_2(name = "footerPrintoutSalesOrderAlpha2Text") val footerPrintoutSalesOrder: String?,
    @p_2(name = "salesReturnPrintLayoutList") val salesReturnLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "headerPrintoutSalesReturnAlpha2Text") val headerPrintoutSalesReturn: String?,
    @p_2(name = "footerPrintoutSalesReturnAlpha2Text") val footerPrintoutSalesReturn: String?,
    @p_2(name = "headerPrintoutPurchaseInvoiceAlpha2Text") val headerPrintoutPurchaseInvoice: String?,
    @p_2(name = "footerPrintoutPurchaseInvoiceAlpha2Text") val footerPrintoutPurchaseInvoice: String?,
    @p_2(name = "headerPrintoutPurchaseRequisitionAlpha2Text") val headerPrintoutRequisition: String?,
    @p_2(name = "footerPrintoutPurchaseRequisitionAlpha2Text") val footerPrintoutRequisition: String?,
    @p_2(name = "headerPrintoutReceiveItemAlpha2Text") val headerPrintoutItemReceive: String?,
    @p_2(name = "footerPrintoutReceiveItemAlpha2Text") val footerPrintoutItemReceive: String?,
    @p_2(name = "salesReturnSharePreludeText") val salesReturnEmailTemplate: String?,
    @p_2(name = "deliveryOrderPrintLayoutList") val deliveryOrderLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "headerPrintoutDeliveryOrderAlpha2Text") val headerPrintoutDeliveryOrder: String?,
    @p_2(name = "footerPrintoutDeliveryOrderAlpha2Text") val footerPrintoutDeliveryOrder: String?,
    @p_2(name = "deliveryOrderSharePreludeText") val deliveryOrderEmailTemplate: String?,
    @p_2(name = "purchaseOrderPrintLayoutList") val purchaseOrderLayoutList: List<TypePrinterGoogleModel>?,
    @p_2(name = "headerPrintoutPurchaseOrderAlpha2Text") val headerPrintoutPurchaseOrder: String?,
    @p_2(name = "footerPrintoutPurchaseOrderAlpha2Text") val footerPrintoutPurchaseOrder: String?,
    @p_2(name = "purchaseOrderSharePreludeText") val purchaseOrderEmailTemplate: String?,
    @p_2(name = "footerPrintoutPurchaseReturnAlpha2Text") val footerPrintoutPurchaseReturn: String?,
    @p_2(name = "headerPrintoutPurchaseReturnAlpha2Text") val headerPrintoutPurchaseReturn: String?
)
