package recycler

import adapters.BindingAdapters
import bindingadapter.bindList
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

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

/**
 * The category and unit lists: the paged adapter with its loading footer (retry reloads the
 * failed page); a long press on a row hands its id and name to [onEdit] with the form sheet's
 * EDIT action.
 */
fun RecyclerView.bindAdapter(adapter: PagingDataAdapter<*, *>, onEdit: (Long, String, String) -> Unit) {
    setUpWithFlow(adapter) { adapter.retry() }
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            val child = findChildViewUnder(e.x, e.y) ?: return
            val position = getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) return
            val row = adapter.peek(position) as? GenericIdAndNameModel ?: return
            onEdit(row.id ?: 0L, "EDIT", row.name)
        }
    })
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            detector.onTouchEvent(e)
            return false
        }
    })
}
/** The same, under the name the item receive search calls it by ([loadMore] reloads after a failed page). */
fun RecyclerView.init(adapter: PagingDataAdapter<*, *>, loadMore: () -> Unit) = setUpWithFlow(adapter, loadMore)

/**
 * The min-stock list: the paged rows with the footer that loads the next page (retry after a
 * failed one), and its loading, failures and emptiness told to [listener].
 */
fun RecyclerView.bindStockReportList(adapter: PagingDataAdapter<*, *>, listener: LoadingListener) {
    bindList(adapter, listener)
    setUpWithFlow(adapter) { adapter.retry() }
}
