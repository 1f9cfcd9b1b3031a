package viewcallbacks

import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivitySelectSalesOrderBinding

/**
 * A view's callback that holds the binding it was made with, by kind: kind 16 is the sales order
 * selection's search bar being cleared, which empties the view model's search query so the next
 * page load lists all orders.
 */
class CapturedCallback(private val binding: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 16) {
            (binding as ActivitySelectSalesOrderBinding).viewModel?.searchQuery?.value = ""
        }
    }
}
