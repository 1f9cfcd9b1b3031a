package app.salesorder.pdfpreview

import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel

/** The preview of an order already loaded ([orderDetail]): no id to fetch, not from the input. */
fun PdfPreviewDomain(title: String, orderDetail: SalesOrderDetailModel?): PdfPreviewDomain =
    PdfPreviewDomain(title, null, orderDetail, false, 2 or 8)
