/*
 * Routes callbacks from the invoice-by-date screen to activity actions by dispatch code. Paging
 * pages go to the adapter, and branch, string, boolean and unit signals refresh the list. Errors
 * open a dialog, empty-state data fills the view stub, and code 5 opens the date filter sheet.
 */
package sales.invoicefilter

import androidx.paging.PagingData
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.toBold

internal class InvoiceListByDateFunction(
    private val activity: InvoiceListByDateActivity,
    private val arity: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit {
        when (arity) {
            0 -> {
                val salesInvoice = value as PagingData<SalesInvoiceModel>
                // Passing the activity lifecycle lets the adapter stop collecting this page stream
                // when the activity is destroyed.
                activity.salesInvoiceAdapter.submitData(activity.lifecycle, salesInvoice)
                return Unit
            }
            1 -> {
                value as BranchSelectionModel
                activity.refreshList()
                return Unit
            }
            2 -> {
                value as Unit
                activity.refreshList()
                return Unit
            }
            3 -> {
                val throwable = value as Throwable
                // The dialog gets an InvoiceListActions with code 2 for the activity to act on
                // from the error.
                ErrorDialogHelper.showThrowableError(activity, throwable, InvoiceListActions(activity, 2))
                return Unit
            }
            4 -> {
                val dataEmpty = value as Triple<Boolean, String, Boolean>
                // The triple holds whether to show the empty view, the message to embed, and
                // whether creation is allowed.
                val (showEmpty, errorMessage, isCreationAllowed) = dataEmpty
                with(activity) {
                    binding.viewStub.showEmptyView(
                        showEmpty,
                        2132018279,
                        subHeadline = if (isCreationAllowed) {
                            getString(2132018280, "+".toBold())
                        } else {
                            getString(2132018281, "+".toBold(), HtmlTextUtil.encode(errorMessage, "title", "black"))
                        },
                    )
                }
                return Unit
            }
            5 -> {
                value as Unit
                val filterSheet = InvoiceDateFilterSheet()
                filterSheet.show(activity.supportFragmentManager, "")
                return Unit
            }
            6 -> {
                value as String
                activity.refreshList()
                return Unit
            }
            else -> {
                value as Boolean
                activity.refreshList()
                return Unit
            }
        }
    }

}
