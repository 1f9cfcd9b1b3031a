/*
 * Requests a delivery order PDF with the share parameters and passes the response, url and
 * parameters to the holder's savePdf.
 */
package app.data.repository

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import contract.ReportModel
import database.LocalDatabase
import app.core.config.ApiHolder

class PrintPdfRepository(val api: LocalDatabase) : ReportModel {
    /**
     * The api must also be an ApiHolder, or this cast throws ClassCastException.
     */
    override fun printPdf(url: String, param: SalesShareParamModel) = (api as ApiHolder).let { source ->
        source.appModule
                .postRequest("/accurate/api/delivery-order/print-pdf.do", Param.create(param))
                .map { response -> source.savePdf(response, url, param) }
                .threadIO()
    }
}
