package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list screen's rows: a vertical list over the content adapter, with the screen's scroll
 * listener (which puts the search away while the list is scrolled).
 */
fun RecyclerView.setContentAndLastSearch(content: RecyclerView.Adapter<*>, listener: RecyclerView.OnScrollListener) {
    layoutManager = LinearLayoutManager(context)
    adapter = content
    addOnScrollListener(listener)
}
