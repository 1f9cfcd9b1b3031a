package app.salesorder.search

import androidx.core.view.isVisible
import androidx.paging.PagingData
import app.ui.base.showLoadingDialog
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchFragment
import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel

/**
 * The sales order search screen's observers of its view model: [kind] 0 hands a page of results
 * to the list, 1 hides the last-search list when there is no history, 2 shows or hides the
 * loading dialog, 3 shows a failed search.
 */
class SearchFragmentCallback(val fragment: SalesOrderSearchFragment, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.salesOrderAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, value as PagingData<SalesOrderListUiModel>)
            1 -> fragment.binding?.rvList?.isVisible = value != true
            2 -> if (value == true) fragment.showLoadingDialog() else fragment.hideLoading()
            else -> fragment.showThrowableError(value as Throwable)
        }
    }
}
