/*
 * Requests a sales-return PNG from the server and passes each response to the factory's savePng.
 */
package app.itemwrapper

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.network.ApiClientFactory
import service.ServiceHolder

class SalesReturnPngPrinter(@JvmField val serviceHolder: ServiceHolder) {

  /**
   * Unlike the PDF printer, no file name is passed on. The ServiceHolder cast throws
   * ClassCastException unless the holder is an ApiClientFactory.
   */
  fun printPng(salesShareParamModel: SalesShareParamModel) =
      (serviceHolder as ApiClientFactory).let { apiClientFactory ->
        apiClientFactory
            .module
            .postRequest("/accurate/api/sales-return/print-png.do", Param.create(salesShareParamModel))
            .map { apiClientFactory.savePng(it) }
            .threadIO()
      }
}
