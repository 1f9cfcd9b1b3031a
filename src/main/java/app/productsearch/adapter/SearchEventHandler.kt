/*
 * Turns each data source status of the product search into screen updates on the activity. Every
 * handled state except RUNNING calls resetSearch. RUNNING instead marks the screen as loading,
 * hides the empty state and redraws the list adapter. States not listed are ignored.
 */
package app.productsearch.adapter

import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.ProductSearchActivity
import com.velsalia.mobile.core.utlis.extension.getString
import belbelor.BaseNetworkState
import belbelor.DataSourceStatus

internal class SearchEventHandler(
    private val receiver: ProductSearchActivity
) {
    operator fun invoke(i: DataSourceStatus) {
        receiver.run {
            when (i.state) {
                BaseNetworkState.State.SUCCESS -> {
                    viewModel.run {
                        // True when the query is non-blank or stored selected ids exist; for
                        // example, a blank query with no ids gives false.
                        isEmptyVisible.value =
                            viewModel.searchQuery.getString().isNotBlank() ||
                                    viewModel.lastSelectedIds.value.isNullOrEmpty().not()
                    }
                    resetSearch()
                }
                BaseNetworkState.State.RUNNING -> {
                    bindindProductSearch.shimmerList.p()
                    viewModel.run {
                        isLoading.value = true
                        isEmptyVisible.value = false
                    }
                    adapterProductSearch.notifyDataSetChanged()
                }
                BaseNetworkState.State.FAILED -> {
                    resetSearch()
                    // With no throwable, FAILED only resets the search and shows no error.
                    i.throwable?.let {
                        receiver.showThrowableError(it)
                    }
                }
                BaseNetworkState.State.MESSAGE,
                BaseNetworkState.State.FINISH ->
                    resetSearch()
                else -> {}
            }
        }
    }
}
