/*
 * Runs an id-selected callback on the pager binding: id 0 hides the swipe page when passed true
 * and shows it when passed false, and any other id jumps the view pager to an index without
 * animation.
 */
package app.dispatch10

import com.velsalia.mobile.alpha.approval.databinding.FragmentApprovalDetailPagerBinding
import com.velsalia.mobile.core.utlis.extension.viewVisible

/** One-argument callbacks acting on the pager binding, selected by [id]. */
class DetailBindingObserver(val binding: FragmentApprovalDetailPagerBinding, val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = with(binding) {
        when(id) {
            0 -> swipePage.viewVisible(!(p1 as Boolean))
            else -> viewPager.setCurrentItem(p1 as Int, false)
        }
    }
}
