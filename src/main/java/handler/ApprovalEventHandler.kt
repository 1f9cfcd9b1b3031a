package handler

import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper

/**
 * The approval list screen's handler for the message events of its shared MessageViewModel
 * (kind 3): the message is shown as a toast.
 */
class ApprovalEventHandler(private val activity: BaseActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(message: Any?) {
        ErrorDialogHelper.showCustomToast(activity, message?.toString().orEmpty(), "CUSTOM_TOAST_BLUE_LITE_OVAL")
    }
}
