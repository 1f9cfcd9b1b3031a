package costdetail

import app.cost.ui.DetailCostActionHandler
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.biaya.detailcost.DetailCostActivity

/**
 * The cost detail's observers, one kind a stream of its view model: 0 the loading state, 1 an
 * error, 2 the loaded detail, 3 a save's confirmation, 4 the loading dialog (all four handled as
 * DetailCostActionHandler does), 5 leaving the screen and 6 a message.
 */
class DetailCostObserverCallback(private val activity: DetailCostActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> DetailCostActionHandler(activity, 0).invoke(value)
            1 -> DetailCostActionHandler(activity, 5).invoke(value)
            5 -> if (!activity.finishWithResult()) activity.finish()
            6 -> activity.showCustomToast(value as String)
            else -> DetailCostActionHandler(activity, kind).invoke(value)
        }
    }
}
