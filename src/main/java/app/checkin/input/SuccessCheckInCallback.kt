package app.checkin.input

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Event

/**
 * The check-in success screen's save of the store as a customer (CheckInSaveAction2): kind 0 runs
 * when the request starts and shows progress; any other kind takes the request's error and posts
 * it as a save failure for the screen's error dialog.
 */
class SuccessCheckInCallback(private val viewModel: CheckInResultViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.isLoading.value = true
            else -> viewModel.errorEvent.value = Event(Pair(ErrorActionCategory.Save(), value as Throwable))
        }
    }
}
