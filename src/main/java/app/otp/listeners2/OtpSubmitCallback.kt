package app.otp.listeners2

import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp
import com.velsalia.mobile.core.repository.account.model.SwitchOtpPhoneResponse

/**
 * The steps of [OtpInitAction]'s requests, selected by [kind]: 3 starts the loading flag, 4 and 5
 * give a channel switch's answer or failure, 10 and 11 a new code's answer or failure, on the live
 * values the code screen observes.
 */
class OtpSubmitCallback(val viewModel: InputOtpViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        with(viewModel) {
            when (kind) {
                3 -> successLiveData.value = true
                4 -> successEmailLiveData.value = Pair(true, value as SwitchOtpPhoneResponse?)
                5 -> {
                    requestError = value as Throwable
                    successEmailLiveData.value = Pair(false, null)
                }
                10 -> loadingLiveData.value = Pair(true, value as ResendVerifOtp?)
                else -> {
                    requestError = value as Throwable
                    loadingLiveData.value = Pair(false, null)
                }
            }
        }
        return Unit
    }
}
