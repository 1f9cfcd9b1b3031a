/*
 * Turns each DataSourceStatus from the invoice search's data source into view-model state on the
 * receiving activity. Every branch sets loading. The finished and initialized states also update
 * showEmpty, and a failed load shows its throwable in an error dialog.
 */
package purchase

import com.velsalia.mobile.alpha.purchase.search.invoice.PurchaseInvoiceSearchActivity
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import belbelor.DataSourceStatus
import belbelor.Status
import app.ui.base.ErrorDialogHelper

class InvoiceSearchStateHandler(private val receiver: PurchaseInvoiceSearchActivity) : (DataSourceStatus) -> Unit {
    override fun invoke(p1: DataSourceStatus) {
        val vm = receiver.viewModel
        when (p1.state) {
            Status.STATE_FULL_FINISHED -> {
                vm.loading.value = (false)
                // Because && binds tighter than ||, this reads !((query blank && no selected ids)
                // || loading). For example, query "abc" with loading false gives showEmpty true,
                // and a blank query with no ids gives false.
                vm.showEmpty.value = !(vm.searchQuery.getString().isBlank() && vm.selectedIds.value.isNullOrEmpty() || vm.loading.getBoolean())
            }
            Status.STATE_INITIALIZED -> {
                receiver.purchaseAdapter.notifyDataSetChanged()
                // The whole list is redrawn. An empty adapter or a busy view model turns loading
                // on.
                if (receiver.purchaseAdapter.itemCount == 0 || vm.isBusy.getBoolean())
                {
                    vm.loading.value = (true)
                    // This reads back the loading value just set to true, so the empty view stays
                    // hidden while loading shows.
                    vm.showEmpty.value = !vm.loading.getBoolean()
                }
            }

            Status.STATE_FULL_SUCCESS -> vm.loading.value = (false)
            Status.STATE_INITIAL_ERROR -> vm.loading.value = (false)
            Status.STATE_FULLTHROWABLE -> {
                vm.loading.value = (false)
                // loading is cleared even when no throwable is attached; the dialog appears only
                // when there is one.
                p1.throwable?.let {
                    ErrorDialogHelper.showThrowableError(receiver,it)
                }

            }
            // No result ends the load as a finished one does.
            else -> vm.loading.value = false
        }
    }
}
