/*
 * Supplies no-argument callbacks for the approval detail pager fragment, selected by a fixed id.
 * Ids 1, 3 and 4 post Unit events to the detail view model. Id 0 builds an attachment viewer, id 2
 * sets a permission flag, and any other id opens a delete or enter dialog.
 */
package app.dispatch10

import app.dialog2.ConfirmDeleteDialog
import app.helpers.postEvent
import app.helpers.isCompanyAdmin
import app.ui.base.BaseActivity
import app.ui.base.showEnterDialog
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.AttachmentViewer

/** No-argument callbacks of [ApprovalDetailPagerFragment], selected by [id]. */
class DetailPagerSupplier(private val fragment: ApprovalDetailPagerFragment, private val id: Int) : () -> Any? {
    override fun invoke() = with(fragment) {
        when (id) {
            // The host activity must be a BaseActivity, or this cast throws.
            0 -> AttachmentViewer(requireActivity() as BaseActivity)
            1 -> postEvent(Unit, detailViewModel.actionEvent)
            2 -> { isPermissionRequested = true }
            3 -> postEvent(Unit, detailViewModel.refreshEvent)
            4 -> postEvent(Unit, detailViewModel.refreshEvent)
            else -> if (StaticData.isCompanyAdmin)
                ConfirmDeleteDialog(
                    requireActivity(),
                    getString(R.string.delete_issue),
                    getString(R.string.warning_delete_issue, detailViewModel.approvalTitle.value),
                ).apply {
                    listener = DialogActionHandler(this@with, this, 0)
                }.show()
            else showEnterDialog()
        }
    }
}
