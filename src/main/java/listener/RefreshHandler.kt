package listener

/**
 * A data-bound list screen's pull-to-refresh, which its binding implements: RefreshCallback hands
 * the swipe of the stock, quotation and delivery order modules' lists to onRefresh.
 */
interface RefreshHandler {
    fun onRefresh()
}
