package bindingadapters

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.salesreturn.search.SelectionCallback

/**
 * Shows a paged adapter in this list; the adapter asks for further pages as the list scrolls to
 * them. Each finished reload replaces the rows, so the callback hears that the selection is cleared.
 */
fun RecyclerView.applyPaginationScrollListener(adapter: PagingDataAdapter<*, *>, callback: SelectionCallback) {
    this.adapter = adapter
    var wasRefreshing = false
    adapter.addLoadStateListener { states ->
        val refresh = states.refresh
        if (wasRefreshing && refresh is LoadState.NotLoading) {
            callback.onSelectionChanged(emptyList(), emptyList(), emptyList(), true)
        }
        wasRefreshing = refresh is LoadState.Loading
    }
}
