package approval

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListFragment

/**
 * The approval list's row tap (kind 0, the only one the list uses): the tapped approval opens in
 * the detail pager, with the list's loaded approvals as its pages.
 */
class ApprovalItemClickListener(
    private val fragment: ApprovalListFragment,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(model: Any?, position: Any?) {
        val id = (model as ApprovalListUiModel).id
        fragment.openDetail(fragment.mViewModel.pendingItems.firstOrNull { it.id == id })
    }
}
