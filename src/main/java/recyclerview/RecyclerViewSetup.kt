package recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [adapter]'s rows as a vertical list and tells [onEmptyChanged] after each change whether
 * the list is empty, so the screen can show its empty state.
 */
fun RecyclerView.setRecyclerView(adapter: RecyclerView.Adapter<*>, onEmptyChanged: (Boolean) -> Unit) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = onEmptyChanged(adapter.itemCount == 0)

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onEmptyChanged(adapter.itemCount == 0)

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onEmptyChanged(adapter.itemCount == 0)
    })
}
