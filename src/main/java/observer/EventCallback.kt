package observer

import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeFragment
import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchFragment

/**
 * The sales order list and search screens' observers of a changed order list or history: [kind]
 * 1 reloads the home list (an order event of its list view model), 2 rebuilds the search's
 * last-search list from the history, 3 reloads the search results after an order's status
 * changed. [first] and [second] are the view model and screen in the order each caller passes.
 */
class EventCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (second as SalesOrderHomeFragment).refreshList()
            2 -> (second as SalesOrderSearchFragment).setupLastSearchList()
            else -> (first as SalesOrderSearchFragment).salesOrderAdapter.refresh()
        }
    }
}
