package bindingadapter

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recycler.LoadingListener

/**
 * Shows the adapter's rows in a vertical list and calls onEndReached whenever the list is
 * scrolled down to its last row.
 */
fun RecyclerView.bindRecyclerView(adapter: RecyclerView.Adapter<*>, onEndReached: () -> Unit) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) onEndReached()
        }
    })
}

/**
 * Shows the adapter's rows and tells the listener how loading goes: a paged adapter reports its
 * refresh (loading, a failure, done with or without rows); any other adapter reports done each time
 * its rows change.
 */
fun RecyclerView.bindList(adapter: RecyclerView.Adapter<*>, listener: LoadingListener) {
    this.adapter = adapter
    if (adapter is PagingDataAdapter<*, *>) {
        adapter.addLoadStateListener { states ->
            when (val refresh = states.refresh) {
                is LoadState.Loading -> listener.onLoading(true)
                is LoadState.Error -> {
                    listener.onLoading(false)
                    listener.onError(refresh.error)
                }
                is LoadState.NotLoading -> {
                    listener.onLoading(false)
                    listener.onDone(adapter.itemCount == 0)
                }
            }
        }
    } else {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = listener.onDone(adapter.itemCount == 0)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = listener.onDone(adapter.itemCount == 0)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = listener.onDone(adapter.itemCount == 0)
        })
    }
}
