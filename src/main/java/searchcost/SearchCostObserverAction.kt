package searchcost

import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel

/**
 * The cost search's observers: kind 0 whether no search runs (the saved history shows again), 1
 * a last search chosen again (back into the search bar, which searches it), 2 a cost chosen from
 * the last opened ones (its detail opens).
 */
class SearchCostObserverAction(private val activity: SearchCostActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == true) SearchCostActivity.loadLastSearches(activity)
            1 -> activity.binding.searchBar.setTextInputSearch(value as String)
            else -> activity.openCostDetail(value as CostModel)
        }
    }
}
