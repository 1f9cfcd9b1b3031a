/*
 * A function object whose behaviour is fixed by the index given at construction. Index 0 takes a
 * Boolean and sets the view model's isSearching flag, then returns Unit. Any other index takes a
 * page number and builds a customer list request from the current search text, selected customer
 * and status filter. It returns that request wrapped in two mapping stages.
 */
package app.customer.search

import app.customer.CustomerDataSource
import app.customer.CustomerPageLoader
import app.customer.input.DeliveryOrderFunctions
import app.customer2.CustomerFilterModel
import app.login.FunctionDelegate
import com.velsalia.mobile.alpha.customer.data.models.asParam
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO
import operators.MappedSingle

class CustomerSearchHandler2(
    private val viewModel: CustomerSearchViewModel,
    private val index: Int,
) : (Any?) -> Any {
    override fun invoke(param: Any?): Any {
        return when (index) {
            0 -> {
                val shouldShowList = param as? Boolean == true
                val isSheetHidden = param as Boolean
                // Both locals come from the same argument. true therefore sets isSearching to
                // false. false sets it to true only when there is non-blank search text or a
                // selected customer, since && binds tighter than || and !shouldShowList is then
                // true.
                viewModel.isSearching.value = when {
                    isSheetHidden -> !shouldShowList
                    else -> {
                        val hasSearchText = !viewModel.searchText.getString().isBlank()
                        val hasSelected =
                            viewModel.selectedCustomer.value?.isEmpty().let { it != null && !it }

                        hasSearchText || hasSelected && !shouldShowList
                    }
                }
                Unit
            }

            else -> {
                // The argument must be a non-null Int, or this cast throws.
                val page = param as Int
                val searchText = viewModel.searchText.getString()
                val selected = viewModel.selectedCustomer.value.toString()
                val filter = CustomerFilterModel(viewModel.statusFilter, searchText, selected)
                val dataSource = viewModel.repository as CustomerDataSource
                val request = dataSource.accurateModule.postRequest("/accurate/api/customer/list.do", filter.asParam(page))
                // map the response on the IO thread, then map the loaded page
                val loaded = MappedSingle(request, FunctionDelegate(16, CustomerPageLoader(dataSource, filter, 1)), 1).threadIO()
                return MappedSingle(loaded, FunctionDelegate(27, DeliveryOrderFunctions(6)), 1)
            }
        }
    }
}
