package customer.list

import android.graphics.drawable.Drawable
import app.customer.CustomerDataSource
import app.customer.CustomerPageLoader
import app.customer.input.DeliveryOrderFunctions
import app.customer.model.CustomerListUiModel
import app.customer2.CustomerFilterModel
import app.login.FunctionDelegate
import app.paging.PagedItems
import reactive.AsyncResult
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.data.models.asParam
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.setCompatDrawable

class CustomerListDataFetcher : (Boolean) -> Drawable? {
    override fun invoke(filterChanged: Boolean): Drawable? = setCompatDrawable(R.drawable.ic_filter_default)
}

class CustomerListDataFetcher2(
    private val viewModel: CustomerListViewModel,
) : (Int) -> AsyncResult<PagedItems<CustomerListUiModel>> {
    // Requests one page of the customer list for the current search text and suspend filter
    override fun invoke(page: Int): AsyncResult<PagedItems<CustomerListUiModel>> {
        // A null search text is sent as an empty search.
        val search = viewModel.searchText.value ?: ""
        val filter =
            CustomerFilterModel(
                viewModel.suspendFilter.default,
                search,
                "",
            )
        // The repository must be a CustomerDataSource; any other type throws ClassCastException
        // here.
        val dataSource = viewModel.useCase.repository as CustomerDataSource
        val param = filter.asParam(page)
        return dataSource
            .accurateModule
            .postRequest("/accurate/api/customer/list.do", param)
            .map(FunctionDelegate(13, CustomerPageLoader(dataSource, filter, 0)))
            .threadIO()
            .map(FunctionDelegate(26, DeliveryOrderFunctions(5)))
    }
}
