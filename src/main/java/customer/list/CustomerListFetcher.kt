package customer.list

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import app.customer.CustomerDataSource
import app.customer.CustomerPageLoader
import app.customer.input.DeliveryOrderFunctions
import app.customer.model.CustomerListUiModel
import app.customer2.CustomerFilterModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.data.models.asParam
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.setCompatDrawable

class CustomerListDataFetcher : (Boolean) -> Drawable? {
    override fun invoke(filterChanged: Boolean): Drawable? = setCompatDrawable(R.drawable.ic_filter_default)
}

class CustomerListDataFetcher2(
    private val searchText: LiveData<String>,
    private val showSuspended: () -> Boolean?,
) : (Int) -> Single<PagingResponse<CustomerListUiModel>> {
    /** The customer list's pages: its search text and its suspend filter. */
    constructor(viewModel: CustomerListViewModel) : this(viewModel.searchText, { viewModel.suspendFilter.default })

    private val dataSource = CustomerDataSource(AccurateModule, APIUtil)

    // Requests one page of the customer list for the current search text and suspend filter
    override fun invoke(page: Int): Single<PagingResponse<CustomerListUiModel>> {
        // A null search text is sent as an empty search.
        val search = searchText.value ?: ""
        val filter =
            CustomerFilterModel(
                showSuspended(),
                search,
                "",
            )
        val param = filter.asParam(page)
        // The answer is parsed into a page of customers (CustomerPageLoader 0), then into the
        // list's rows (DeliveryOrderFunctions 5).
        return dataSource
            .accurateModule
            .postRequest("/accurate/api/customer/list.do", param)
            .map { CustomerPageLoader(dataSource, filter, 0).invoke(it) as PagingResponse<*> }
            .threadIO()
            .map { DeliveryOrderFunctions(5).invoke(it) as PagingResponse<CustomerListUiModel> }
            .firstOrError()
    }
}
