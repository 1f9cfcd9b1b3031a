package paging

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import recycler.setUpWithFlow

/**
 * Puts a paged list's adapter on this list (with the footer that loads the next page and retries
 * a failed one) and follows its scrolling with [scrollListener].
 */
fun RecyclerView.setup(adapter: PagingDataAdapter<*, *>, scrollListener: RecyclerView.OnScrollListener) {
    setUpWithFlow(adapter) { adapter.retry() }
    addOnScrollListener(scrollListener)
}
