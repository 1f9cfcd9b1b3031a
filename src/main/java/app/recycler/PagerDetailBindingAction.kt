/*
 * A one-argument callback bound to one pager page's binding. Kind 0 casts the argument to Boolean
 * and shows or hides the shimmer layout with it. Any other kind ignores the argument and resets
 * the approve seek bar.
 */
package app.recycler

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalPagerDetailBinding
import com.velsalia.mobile.core.utlis.extension.viewVisible

class PagerDetailBindingAction(itemApprovalPagerDetailBinding : ItemApprovalPagerDetailBinding,
                               val kind: Int): (Any?) -> Unit {

    val itemApprovalPagerDetailBinding = itemApprovalPagerDetailBinding

    override fun invoke(isLoading: Any?) {
        if (kind == 0) {
            itemApprovalPagerDetailBinding.shimmerBinding.rootLayout.viewVisible(isLoading as Boolean)
        }
        else
            {

                itemApprovalPagerDetailBinding.approveSeekBar.resetLayout()
        }
    }
}
