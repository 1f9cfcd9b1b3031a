/*
 * Loads, deletes and enriches item receive details through the Accurate API module. fetchOverview
 * posts the receive's id, maps the single response through an ItemReceiveDispatcher, and then
 * flatMaps it through a DelegatingCallback wrapping an ActionDispatcher that holds this source.
 * getPOOverview merges one flag from a purchase order into an existing receive model.
 */
package app.parcel.util

import app.callbacks3.ActionDispatcher
import app.dbsettings.DelegatingCallback
import app.itemreceive.api.AccurateApiProvider
import app.itemreceive.api.ItemReceiveDispatcher
import app.itemreceive.api.ItemReceiveResponseMapper
import app.repository.ItemReceiveRepository
import receivesource.AccurateApiClient
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ReceiveItemOverviewSource(val apiProvider: AccurateApiClient) : ItemReceiveRepository {
    /**
     * The purchase order the receive came from (its detail.do): whether it can still go on to an
     * invoice is the order's, so that flag of the receive's summary is replaced by it.
     */
    fun getPOOverview(orderId: Long, model: ItemReceiveDetailModel): Single<ItemReceiveDetailModel> {
        val provider = apiProvider as AccurateApiProvider
        // singleOrError fails the Single unless exactly one response arrives.
        return provider.accurateModule.postRequest("/accurate/api/purchase-order/detail.do", Param(orderId)).singleOrError()
            .map { response ->
                val order = ItemReceiveResponseMapper(provider.apiUtil).getRemarkResponse(response)
                // The copies leave every other field of the model and its summary unchanged.
                model.copy(summary = model.summary.copy(canProcessToInvoice = order.summary.canProcessToInvoice))
            }
    }

    override fun fetchOverview(id: Long): Single<Any> {
        val provider = apiProvider as AccurateApiProvider
        val response =
            provider.accurateModule.postRequest("/accurate/api/receive-item/alpha2/overview.do", Param(id)).singleOrError()
        val mapped: Single<Any> =
            SingleMap(response, ItemReceiveDispatcher(10, ItemReceiveResponseMapper(provider, 8)))
        return mapped
            .flatMap(DelegatingCallback(0, ActionDispatcher(this, 21)) as Function<Any, Single<Any>>)
            .threadIO()
    }

    override fun delete(id: Long): Single<Any> =
        (apiProvider as AccurateApiProvider).accurateModule
            .postRequest("/accurate/api/receive-item/delete.do", Param(id)).singleOrError().cast(Any::class.java).threadIO()
}
