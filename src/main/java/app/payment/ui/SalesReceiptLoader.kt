/*
 * Acts as one of several PaymentViewModel callbacks, chosen by the index i. Indices 0 to 2 publish
 * to the view model's mutable state (a confirm flag, a navigation event and an error pair) and
 * return Unit. Any other index, such as the 3 that CustomerPaymentsFragment hands to
 * PagingFlowFactory, builds one load instead. That load filters by the view model's selectedId,
 * posts to the sales-receipt list endpoint, maps the response with threadIO applied, and returns
 * the mapped single.
 */
package app.payment.ui

import com.velsalia.mobile.alpha.customer.data.models.asParam
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.customer.CustomerDataSource
import app.customer.CustomerDataSourceCallback
import app.customer2.CustomerIdFilterModel
import app.hpp.setup.SwitchLambda
import app.login.FunctionDelegate
import operators.MappedSingle

class SalesReceiptLoader(
    private val viewModel: PaymentViewModel,
    private val i: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (i) {
            0 -> {
                viewModel.mutableConfirm.value = true
            }

            1 -> {
                val value = p1 as Pair<*, *>
                viewModel.mutableNavigation.value = Event(value)

            }

            2 -> {
                val throwable = p1 as Throwable
                viewModel.mutableSuccess.value = Event(throwable to false)

            }

            else -> {
                // The Int goes into the request parameters through asParam; a non-Int value throws
                // ClassCastException.
                val param = (p1 as Int)
                val paymentModelFilter =
                    CustomerIdFilterModel(viewModel.selectedId)

                val dataSource = viewModel.repository.dataSource as CustomerDataSource
                val requestParam: Param = paymentModelFilter.asParam(param)
                val request = dataSource.accurateModule
                    .postRequest("/accurate/api/sales-receipt/list.do", requestParam)
                val listing = MappedSingle(
                    request,
                    FunctionDelegate(18, CustomerDataSourceCallback(dataSource, 6)),
                    1
                ).threadIO()

                return MappedSingle(listing, FunctionDelegate(21, SwitchLambda(21)), 1)
            }
        }
        return Unit
    }
}
