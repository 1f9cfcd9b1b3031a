package app.salesorder3

import app.data.remote.ModuleDependencies
import app.data.remote.ResponseMapper
import app.data.repository.ApiClientHolder
import app.customer2.CustomerDetail
import com.velsalia.mobile.alpha.customer.domain.models.CustomerDetailExtra
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

/**
 * Saves a sales order: the whole save model is posted, and the answer is read as the saved order's
 * result (id, number, status), as the order input's success screen shows it. The order's customer
 * is read through it too (overview and detail answers), for the address picker.
 */
class SalesOrderRepository(
    val client: ApiClientHolder
) {
    fun save(model: Any): Single<*> {
        // The cast throws ClassCastException unless the holder also implements ModuleDependencies.
        val deps = client as ModuleDependencies
        val response = deps.accurateModule.postRequest("/accurate/api/sales-order/save.do", Param.create(model))
        return response.firstOrError().map { ResponseMapper(deps, 6).invoke(it)!! }.threadIO()
    }

    /** The module the holder carries; the cast throws unless it also implements ModuleDependencies. */
    val accurateModule: AccurateModule
        get() = (client as ModuleDependencies).accurateModule

    /** The customer overview answer as the customer with its summary. */
    fun mapCustomerOverview(response: Any?): CustomerDetail =
        ResponseMapper(client as ModuleDependencies, 7).invoke(response) as CustomerDetail

    /** The customer detail answer: addresses, category and tax fields. */
    fun mapCustomerDetail(response: Any?): CustomerDetailExtra =
        ResponseMapper(client as ModuleDependencies, 5).invoke(response) as CustomerDetailExtra
}
