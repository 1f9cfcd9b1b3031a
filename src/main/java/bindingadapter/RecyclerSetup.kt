package bindingadapter

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.paging.LoadStateListener

/**
 * Shows the paged adapter's rows in a vertical list and tells the listener how its refresh goes:
 * loading, a failure, or done (with whether the list is empty).
 */
fun RecyclerView.setupRecycler(adapter: PagingDataAdapter<*, *>, listener: LoadStateListener) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    adapter.addLoadStateListener { states ->
        when (val refresh = states.refresh) {
            is LoadState.Loading -> listener.onLoading(true)
            is LoadState.Error -> {
                listener.onLoading(false)
                listener.onError(refresh.error)
            }
            is LoadState.NotLoading -> {
                listener.onLoading(false)
                listener.onEmpty(adapter.itemCount == 0)
            }
        }
    }
}
