package scrollcallbacks

import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity

/**
 * The retry of a paged list's loading footer, chosen by kind: kind 13 reloads the failed page of
 * the sales order selection list.
 */
class LoadMoreCallback(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (target as SelectSalesOrderActivity).itemOrderListAdapter.retry()
        }
    }
}
