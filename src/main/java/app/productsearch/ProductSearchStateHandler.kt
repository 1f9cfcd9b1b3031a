/*
 * Maps each DataSourceStatus update for a product search onto the activity's view model flags and
 * its shimmer list. The loaded state and every error state end searching, while fetching starts it
 * only for a fresh list. The generic error state also shows the throwable in a dialog, and any
 * other state is ignored.
 */
package app.productsearch

import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.bribetia.input.search.ProductSearchBribeTiaActivity
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import belbelor.DataSourceStatus

class ProductSearchStateHandler(private val receiver:ProductSearchBribeTiaActivity) :(DataSourceStatus)->Unit{
    override fun invoke(s: DataSourceStatus) {
        when(s.state){
            DataSourceStatus.State.loaded->{
                receiver.binding.shimmerList.n()
                receiver.viewModel.isSearching.value = false

                // Empty state only when a query or previous selection exists and no search is running
                receiver.viewModel.showEmpty.value = !(receiver.viewModel.searchQuery.getString().isBlank() && receiver.viewModel.lastSelectedIds.value.isNullOrEmpty()) && !receiver.viewModel.isSearching.getBoolean()
            }
            DataSourceStatus.State.fetching->{
                // Only a fetch into an empty list, or over the last-search view, counts as a new
                // search, so fetches while results are already shown leave the flags alone.
                if (receiver.adapterProductSearch.itemCount == 0 || receiver.viewModel.showLastSearch.getBoolean()) {
                    receiver.binding.shimmerList.p()
                    receiver.viewModel.isSearching.value = true
                    receiver.viewModel.showLastSearch.value = false
                    // This is read after isSearching was set to true, so the empty state stays
                    // hidden while the search runs.
                    receiver.viewModel.showEmpty.value = !receiver.viewModel.isSearching.getBoolean()
                }
            }
            DataSourceStatus.State.networkError->{
                receiver.binding.shimmerList.n()
                receiver.viewModel.isSearching.value = false
                receiver.viewModel.showLastSearch.value = false
            }
            DataSourceStatus.State.dbError->{
                receiver.binding.shimmerList.n()
                receiver.viewModel.isSearching.value = false
                receiver.viewModel.showLastSearch.value = false
            }
            // Unlike the network and database cases, this branch leaves showLastSearch unchanged,
            // and it shows a dialog only when the status carries a throwable.
            DataSourceStatus.State.error->{
                receiver.binding.shimmerList.n()
                receiver.viewModel.isSearching.value = false
                s.throwable?.let {
                    ErrorDialogHelper.showThrowableError(
                        receiver,
                        it
                    )
                }
            }
            else -> {
                //NOP
            }
        }
    }

}
