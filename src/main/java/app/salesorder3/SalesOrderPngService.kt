/*
 * Requests a PNG rendering of a sales order from the share model and maps the first response with
 * ResponseMapper through RxFunctionAdapter, on the IO thread. Unlike the PDF path, it takes no
 * file name.
 */
package app.salesorder3

import app.cashbank.createbank.RxFunctionAdapter
import app.data.remote.ModuleDependencies
import app.data.remote.ResponseMapper
import app.data.repository.ApiClientHolder
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SalesOrderPngService(
    val client: ApiClientHolder
) {
    fun printPng(model: SalesShareParamModel): Single<*> {
        val deps = client as ModuleDependencies
        val response = deps.accurateModule.postRequest("/accurate/api/sales-order/print-png.do", Param.create(model))
        return SingleMap(response.firstOrError(), RxFunctionAdapter(26, ResponseMapper(deps, 2))).threadIO()
    }
}
