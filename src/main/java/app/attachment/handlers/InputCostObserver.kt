package app.attachment.handlers

import app.callbacks.CostDetailUiModel
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.repository.cost.input.model.CostResultModel
import com.velsalia.mobile.core.utlis.AttachmentViewer

/**
 * The cost input screen's observers, by kind: 0 opens a detail row, 1 closes with the saved cost,
 * 2 shows or hides the save's progress, 3 opens a stored attachment, 4 shows a failed save's
 * message.
 */
class InputCostObserver(private val activity: InputCostActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.showInputCostDetail(value as CostDetailUiModel)
            1 -> activity.finishWithResult(value as CostResultModel?)
            2 -> activity.showLoading(value as Boolean)
            3 -> AttachmentViewer(activity).show(value as Attachment)
            else -> (value as String?)?.takeIf { it.isNotEmpty() }?.let {
                ErrorDialogHelper.showCustomToast(activity, it, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
            }
        }
    }
}
