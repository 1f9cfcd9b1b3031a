package searchcost

import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity
import com.velsalia.mobile.core.utlis.Event

/** A saved search tapped on the cost search: it is searched again. */
class LastSearchClickListener(private val activity: SearchCostActivity) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        activity.viewModel.openSearchEvent.value = Event(item as String)
    }
}
