package dragdrop

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import recycler.setUpWithFlow

/**
 * Puts a paged list's adapter on this list (with the footer that loads the next page and retries
 * a failed one) and lets its rows be dragged and swiped, reported to [callback].
 */
fun RecyclerView.setup(adapter: PagingDataAdapter<*, *>, callback: DragDropSwipeController.OnDragSwipeCallback) {
    setUpWithFlow(adapter) { adapter.retry() }
    ItemTouchHelper(DragDropSwipeController(callback)).attachToRecyclerView(this)
}
