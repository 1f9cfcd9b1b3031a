/*
 * Holds print and share settings for sales, purchase, requisition, item transfer, item receive and
 * delivery order documents as one object that Moshi turns into JSON. String fields carry share
 * templates and header, footer or notes text, while TypePrinterGoogleModel fields pick the design
 * used for attachments and for printers. Not every document kind has every field: item transfer,
 * for one, has only attach and printer designs, and quotation has notes rather than a header.
 */
package com.velsalia.mobile.core.repository.preferences.model

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the JSON adapter at compile time, so the Kotlin property names are
 * the JSON keys. As every property is nullable with no default, a missing key or an explicit null
 * decodes to null instead of failing. Renaming a property changes its key, so values saved under
 * the old name then read as null.
 */
@JsonClass(generateAdapter = true)
data class VeltaRexDesignModel(
    val salesInvoiceShareTemplate: String?,
    val salesReceiptShareTemplate: String?,
    val salesOwingShareTemplate: String?,
    val quotationShareTemplate: String?,
    val salesOrderShareTemplate: String?,
    val salesInvoiceDesignAttach: TypePrinterGoogleModel?,
    val salesReceiptDesignAttach: TypePrinterGoogleModel?,
    val itemTransferDesignAttach: TypePrinterGoogleModel?,
    val salesQuotationDesignAttach: TypePrinterGoogleModel?,
    val salesOrderDesignAttach: TypePrinterGoogleModel?,
    val salesInvoiceDesignPrinter: TypePrinterGoogleModel?,
    val salesReceiptDesignPrinter: TypePrinterGoogleModel?,
    val itemTransferDesignPrinter: TypePrinterGoogleModel?,
    val headerPrintout: String?,
    val footerPrintout: String?,
    val quotationNotes: String?,
    val footerPaymentReceiptPrintout: String?,
    val headerPrintoutSalesOrder: String?,
    val footerPrintoutSalesOrder: String?,
    val salesOrderDesignPrinter: TypePrinterGoogleModel?,
    val headerPrintoutSalesReturn: String?,
    val footerPrintoutSalesReturn: String?,
    val salesReturnShareTemplate: String?,
    val salesReturnDesignAttach: TypePrinterGoogleModel?,
    val salesReturnDesignPrinter: TypePrinterGoogleModel?,

    val purchaseInvoiceDesignPrinter: TypePrinterGoogleModel?,
    val purchaseInvoiceDesignAttach: TypePrinterGoogleModel?,
    val headerPrintoutPurchaseInvoice: String?,
    val footerPrintoutPurchaseInvoice: String?,

    val requisitionDesignPrinter: TypePrinterGoogleModel?,
    val requisitionDesignAttach: TypePrinterGoogleModel?,
    val headerPrintoutRequisition: String?,
    val footerPrintoutRequisition: String?,

    val itemReceiveDesignPrinter: TypePrinterGoogleModel?,
    val itemReceiveDesignAttach: TypePrinterGoogleModel?,
    val headerPrintoutItemReceive: String?,
    val footerPrintoutItemReceive: String?,

    val headerPrintoutDeliveryOrder: String?,
    val footerPrintoutDeliveryOrder: String?,
    val deliveryOrderShareTemplate: String?,
    val deliveryOrderDesignAttach: TypePrinterGoogleModel?,
    val deliveryOrderDesignPrinter: TypePrinterGoogleModel?,

    val headerPrintoutPurchaseOrder: String?,
    val footerPrintoutPurchaseOrder: String?,
    val purchaseOrderShareTemplate: String?,
    val purchaseOrderDesignAttach: TypePrinterGoogleModel?,
    val purchaseOrderDesignPrinter: TypePrinterGoogleModel?,

    val headerPrintoutPurchaseReturn: String?,
    val footerPrintoutPurchaseReturn: String?,
    val purchaseReturnShareTemplate: String?,
    val purchaseReturnDesignAttach: TypePrinterGoogleModel?,
    val purchaseReturnDesignPrinter: TypePrinterGoogleModel?,
)
