package app.deliveryorder3

import com.velsalia.mobile.alpha.deliveryorder.domain.models.SalesOrderListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import content.PageContent

/**
 * Ids 0, 1 and 4 of app.deliveryorder3.OrderListLambda: an order picked from the list, its error
 * state and a page content of another version of the sales order selection (members and a
 * PageContent class no file holds); no file builds these ids. Moved aside; stays out of the build
 * (README, What stays out).
 */
internal class OrderListLambdaOtherVersion(val viewModel: ProductWarehouseStockViewModel, val lambdaId: Int) : Function1<Any?, Any?> {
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

            4 -> {
                viewModel.stockLiveData.value = p1 as PageContent
                return Unit
            }
        }
    }
}
