/*
 * Fetches the overview of one purchase invoice by posting its id to the overview endpoint. The
 * reply is mapped through a FunctionAdapter over a ResponseParser inside an RxJava SingleMap, and
 * threadIO is applied last.
 */
package app.purchaseinvoice.api

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import repository.ApiProvider
import repositoryimpl.ApiProviderImpl
import app.remote.ResponseParser
import salesorder.input.FunctionAdapter
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class OverviewApi(private val apiProvider: ApiProvider) {
    /**
     * Get overview data for purchase invoice
     *
     * [id] - ID of purchase invoice
     */
    fun getOverview(id: Long): Single<*> {
        // the request is sent through the implementation's AccurateModule
        val repository = apiProvider as ApiProviderImpl
        val param = Param()
        param.addLong("id", id)

        // singleOrError turns the request stream into a Single that fails if the stream ends empty
        // or emits more than one item. SingleMap then applies the adapter to that one success
        // value.
        return SingleMap(
            repository.accurateModule.postRequest(
                "/accurate/api/purchase-invoice/overview.do",
                param
            ).singleOrError(),
            FunctionAdapter(16, ResponseParser(repository, 3)),
        ).threadIO()
    }
}
