package app.salesorder3

import app.data.remote.ModuleDependencies
import app.data.remote.ResponseMapper
import app.data.repository.ApiClientHolder
import app.paymentreceipt.CallbackAdapter
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderSaveModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import tk.y_2

class SalesOrderHeaderCalculator(
    val client: ApiClientHolder
) {
    /**
     * Posts the whole unsaved order model, so the server can compute header values before saving.
     */
    fun calculateHeader(model: SalesOrderSaveModel): Single<*> {
        // The cast throws ClassCastException when the holder does not also implement
        // ModuleDependencies.
        val deps = client as ModuleDependencies
        val response = deps.accurateModule.postRequest("/accurate/api/sales-order/calculate-header.do", Param.create(model))
        return y_2(response.firstOrError(), CallbackAdapter(5, ResponseMapper(deps, 10)), 1).threadIO()
    }
}
