/*
 * Turns one value into one change on the branch detail screen, with the fixed caseId choosing
 * which change, so each instance works as a single (Any?) -> Unit callback. Each case casts arg to
 * the type it expects, and the cast fails when the value does not match.
 */
package app.branch.detail

import android.content.Intent
import app.ui.base.showLoadingDialog
import app.branch.BranchDetailModelUi
import com.velsalia.mobile.alpha.branch.R
import com.velsalia.mobile.alpha.branch.presentation.detail.BranchDetailActivity
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener

class BranchDetailHandler(private val activity: BranchDetailActivity, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseId) {
            0 -> {
                // A suspended branch gets the red label and red border, and any other branch gets
                // the green ones.
                val detail = arg as BranchDetailModelUi
                activity.binding.statusText.setBackgroundResource(
                    if (detail.suspended) R.drawable.ic_label_red else R.drawable.ic_label_green
                )
                activity.binding.title.setBackgroundResource(
                    if (detail.suspended) R.drawable.background_red_border else R.drawable.background_green_border
                )
            }
            1 -> {
                if (arg as Boolean) {
                    activity.showLoadingDialog()
                } else {
                    activity.resetDialogs()
                }
            }
            2 -> {
                // Info and shimmer always receive opposite flags, so a true arg gives the area to
                // the shimmer.
                activity.binding.info.viewVisible(!(arg as Boolean))
                activity.binding.shimmerLayout.viewVisible(arg)
            }
            3 -> {
                val title = activity.resources.getString(R.string.warning)
                val body = activity.resources.getString(R.string.message_warning_suspend_user)
                // Confirming only closes the dialog and cancelling does nothing, so the dialog
                // informs the user without starting any action.
                ConfirmDeleteDialog(activity, title, body).also { dialog ->
                    dialog.listener = object : ConfirmDialogListener {
                        override fun onConfirm() = dialog.dismiss()
                        override fun onCancel() {}
                    }
                    dialog.show()
                }
            }
            else -> {
                // Every caseId outside 0 to 3 lands here, including negative ones. The branch name
                // goes back to the caller under INTENT_KEY with result code 12, and the screen
                // closes.
                val branchName = arg as String
                activity.resultChanged = true
                Intent().apply {
                    putExtra("INTENT_KEY", branchName)
                }.also {
                    activity.setResult(12, it)
                    activity.finish()
                }
            }
        }
    }
}
