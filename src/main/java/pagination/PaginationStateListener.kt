package pagination

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.velsalia.mobile.component.RefreshAbleRecyclerview

/** What a paged list tells its screen: a failure, the first page loading, and an empty result. */
interface PaginationStateListener {
    fun onError(throwable: Throwable)
    fun onLoadingChanged(isAtLastPage: Boolean)
    fun onEmptyChanged(isLoadMore: Boolean)
}

/**
 * Shows [adapter] in this list and reports its first page's load to [listener]: loading while it
 * loads, a failure's error, and empty when it finished with no rows.
 */
fun RefreshAbleRecyclerview.setPagination(adapter: PagingDataAdapter<*, *>, listener: PaginationStateListener) {
    recyclerview.adapter = adapter
    adapter.addLoadStateListener { states ->
        val refresh = states.refresh
        listener.onLoadingChanged(refresh is LoadState.Loading)
        if (refresh is LoadState.Error) listener.onError(refresh.error)
        listener.onEmptyChanged(refresh is LoadState.NotLoading && adapter.itemCount == 0)
    }
}
