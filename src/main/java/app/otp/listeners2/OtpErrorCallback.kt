package app.otp.listeners2

import io.reactivex.rxjava3.functions.Action

/** The end of [OtpInitAction]'s channel switch, answered or failed ([kind] 1): the loading flag clears. */
class OtpErrorCallback(val viewModel: InputOtpViewModel, val kind: Int) : Action {
    override fun run() {
        viewModel.successLiveData.value = false
    }
}
