package listing

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

/** Shows the paging adapter's rows in this list and reports its load states to the listener. */
fun RecyclerView.setPagingAdapter(pagingAdapter: PagingDataAdapter<*, *>, listener: (CombinedLoadStates) -> Unit) {
    adapter = pagingAdapter
    pagingAdapter.addLoadStateListener(listener)
}
