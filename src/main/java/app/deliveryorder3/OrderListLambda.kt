package app.deliveryorder3

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingResponse
import androidx.paging.PagingData
import app.core.config.ApiHolder
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import app.core.config.ResponseMapper
import app.data.repository.ServiceAdapterJ

// Callbacks of the sales order selection screen; the default branch loads one page of the order list.
class OrderListLambda(val viewModel: ProductWarehouseStockViewModel, val lambdaId: Int) : Function1<Any?, Any?> {
    /**
     * Ids 2, 3 and 4 handle single callbacks and return early (ids 0, 1 and 4 of another version stand
     * in OrderListLambdaOtherVersion.kt; 4 here hands the loaded pages to the screen's list). Every
     * other id treats p1 as the page number to load.
     */
    override fun invoke(
        p1: Any?,
    ): Any? {
        when (lambdaId) {
            2 -> {
                viewModel.orderListUiState.value = true
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.productOptions.value = p1 as PagingData<SalesOrderListUiModel>
                return Unit
            }
            3 -> {
                app.helpers.postErrorEvent(
                    p1 as Throwable,
                    viewModel.errorEvent,
                )
                return Unit
            }
        }
        val page = p1 as Int
        val searchQuery = viewModel.searchQuery.getString()
        val repo = viewModel.warehouseRepository as ServiceAdapterJ
        val dataSource = repo.delegate as ApiHolder
        val param = Param()
        param.addInt("sp.page", page)
        // The page size is fixed at 20 orders.
        param.addInt("sp.pageSize", 20)
        // The keywords parameter is sent only for a non-empty search, so a null or empty query
        // lists all orders.
        if (searchQuery != null && searchQuery.length > 0) {
            param.addString("keywords", searchQuery)
        }
        val request = dataSource.appModule
            .postRequest("/accurate/api/delivery-order/alpha2/get-order-list.do", param)
            .map { response -> ResponseMapper(dataSource, 11).invoke(response) as PagingResponse<*> }
        // The response is converted by branch 1 of DispatchingLambda, which maps the rows to UI
        // models and keeps the paging data.
        return request.threadIO()
            .map { paged -> DispatchingLambda(1).invoke(paged) as PagingResponse<*> }
    }
}
