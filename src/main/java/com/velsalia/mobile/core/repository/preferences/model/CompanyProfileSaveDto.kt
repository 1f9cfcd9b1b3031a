package com.velsalia.mobile.core.repository.preferences.model

import com.squareup.moshi.JsonClass

/**
 * Профиль компании: логотип и тексты для отправки и печати документов.
 */
@JsonClass(generateAdapter = true)
class CompanyProfileSaveDto(
    /** Логотип в base64. */
    val companyLogoBase64: String? = null,
    /** Имя файла логотипа. */
    val companyLogoFileName: String? = null,

    val salesInvoiceSharePreludeText: String? = null,
    val salesReceiptSharePreludeText: String? = null,
    val salesOwingSharePreludeText: String? = null,
    val salesQuotationSharePreludeText: String? = null,
    val salesOrderSharePreludeText: String? = null,
    val headerPrintoutAlpha2Text: String? = null,
    val footerPrintoutAlpha2Text: String? = null,
    val quotationNoteAlpha2Text: String? = null,
    val footerPrintoutReceiptAlpha2Text: String? = null,
    val headerPrintoutSalesOrderAlpha2Text: String? = null,
    val footerPrintoutSalesOrderAlpha2Text: String? = null,
    val headerPrintoutSalesReturnAlpha2Text: String? = null,
    val footerPrintoutSalesReturnAlpha2Text: String? = null,
    val salesReturnSharePreludeText: String? = null,

    val headerPrintoutPurchaseInvoiceAlpha2Text: String? = null,
    val footerPrintoutPurchaseInvoiceAlpha2Text: String? = null,
    val headerPrintoutReceiveItemAlpha2Text: String? = null,
    val footerPrintoutReceiveItemAlpha2Text: String? = null,
    val headerPrintoutPurchaseRequisitionAlpha2Text: String? = null,
    val footerPrintoutPurchaseRequisitionAlpha2Text: String? = null,
    val headerPrintoutDeliveryOrderAlpha2Text: String? = null,
    val footerPrintoutDeliveryOrderAlpha2Text: String? = null,
    val deliveryOrderSharePreludeText: String? = null,
    val headerPrintoutPurchaseOrderAlpha2Text: String? = null,
    val footerPrintoutPurchaseOrderAlpha2Text: String? = null,
    val purchaseOrderSharePreludeText: String? = null,
    val headerPrintoutPurchaseReturnAlpha2Text: String? = null,
    val footerPrintoutPurchaseReturnAlpha2Text: String? = null,
    val purchaseReturnSharePreludeText: String? = null,
)
