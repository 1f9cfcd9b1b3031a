/*
 * Turns events from the invoice list screen into actions on InvoiceAllActivity, choosing the
 * action by the kind code fixed at construction. Depending on the kind, it refreshes the list,
 * feeds paged invoices to the adapter, opens the filter sheet, shows an error with a retry, or
 * toggles the empty view. The value passed in is cast to the type that kind expects, so the value
 * must match its kind or the cast throws.
 */
package app.salesinvoice.list

import androidx.paging.PagingData
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.list.invoiceall.InvoiceAllActivity
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.toBold

class InvoiceAllActionHandler(
    private val activity: InvoiceAllActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {

        when (kind) {

            // These kinds ignore the value, as does the else branch, which also refreshes.
            0, 2, 4 -> activity.refreshList()

            1 -> {

                // Type erasure means only PagingData itself is checked at runtime, not its element
                // type. Passing the activity lifecycle ties the adapter's collection of this data
                // to the activity.
                activity.salesInvoiceAdapter.submitData(
                    activity.lifecycle, value as PagingData<SalesInvoiceModel>
                )
            }

            // A new sheet instance with an empty tag is shown on each call.
            3 -> InvoiceAllFilterSheet().show(activity.supportFragmentManager, "")

            // The retry action is another InvoiceAllCallback on the same activity, with code 2.
            5 -> activity.showThrowableError(value as Throwable, onRetry = InvoiceAllCallback(activity, 2))

            6 -> {

                // The Triple holds show, message and isDefault in that order. With isDefault true,
                // the subheadline uses only the bolded "+". With isDefault false, it also gets the
                // HTML-encoded message.
                val (show, message, isDefault) =
                    value as Triple<Boolean, String, Boolean>

                activity.binding.emptyViewStub
                    .showEmptyView(
                        show,
                        2132018276,
                        subHeadline = if (isDefault)
                            activity.getString(
                                R.string.no_data_to_icon,
                                "+".toBold()
                            )
                        else
                            activity.getString(
                                R.string.no_data_with_icon,
                                "+".toBold(),
                                HtmlTextUtil.encode(message, "title", "black")
                            )
                    )
            }

            else -> activity.refreshList()
        }
    }
}
