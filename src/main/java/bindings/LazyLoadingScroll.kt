package bindings

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a paged adapter's rows; the adapter asks for further pages as the list scrolls to them,
 * and onLoading hears whether a (re)load of the list is running.
 */
fun RecyclerView.addLazyLoadingScrollListener(adapter: PagingDataAdapter<*, *>, onLoading: (Boolean) -> Unit) {
    this.adapter = adapter
    adapter.addLoadStateListener { states -> onLoading(states.refresh is LoadState.Loading) }
}
