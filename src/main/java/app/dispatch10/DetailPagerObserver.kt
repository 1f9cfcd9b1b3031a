/*
 * Dispatches one-argument callbacks into the approval detail pager fragment, choosing the action
 * by the id fixed at construction. Each branch casts the argument to the type it expects, so a
 * mismatched argument throws a cast exception. Branches show result or loading dialogs, trigger a
 * refresh, open attachments, show bottom sheets on the parent fragment manager, or navigate away.
 * invoke always returns Unit.
 */
package app.dispatch10

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.helpers.ApprovalActionResult
import app.helpers.EmptyActionResult
import app.ui.base.showLoadingDialog
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailModel
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryListModel
import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment
import com.velsalia.mobile.component.attachment.preview.AttachmentActivity
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.utlis.Event
import app.dispatch10.ApprovalItemDetailFragment as ApprovalDetailBottomSheet
import app.dispatch10.ApprovalHistoryFragment as ApprovalHistoryBottomSheet

/** One-argument callbacks of [ApprovalDetailPagerFragment], selected by [id]. */
class DetailPagerObserver(val fragment: ApprovalDetailPagerFragment, val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        with(fragment) {
            when(id) {
                0 -> {
                    val error = p1 as ApprovalActionResult
                    // A result equal to a new EmptyActionResult means there is nothing to report,
                    // so no dialog is shown.
                    if (error != EmptyActionResult()) showResultDialog(error)
                }
                1 -> detailViewModel.refreshEvent.value = Event(Unit)
                2 -> {
                    val error = p1 as ApprovalActionResult
                    // Any open approvalOtherFragment is dismissed before the result dialog
                    // appears; a null reference skips the dismiss.
                    approvalOtherFragment?.dismiss()
                    showResultDialog(error)
                }
                3 -> attachmentViewer.show(p1 as Attachment)
                4 -> {
                    // True shows the loading dialog, and false calls resetDialogs instead.
                    if (p1 as Boolean) showLoadingDialog() else resetDialogs()
                }
                5 -> {
                    val it = p1 as Pair<*, *>
                    // The activity starts only when the pair's first element is true. The second
                    // element must then be an Attachment, whose path is passed as an extra.
                    // resetDialogs runs after startActivity returns.
                    if (it.first as Boolean) startActivity(Intent(context, AttachmentActivity::class.java).apply {
                        putExtra("EXTRA_SHOW_IMAGE_ONLY", true)
                        putExtra("EXTRA_IMAGE_PATH", (it.second as Attachment).path)
                    }).let { resetDialogs() }
                }
                // The detail item is passed as a parcelable argument, and the sheet is shown on
                // the parent fragment manager with an empty tag.
                6 -> ApprovalDetailBottomSheet().apply {
                    arguments = Bundle().apply { putParcelable("approval_item_detail", p1 as ApprovalDetailListModel) }
                    show(this@with.parentFragmentManager, "")
                }
                7 -> {
                    p1 as Unit
                    // If successState does not hold an ApprovalDetailModel, the safe cast gives
                    // null, and the history sheet gets a model built from a null history.
                    val approvalDetailUiModel = detailViewModel.successState.value as? ApprovalDetailModel
                    val approvalHistoryList = ApprovalHistoryListModel(approvalDetailUiModel?.approvalHistory)
                    ApprovalHistoryBottomSheet().apply {
                        arguments = Bundle().apply {
                            putParcelable("approval_history_detail", approvalHistoryList)
                        }
                        show(this@with.parentFragmentManager, "")
                    }
                }
                8 -> {
                    p1 as Unit
                    sharedViewModel.errorMutable.value = Event(Unit)
                    // The shared error event is posted before navigateUp leaves this screen.
                    findNavController().navigateUp()
                }
                else -> {
                    p1 as OnBackPressedCallback
                    // The back-press callback is only cast and never used; navigateBack performs
                    // the back action.
                    navigateBack()
                }
            }
        }
        return Unit
    }
}
