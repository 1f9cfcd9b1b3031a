package app.dispatch10

import app.recycler.ApprovalHeaderAdapter2
import app.recycler.ApprovalPagerDetailHolder
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalPagerDetailBinding
import com.velsalia.mobile.core.utlis.extension.orFalse

/**
 * The pager page's header toggle (ApprovalViewModel.actionEvent, flipped by the collapse button):
 * true shows the approval's full header rows, false its short header.
 */
class ActionEventHandler(
    private val binding: ItemApprovalPagerDetailBinding,
    private val holder: ApprovalPagerDetailHolder,
    private val viewModel: ApprovalViewModel,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val model = viewModel.cancelResult.value ?: return
        val expanded = (p1 as Boolean?).orFalse()
        (binding.historyList.adapter as ApprovalHeaderAdapter2?)
            ?.submitList(if (expanded) model.approvalHeader else model.approvalShortHeader)
    }
}
