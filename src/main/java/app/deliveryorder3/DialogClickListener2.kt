package app.deliveryorder3

import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity

/**
 * The buttons of the sales order selection's "change order" sheet (the sheet dismisses itself
 * first): kind 0 drops the selected order and reloads the list, kind 1 keeps the order.
 */
class DialogClickListener2(val activity: SelectSalesOrderActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            activity.viewModel.selectedOrder.value = null
            activity.itemOrderListAdapter.refresh()
        }
        return Unit
    }
}
