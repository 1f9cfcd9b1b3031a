package app.deliveryorder3

import com.velsalia.mobile.alpha.deliveryorder.domain.models.SalesOrderListModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO
import content.PageContent
import remote.RemoteResponseMapper
import repository.SalesOrderRepositoryImpl

// Callbacks of the sales order selection screen; the default branch loads one page of the order list.
class OrderListLambda(val viewModel: ProductWarehouseStockViewModel, val lambdaId: Int) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 4 handle single callbacks and return early. Every other id treats p1 as the page
     * number to load.
     */
    override fun invoke(
        p1: Any?,
    ): Any? {
        when (lambdaId) {
            0 -> {
                val model = p1 as SalesOrderListModel
                // A zero or null id raises the error state instead of opening the order.
                if (model.id.isNotZeroOrNull()) {
                    viewModel.openOrderListEvent.value = Event(
                        Pair(
                            first = true,
                            second = model,
                        ),
                    )
                } else {
                    viewModel.orderErrorState.value = true
                }
                return Unit
            }
            1 -> {
                viewModel.orderErrorState.value = true
                return Unit
            }
            2 -> {
                viewModel.orderListUiState.value = true
                return Unit
            }
            3 -> {
                app.helpers.postErrorEvent(
                    p1 as Throwable,
                    viewModel.errorEvent,
                )
                return Unit
            }
            4 -> {
                viewModel.stockLiveData.value = p1 as PageContent
                return Unit
            }
        }
        val page = p1 as Int
        val searchQuery = viewModel.searchQuery.getString()
        val repo = viewModel.warehouseRepository as SalesOrderRepositoryImpl
        val dataSource = repo.dataSource
        val param = Param()
        param.addInt("sp.page", page)
        // The page size is fixed at 20 orders.
        param.addInt("sp.pageSize", 20)
        // The keywords parameter is sent only for a non-empty search, so a null or empty query
        // lists all orders.
        if (searchQuery != null && searchQuery.length > 0) {
            param.addString("keywords", searchQuery)
        }
        val request = dataSource.module
            .postRequest("/accurate/api/delivery-order/alpha2/get-order-list.do", param)
            .map(RemoteResponseMapper(dataSource, 11))
        // The response is converted by branch 1 of DispatchingLambda, which maps the rows to UI
        // models and keeps the paging data.
        return request.threadIO()
            .map(DispatchingLambda(1))
    }
}
