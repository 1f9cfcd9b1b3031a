package app.paging

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callback.RefreshCallbackListener
import listener.RefreshHandler

/**
 * The pull-to-refresh listener that a data-bound screen hands to its SwipeRefresh. `module` says
 * whose binding built it, and the refresh goes to that binding's listener with `sourceId`.
 */
class RefreshCallback(
    private val sourceId: Int,
    private val module: Int,
    private val listener: Any
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (module) {
            // HPP home
            7 -> (listener as RefreshCallbackListener)._internalCallbackOnRefresh(sourceId)
            // Every other module's list binding (delivery order, product stock, quotation, sales,
            // purchase, requisition, opname ... lists)
            else -> (listener as RefreshHandler).onRefresh()
        }
    }
}
