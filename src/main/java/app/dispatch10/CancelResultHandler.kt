package app.dispatch10

import androidx.core.view.isVisible
import app.recycler.ApprovalDetailAdapter
import app.recycler.ApprovalHeaderAdapter2
import app.recycler.AttachmentAdapter
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalPagerDetailBinding
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero

/**
 * Shows the loaded approval (ApprovalViewModel.cancelResult) on its pager page: type icon, number,
 * header rows (the full ones while the header is expanded), detail rows, attachments, and either
 * the status image of a decided approval or the approve/reject seek bar.
 */
class CancelResultHandler(
    private val binding: ItemApprovalPagerDetailBinding,
    private val viewModel: ApprovalViewModel,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val model = p1 as ApprovalDetailUiModel? ?: return
        binding.iconImage.setImageDrawable(model.drawableImageDetail)
        binding.titleView.text = model.number
        val expanded = (viewModel.actionEvent.value as Boolean?).orFalse()
        (binding.historyList.adapter as ApprovalHeaderAdapter2?)
            ?.submitList(if (expanded) model.approvalHeader else model.approvalShortHeader)
        (binding.attachmentsList.adapter as ApprovalDetailAdapter?)?.submitList(model.approvalDetailList.filterNotNull())
        // A null attachment list leaves the rows shown before.
        model.attachment?.let { (binding.productsList.adapter as AttachmentAdapter?)?.submitList(it) }
        // A status other than zero means the approval is decided: its status image shows instead of
        // the seek bar.
        val decided = viewModel.refreshTrigger.value.orZero() != 0L
        binding.statusImage.setImageDrawable(model.drawableApprovalStatus)
        binding.statusImage.isVisible = decided
        binding.approveSeekBar.isVisible = !decided
    }
}
