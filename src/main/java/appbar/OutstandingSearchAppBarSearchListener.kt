package appbar

import app.ui.callbacks.SearchListener
import com.velsalia.mobile.alpha.sales.search.outstanding.OutstandingSearchActivity

/**
 * The outstanding search's bar: cancelling leaves the screen, and each change of the text is the
 * keyword the outstanding invoices are searched for again.
 */
class OutstandingSearchAppBarSearchListener(private val activity: OutstandingSearchActivity) : SearchListener {
    override fun onCancel() = activity.finish()

    override fun onQueryChanged(query: CharSequence) {
        activity.viewModel.searchKeyword.value = query.toString()
        activity.viewModel.searchOutstanding()
    }
}
