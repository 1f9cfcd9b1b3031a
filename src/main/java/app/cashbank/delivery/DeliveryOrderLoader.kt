/*
 * Turns values from a paging pipeline either into view model updates or into the request for a
 * page of delivery orders, choosing by lambdaId. Variant 0 pushes received pages into
 * deliveryOrders and clears the loading and refresh flags. The other variant posts page and branch
 * parameters to the list-by-day endpoint and maps the reply through ResponseMapper and
 * DeliveryOrderFunctions. For page 1 it also zips in the on-delivery request through AmountLine,
 * and selectedBranch sets the branch filter of both requests.
 */
package app.cashbank.delivery

import androidx.paging.PagingData
import app.common.AmountLine
import app.core.config.ApiHolder
import app.deliveryorder.state.StatementRow
import com.velsalia.mobile.core.utlis.Event
import app.core.config.ResponseMapper
import app.customer.input.DeliveryOrderFunctions
import app.history.DeliveryOrderListUseCase
import app.history.OnDeliveryUseCase
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

/**
 * Variant 0 publishes the received paging data; any other variant loads a page of
 * delivery orders and, for the first page, combines it with the orders on delivery.
 */
class DeliveryOrderLoader(
    private val viewModel: DeliveryOrderHomeViewModel,
    private val lambdaId: Int
) : (Any?) -> Any? {

    /**
     * The argument must be PagingData for variant 0 and an Int page number otherwise, or the casts
     * throw ClassCastException; variant 0 returns Unit and the other variant returns a Single.
     */
    override fun invoke(value: Any?): Any? {
        when (lambdaId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as PagingData<StatementRow>
                viewModel.deliveryOrders.value = result
                viewModel.loadingEvent.value = Event(false)
                // The pull-to-refresh spinner (the layout reads errorStateLive) stops with the new pages.
                viewModel.errorState.value = false
                return Unit
            }

            else -> {
                val page = value as Int
                // With no selected branch this is 0, and 0 leaves branchId out of the request, so
                // it carries no branch filter.
                val branchId = viewModel.selectedBranch.value?.id ?: 0L
                // Throws ClassCastException unless navigator is a DeliveryOrderListUseCase whose
                // delegate is an ApiHolder.
                val holder = (viewModel.navigator as DeliveryOrderListUseCase)
                    .delegate as ApiHolder
                val param = Param()
                param.addInt("sp.page", page)
                param.addInt("sp.pageSize", 20)
                if (branchId > 0L) {
                    param.addLong("branchId", branchId)
                }
                // firstOrError keeps only the first response and fails on an empty stream; if the
                // mapper returns null, !! throws and the Single fails.
                val mapTransform = holder.appModule.postRequest(
                    "/accurate/api/delivery-order/alpha2/list-by-day.do", param
                ).firstOrError().map { ResponseMapper(holder, 9)(it)!! }
                    .threadIO()
                val listMapper = DeliveryOrderFunctions(16)
                var single: Single<Any> = mapTransform.map { listMapper(it)!! }
                // Only the first page also fetches the orders on delivery; later pages return the
                // list alone.
                if (page == 1) {
                    val onDeliveryBranchId = viewModel.selectedBranch.value?.id ?: 0L
                    val onDeliveryHolder =
                        (viewModel.useCase as OnDeliveryUseCase)
                            .delegate as ApiHolder
                    val onDeliveryParam = Param()
                    if (onDeliveryBranchId > 0L) {
                        onDeliveryParam.addLong("branchId", onDeliveryBranchId)
                    }
                    val onDeliverySingle = onDeliveryHolder.appModule.postRequest(
                        "/accurate/api/delivery-order/alpha2/on-delivery.do", onDeliveryParam
                    ).firstOrError().map { ResponseMapper(onDeliveryHolder, 8)(it)!! }
                        .threadIO()
                    val combiner = AmountLine(viewModel, 6)
                    // zip waits for both requests and passes the on-delivery result first and the
                    // list result second to the combiner; an error in either request fails the
                    // whole Single.
                    single =
                        Single.zip(onDeliverySingle, single, combiner)
                }
                return single
            }
        }
    }
}
