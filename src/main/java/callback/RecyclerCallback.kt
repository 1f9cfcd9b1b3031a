package callback

import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity
import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity

/**
 * The retry of a paged cost list's footer, after a page failed: kind 1 the cost list's, kind 2
 * the cost search's.
 */
class RecyclerCallback(private val activity: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        1 -> (activity as ListCostActivity).costAdapter.retry()
        else -> (activity as SearchCostActivity).searchAdapter.retry()
    }
}
