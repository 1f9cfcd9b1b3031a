package recyclerconfig

import app.purchasereturn.ui.PurchaseReturnListHandler
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.selectinvoice.PurchaseReturnInvoiceListActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity

/**
 * Callbacks that the purchase-return list screens hand to their lists and drop select; kind picks
 * one: 4 retries the invoice list's failed page, 5 the return list's, and 6 opens the return
 * list's branch picker.
 */
class RecyclerLayoutConfig(private val activity: BaseActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            4 -> (activity as PurchaseReturnInvoiceListActivity).adapterInvoiceListAdapter.retry()
            5 -> (activity as PurchaseReturnListActivity).purchaseReturnAdapter.retry()
            else -> (activity as PurchaseReturnListActivity).let {
                PurchaseReturnListHandler(it, 15).invoke(it.viewModel.branches)
            }
        }
    }
}
