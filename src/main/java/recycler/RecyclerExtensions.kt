package recycler

import adapters.BindingAdapters
import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a paged list's adapter on this list with the footer row that shows the next page loading
 * and, after a failed page, a retry that runs [retry].
 */
fun RecyclerView.setUpWithFlow(adapter: PagingDataAdapter<*, *>, retry: () -> Unit) =
    BindingAdapters.setupList(this, adapter, retry)

/** The same, with the footer's retry given as the screen's click listener. */
fun RecyclerView.showSearchList(adapter: PagingDataAdapter<*, *>, retry: View.OnClickListener) =
    BindingAdapters.setupList(this, adapter) { retry.onClick(this) }

/** The same, under the name the list screens call it by. */
fun RecyclerView.setupRecyclerView(adapter: PagingDataAdapter<*, *>, retry: () -> Unit) = setUpWithFlow(adapter, retry)

/** The same, under the name the item receive search calls it by ([loadMore] reloads after a failed page). */
fun RecyclerView.init(adapter: PagingDataAdapter<*, *>, loadMore: () -> Unit) = setUpWithFlow(adapter, loadMore)
