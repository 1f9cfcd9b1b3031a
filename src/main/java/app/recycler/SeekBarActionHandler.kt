package app.recycler

import com.velsalia.mobile.core.utlis.Event

/**
 * The pager page's seek bar ends: kind 1 (slid to reject) and kind 2 (slid to approve) ask the
 * pager, through the page's view model, for that action on the shown approval.
 */
class SeekBarActionHandler(private val holder: ApprovalPagerDetailHolder, private val kind: Int) : () -> Unit {

    override fun invoke() {
        val event = if (kind == 1) holder.viewModel.rejectEvent else holder.viewModel.approveEvent
        event.value = Event(Unit)
    }
}
