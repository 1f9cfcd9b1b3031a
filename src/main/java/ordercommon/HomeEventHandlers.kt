package ordercommon

import app.salesorder2.SalesOrderHomeViewModel
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment
import com.velsalia.mobile.core.utlis.Event

/**
 * Handlers for events the sales order home view model sends to a screen of the order flow.
 * `kind` picks the event:
 *  4: a submitted order (whether its approval dialog is wanted, the server's message). When the
 *     dialog is wanted the open detail is asked for its approval sheet; otherwise the home list
 *     reloads so the saved order shows.
 */
class HomeEventHandlers(
    val kind: Int,
    val fragment: SalesOrderInputFragment,
    val homeViewModel: SalesOrderHomeViewModel,
) : (Pair<Boolean, String>) -> Unit {

    override fun invoke(result: Pair<Boolean, String>) {
        when (kind) {
            4 -> {
                val (showApproveDialog, _) = result
                if (showApproveDialog) {
                    homeViewModel.approval.value = Event(true)
                } else {
                    homeViewModel.refreshList()
                }
            }
            else -> Unit
        }
    }
}
