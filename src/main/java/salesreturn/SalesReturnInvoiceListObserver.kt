/*
 * Maps each data-source status on the invoice-list screen to the activity's loading state, a full
 * list refresh or an error dialog.
 */
package salesreturn

import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.SalesReturnInvoiceListActivity
import belbelor.DataSourceStatus

class SalesReturnInvoiceListObserver(private val receiver: SalesReturnInvoiceListActivity) :
    (DataSourceStatus) -> Unit {

    override fun invoke(status: DataSourceStatus) {
        // The load state is matched by its position in the state enum.
        when (status.state.ordinal) {
            7 -> {
                receiver.setLoading(false)
                // The dialog appears only when the status carries a throwable.
                status.throwable?.let { error ->
                    ErrorDialogHelper.showThrowableError(receiver, error)
                }
            }

            6 -> {
                // Ordinal 6 is the only case that turns loading on.
                receiver.setLoading(true)
            }

            4 -> {
                // Ordinal 4 redraws the whole adapter and leaves the loading state as it is.
                receiver.adapterInvoiceList.notifyDataSetChanged()
            }

            3 -> {
                receiver.setLoading(false)
            }

            5 -> {
                receiver.setLoading(false)
            }

            else -> {
                // Nothing to do
            }
        }
    }

}
