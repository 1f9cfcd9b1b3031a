/*
 * Loads stock-opname orders by turning the filter model and int into request parameters and
 * posting them to the order list endpoint. The response is parsed by OpnameResponseParser inside
 * ArgumentFunction and cut down to its first emission before threadIO is applied.
 */
package app.garredex

import app.requisition.ui.ArgumentFunction
import com.velsalia.mobile.alpha.garredex.domain.models.OpnameFilterModel
import com.velsalia.mobile.alpha.garredex.domain.models.toParam
import com.velsalia.mobile.core.utlis.extension.threadIO
import datasource.OpnameDataSource
import garredex.remote.OpnameRemoteSource
import garredex.remote.OpnameResponseParser
import io.reactivex.rxjava3.core.Single

class GarreDexOrderRepository(
    private val service: OpnameDataSource,
) {
    fun fetchOrders(model: OpnameFilterModel, i: Int): Single<*> {
        val params = model.toParam(i)
        // The cast throws ClassCastException if the data source is not an OpnameRemoteSource.
        return (service as OpnameRemoteSource).accurateModule
            .postRequest("/accurate/api/stock-opname-order/alpha2/list.do", params)
            .map(ArgumentFunction(7, OpnameResponseParser(service, 3)))
            .firstOrError()
            .threadIO()
    }
}
