package bindingadapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
