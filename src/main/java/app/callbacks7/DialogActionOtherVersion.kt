package app.callbacks7

import com.velsalia.mobile.core.utlis.Event

/**
 * Pattern 0 of DialogAction's onConfirm moved aside: a confirm event of another version's chart
 * screen (AnimatedBarRenderer with a view model), a class no file holds; no file builds a
 * DialogAction of pattern 0 (its cancel, a plain dismiss, stays in DialogAction). Stays out of the
 * build (README, What stays out).
 */
internal class DialogActionOtherVersion(private val pattern: Int, val mate: Any, val listener: Any?) {
    fun onConfirm() {
        when (pattern) {
            // Only emits a one-shot Event. The screen observing confirmEvent does the actual work.
            0 -> (mate as AnimatedBarRenderer).viewModel.confirmEvent.value = Event(Unit)
        }
    }
}
