package app.purchaseorder.home

import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.PurchaseOrderHomeActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllActivity
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event

/**
 * The purchase-order lists' callbacks, by kind: 2 and 3 retry a failed page of the home and the
 * all-orders list, 4 and 5 open their branch picker (each screen shows the branch sheet for the
 * list its scrollToTop event carries).
 */
class DebouncedFilterChangeListener(private val activity: BaseActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> (activity as PurchaseOrderHomeActivity).purchaseOrderHomeAdapter.retry()
            3 -> (activity as PurchaseOrderAllActivity).purchaseOrderAllAdapter.retry()
            4 -> (activity as PurchaseOrderHomeActivity).viewModel.run {
                @Suppress("UNCHECKED_CAST")
                scrollToTop.value = Event(branchList as List<BranchSelectionModel>)
            }
            else -> (activity as PurchaseOrderAllActivity).viewModel.run {
                scrollToTop.value = Event(branchOptions)
            }
        }
    }
}
