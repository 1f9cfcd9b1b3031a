package listener

import app.ui.callbacks.SearchListener
import com.velsalia.mobile.alpha.requestproduct.presentation.search.SearchRequisitionActivity
import com.velsalia.mobile.core.utlis.Event
import recycler.LoadingListener

/**
 * The requisition search screen's listener (kind 13) for its result list and its search bar: the
 * list's loading goes to the view model's loading flag (search is off meanwhile) and a failed load
 * to its error event; each query change is the new keyword and reloads the results; cancel closes
 * the screen.
 */
class GenericErrorListener2(
    private val activity: SearchRequisitionActivity,
    private val kind: Int
) : LoadingListener, SearchListener {

    override fun onLoading(loading: Boolean) {
        activity.viewModel.isLoading.value = loading
    }

    override fun onError(throwable: Throwable) {
        activity.viewModel.mutableErrorEvent.value = Event(throwable)
    }

    /** The list shows its own rows; a finished load needs nothing more here. */
    override fun onDone(empty: Boolean) = Unit

    override fun onQueryChanged(query: CharSequence) {
        val viewModel = activity.viewModel
        viewModel.keyword.value = query.toString()
        // A blank keyword brings the saved history and selection back; a typed one clears them.
        viewModel.loadLastSearch()
        viewModel.mutableReload.value = Event(Unit)
    }

    override fun onCancel() {
        activity.finish()
    }
}
