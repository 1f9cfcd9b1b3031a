/*
 * Applies each data-source status to the invoice search screen: a load recomputes whether the
 * screen is enabled and ends loading, clearing redraws the invoice list, completion or an empty
 * result ends loading, and an error ends loading and then shows the throwable; other states are
 * ignored.
 */
package app.sales.invoice

import app.callback.ActionDispatcher
import app.ui.base.showLifecycleError
import com.velsalia.mobile.alpha.sales.search.invoice.InvoiceSearchActivity
import com.velsalia.mobile.core.utlis.extension.getString
import belbelor.DataSourceStatus

class InvoiceSearchEventHandler(private val receiver: InvoiceSearchActivity) :
    Function1<DataSourceStatus, Unit> {

    override fun invoke(status: DataSourceStatus) {

        when (status.state) {
            DataSourceStatus.State.LOADED -> {
                // Enabled while there is search text or there are results.
                receiver.viewModel.enabled.value =
                    receiver.viewModel.searchText.getString().isNotBlank() ||
                            !receiver.viewModel.results.value.isNullOrEmpty()
                receiver.stopLoading()
            }

            // Clearing only redraws the list and leaves the loading indicator as it is.
            DataSourceStatus.State.CLEARED -> receiver.salesInvoiceAdapter.notifyDataSetChanged()
            DataSourceStatus.State.LOAD_COMPLETE, DataSourceStatus.State.EMPTY -> receiver.stopLoading()
            DataSourceStatus.State.LOAD_ERROR -> {
                // Loading stops even if the status has no throwable, and then no error is shown.
                receiver.stopLoading()
                // In case of error, display an error message.
                status.throwable?.let { throwable ->
                    receiver.showLifecycleError(
                        throwable,
                        consumer = ActionDispatcher(receiver, 2)
                    )
                }
            }


            else -> {
            }
        }

    }
}
