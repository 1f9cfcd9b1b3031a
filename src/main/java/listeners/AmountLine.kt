package listeners

import app.ui.callbacks.SearchListener
import com.velsalia.mobile.alpha.sales.search.invoice.InvoiceSearchActivity

/**
 * The invoice search's bar (kind 15): cancelling leaves the screen, and each change of the text is
 * the keyword the invoices are searched for, with the last searches shown for a blank one.
 */
class AmountLine(private val activity: InvoiceSearchActivity, private val kind: Int) : SearchListener {
    override fun onCancel() = activity.finish()

    override fun onQueryChanged(query: CharSequence) {
        activity.viewModel.searchQuery.value = query.toString()
        activity.viewModel.refreshLastSearches()
        activity.loadInvoiceList()
    }
}
