package common

import app.ui.callbacks.SearchListener
import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity

/**
 * The cost search's bar (kind 1): cancelling leaves the screen, and each change of the text is
 * the keyword searched for; a blank text ends the search.
 */
class SearchBarAction(private val activity: SearchCostActivity, private val kind: Int) : SearchListener {
    override fun onCancel() = activity.finish()

    override fun onQueryChanged(query: CharSequence) {
        activity.viewModel.searchKeyword.value = query.toString()
        activity.viewModel.searchTrigger.value = query.isNotBlank()
    }
}
