/*
 * Asks the server to render a sales order as a PDF and hands the first response, together with
 * fileName and the share model, to ActionDispatcher on the IO thread. getShareFile adds no steps
 * of its own, so sharing and printing send the same request.
 */
package app.salesorder3

import app.actions.ActionDispatcher
import app.cashbank.createbank.RxFunctionAdapter
import app.data.remote.ModuleDependencies
import app.data.repository.ApiClientHolder
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SalesOrderPdfService(
    val client: ApiClientHolder
) {
    fun printPdf(fileName: String, model: SalesShareParamModel): Single<*> {
        val deps = client as ModuleDependencies
        // The whole share model becomes the request body through Param.create.
        val response = deps.accurateModule.postRequest("/accurate/api/sales-order/print-pdf.do", Param.create(model))
        return SingleMap(response.firstOrError(), RxFunctionAdapter(23, ActionDispatcher(7, deps, fileName, model))).threadIO()
    }

    /** The order's PDF for sharing: the same file [printPdf] renders. */
    fun getShareFile(fileName: String, model: SalesShareParamModel): Single<*> = printPdf(fileName, model)
}
