package adapter

import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderListBinding
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeFragment

/**
 * A click on the sales order list: kind 14 is the add button, which opens the input for a new
 * order.
 */
class SalesOrderClickAction(
    private val kind: Int,
    private val binding: FragmentSalesOrderListBinding,
    private val fragment: SalesOrderHomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToSalesOrderInput(isNewData = true)
    }
}
