package handler

import app.model.ui.RequisitionDetailUiModel
import app.requisition2.RequisitionViewModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Event

/**
 * The requisition export's failure handler (kind 18): the failure goes to the view model's export
 * error event (category, throwable, requisition), which the detail screen shows with a retry.
 */
class BoundHandler(
    private val kind: Int,
    private val viewModel: RequisitionViewModel,
    private val requisition: RequisitionDetailUiModel
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        viewModel.sendEvent.value = Event(Triple(ErrorActionCategory.Share(), error as Throwable, requisition))
    }
}
