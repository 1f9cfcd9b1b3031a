package app.deliveryorder.domain

import app.core.config.ApiHolder
import app.data.repository.savePdf
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel

/**
 * The plain-text print source of the delivery order detail over the data host (the view model keeps
 * it for printing).
 */
class PrintPlainRepository(val api: ApiHolder) {
    /** The order's PDF from the server's delivery order print, saved as [url] (the share subscribes it on its own thread). */
    fun printPdf(url: String, param: SalesShareParamModel) = api.appModule
        .postRequest("/accurate/api/delivery-order/print-pdf.do", Param.create(param))
        .map { response -> api.savePdf(response, url, param) }
        .singleOrError()
}
