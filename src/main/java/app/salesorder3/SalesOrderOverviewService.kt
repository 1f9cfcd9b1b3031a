/*
 * Posts an order id to the overview endpoint and maps the first response with ResponseMapper
 * through RxFunctionAdapter, delivering the result on the IO thread. If the request emits nothing,
 * the Single fails.
 */
package app.salesorder3

import app.cashbank.createbank.RxFunctionAdapter
import app.data.remote.ModuleDependencies
import app.data.remote.ResponseMapper
import app.data.repository.ApiClientHolder
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SalesOrderOverviewService(
    val client: ApiClientHolder
) {
    fun fetchOverview(id: Long): Single<*> {
        val deps = client as ModuleDependencies
        val response = deps.accurateModule.postRequest("/accurate/api/sales-order/alpha2/overview.do", Param(id))
        return SingleMap(response.firstOrError(), RxFunctionAdapter(25, ResponseMapper(deps, 1))).threadIO()
    }
}
