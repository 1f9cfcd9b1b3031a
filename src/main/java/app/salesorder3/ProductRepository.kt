package app.salesorder3

import app.data.remote.ModuleDependencies
import app.data.remote.ResponseMapper
import app.data.repository.ApiClientHolder
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderSaveModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

/**
 * The sales order input's submit: the whole save model is posted to the sales order save, and the
 * answer is read as the saved order's result, as SalesOrderRepository.save reads it.
 */
class ProductRepository(
    val client: ApiClientHolder
) {
    fun saveOrder(model: SalesOrderSaveModel): Single<*> {
        // The cast throws ClassCastException unless the holder also implements ModuleDependencies.
        val deps = client as ModuleDependencies
        val response = deps.accurateModule.postRequest("/accurate/api/sales-order/save.do", Param.create(model))
        return response.firstOrError().map { ResponseMapper(deps, 6).invoke(it)!! }.threadIO()
    }
}
