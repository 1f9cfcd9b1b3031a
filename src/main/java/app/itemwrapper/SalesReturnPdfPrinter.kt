/*
 * Requests a sales-return PDF from the server and hands the response to the factory's savePdf.
 */
package app.itemwrapper

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.network.ApiClientFactory
import service.ServiceHolder

class SalesReturnPdfPrinter(@JvmField val serviceHolder: ServiceHolder) {

  /**
   * The holder is cast to ApiClientFactory, which throws ClassCastException for any other
   * ServiceHolder. Each response goes with fileName and the model to savePdf, and the chain then
   * passes through threadIO.
   */
  fun readOffset(fileName: String, salesShareParamModel: SalesShareParamModel) =
      (serviceHolder as ApiClientFactory).let { apiClientFactory ->
        apiClientFactory.module
            .postRequest(
                "/accurate/api/sales-return/print-pdf.do",
                Param.create(salesShareParamModel))
            .map { apiClientFactory.savePdf(it, fileName, salesShareParamModel) }
            .threadIO()
      }
}
