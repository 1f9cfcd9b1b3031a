package search

import com.velsalia.mobile.alpha.salesman.presentation.list.SalesmanListActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import salesman.list.SalesmanListActionHandler

/**
 * The salesman list's suspended-filter button (kind 5): the list switches between the active
 * salesmen and the suspended ones, through the list's filter selection.
 */
class InlineSearchHandler(
    private val activity: SalesmanListActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val showSuspended = activity.viewModel.salesmanFilter?.default != true
        SalesmanListActionHandler(activity, 9).invoke(GenericIdAndNameModel(default = showSuspended))
    }
}
