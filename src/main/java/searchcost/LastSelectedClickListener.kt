package searchcost

import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel
import com.velsalia.mobile.core.utlis.Event

/** A cost tapped among the last opened ones on the cost search: its detail opens. */
class LastSelectedClickListener(private val activity: SearchCostActivity) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        activity.viewModel.openDetailEvent.value = Event(item as CostModel)
    }
}
