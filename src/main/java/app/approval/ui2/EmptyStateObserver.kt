/*
 * Reacts to list state for ApprovalListFragment. Type 0 shows or hides the empty view from a
 * Boolean, with label and button text chosen by the selected status id. Any other type shows the
 * Throwable as an error dialog whose retry dispatches ActionDispatcher2 kind 3.
 */
package app.approval.ui2

import app.dispatch10.ActionDispatcher2
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListFragment
import com.velsalia.mobile.core.utlis.extension.showEmptyView

class EmptyStateObserver(
    private val fragment: ApprovalListFragment,
    private val viewModel: ApprovalListViewModel,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                fragment.binding?.stateView?.showEmptyView(
                    p1 as Boolean,
                    when {
                        // Status id 0 picks the approve texts, id 1 the pending texts, and any
                        // other id or no selection the generic texts; a null binding skips the
                        // call.
                        viewModel.statusItems.value?.id == 0L -> R.string.approval_empty_label_approve
                        viewModel.statusItems.value?.id == 1L -> R.string.approval_empty_label_pending
                        else -> R.string.approval_empty_label
                    },
                    when {
                        viewModel.statusItems.value?.id == 0L -> R.string.approval_empty_label_approve_btn
                        viewModel.statusItems.value?.id == 1L -> R.string.approval_empty_label_pending_btn
                        else -> R.string.approval_empty_label_btn
                    }
                )
            }

            // The dialog's retry reloads the list (ActionDispatcher2 kind 3).
            else -> fragment.showThrowableError(
                throwable = p1 as Throwable,
                callback = ActionDispatcher2(viewModel, 3),
            )
        }
    }
}
