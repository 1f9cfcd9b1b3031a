package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [adapter] in this list and runs [onReached] each time a downward scroll brings the last
 * row into view, so the screen can ask for the next page.
 */
fun RecyclerView.doOnPaginationReached(adapter: RecyclerView.Adapter<*>, onReached: () -> Unit) {
    this.adapter = adapter
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (dy > 0 && manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                onReached()
            }
        }
    })
}
