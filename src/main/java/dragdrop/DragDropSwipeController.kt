/*
 * Drags report the move and shift the row in the adapter; swipes are only reported.
 */
package dragdrop

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a list's rows be dragged up and down and swiped sideways, and tells [callback] of each move
 * ("UP" or "DOWN") and swipe.
 */
class DragDropSwipeController(private val callback: OnDragSwipeCallback) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END) {

    interface OnDragSwipeCallback {
        fun onDragDrop(positionStart: Int, positionEnd: Int, direction: String)
        fun onSwiped(position: Int, direction: Int)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val start = viewHolder.bindingAdapterPosition
        val end = target.bindingAdapterPosition
        // A holder that is changing has no position, so returning false leaves the row in place.
        if (start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION) return false
        // Dragging row 5 over row 3 gives end < start, so this reports (5, 3, "UP").
        callback.onDragDrop(start, end, if (end < start) "UP" else "DOWN")
        recyclerView.adapter?.notifyItemMoved(start, end)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The row is not removed here; the callback gets the START or END flag and must change the
        // list.
        callback.onSwiped(viewHolder.bindingAdapterPosition, direction)
    }
}
