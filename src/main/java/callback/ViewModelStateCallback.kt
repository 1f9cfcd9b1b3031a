package callback

import android.view.View
import app.requisition2.RequisitionViewModel
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity

/**
 * The requisition detail's observer of whether its requisition is loaded (kind 1): the empty
 * state shows until it is, and hides once the content can show.
 */
class ViewModelStateCallback(
    private val kind: Int,
    private val activity: RequisitionDetailActivity,
    private val owner: RequisitionDetailActivity,
    private val viewModel: RequisitionViewModel
) : (Boolean?) -> Unit {

    override fun invoke(contentVisible: Boolean?) {
        activity.binding.emptyGroup.visibility = if (contentVisible == true) View.GONE else View.VISIBLE
    }
}
