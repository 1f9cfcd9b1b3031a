package extensions

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A long press on a row of this list (while [adapter] is its adapter) runs [listener] with the
 * row's adapter position; a plain tap stays with the row's own click.
 */
fun RecyclerView.addItemPressListener(adapter: RecyclerView.Adapter<*>, listener: (Any) -> Unit) {
    val list = this
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            val child = list.findChildViewUnder(e.x, e.y) ?: return
            val position = list.getChildAdapterPosition(child)
            if (list.adapter === adapter && position != RecyclerView.NO_POSITION) listener(position)
        }
    })
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            detector.onTouchEvent(e)
            return false
        }
    })
}
