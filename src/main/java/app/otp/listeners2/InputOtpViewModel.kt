package app.otp.listeners2

import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp
import com.velsalia.mobile.core.repository.account.model.SwitchOtpPhoneResponse
import com.velsalia.mobile.core.repository.profile.ProfileRepository
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Observable

/**
 * The profile's code screen (InputOtpActivity): sends the typed code for the phone verification
 * or the email-change validation, and asks for a new code. Each live value is the one the screen's
 * observer for it handles (OtpResultCallback by index, ChangeObserver 10).
 */
class InputOtpViewModel : FilterSelectionViewModel() {

    /** Whether the code goes by WhatsApp (else SMS); a new code is asked for on that channel. */
    val otpWifiPhone = MutableLiveData<Boolean>()

    /** Whether this screen validates a changed email (else it verifies the phone number). */
    val isEmailStatus = MutableLiveData<Boolean>()

    /** True while a new code is asked for; the layout disables its resend link meanwhile. */
    @JvmField val isResending = MutableLiveData(false)

    /** The loading flag (OtpResultCallback 0 shows or clears the loading dialog). */
    val successLiveData = MutableLiveData<Boolean>()

    /** A new phone code: sent or not, with the wait the service gives (OtpResultCallback 1). */
    val loadingLiveData = MutableLiveData<Pair<Boolean, ResendVerifOtp?>>()

    /** A switch of the phone code's channel, with its wait (OtpResultCallback 2). */
    val successEmailLiveData = MutableLiveData<Pair<Boolean, SwitchOtpPhoneResponse?>>()

    /** The phone verification's answer (ChangeObserver 10); [error] holds a failure. */
    val isDeactivate = MutableLiveData<Boolean?>()

    /** The email validation's answer (OtpResultCallback 3); [verifyError] holds a failure. */
    val errorLiveData = MutableLiveData<Boolean?>()

    /** A new email-validation code: sent or not, with its wait (OtpResultCallback 4). */
    val errorEmailLiveData = MutableLiveData<Pair<Boolean, ResendVerifOtp?>>()

    /** Why the last phone verification failed. */
    var error: Throwable = Exception()

    /** Why the last email validation failed. */
    @JvmField
    var verifyError: Throwable = Exception()

    /** Why the last request for a new code failed. */
    @JvmField
    var requestError: Throwable = Exception()

    /** Asks for a new code, for the email validation or the phone verification. */
    fun execute() {
        val useWa = otpWifiPhone.getBoolean()
        val isEmail = isEmailStatus.getBoolean()
        val target = if (isEmail) errorEmailLiveData else loadingLiveData
        val request = if (isEmail) {
            ProfileRepository.resendValidationEmailNew(useWa)
        } else {
            ProfileRepository.resendVerificationOtpNew(useWa)
        }
        disposables.add(
            request.threadIO()
                .doOnSubscribe { isResending.value = true; successLiveData.value = true }
                .doFinally { isResending.value = false; successLiveData.value = false }
                .subscribe(
                    { target.value = Pair(true, it) },
                    {
                        requestError = it
                        target.value = Pair(false, null)
                    }
                )
        )
    }

    /** Sends the code that verifies the phone number. */
    fun submitOtp(otp: String) = submit(ProfileRepository.submitOtp(otp), isDeactivate) { error = it }

    /** Sends the code that validates the changed email. */
    fun submitEmailOtp(otp: String) =
        submit(ProfileRepository.submitValidationOtp(otp), errorLiveData) { verifyError = it }

    private fun submit(request: Observable<String>, result: MutableLiveData<Boolean?>, onFailure: (Throwable) -> Unit) {
        disposables.add(
            request.threadIO()
                .doOnSubscribe { successLiveData.value = true }
                .doFinally { successLiveData.value = false }
                .subscribe(
                    { result.value = it.toBoolean() },
                    {
                        onFailure(it)
                        result.value = false
                    }
                )
        )
    }

    /** Whether the code goes by email; the channel switch and a new code go by phone otherwise. */
    @JvmField val isEmailMode = MutableLiveData<Boolean>()

    /** Whether the code validates a changed email: the same flag as [isEmailStatus]. */
    @JvmField val isUpdateEmail: MutableLiveData<Boolean> = isEmailStatus

    /** A link's email validation: the screen becomes the email validation, whose typed code goes to [submitEmailOtp]. */
    fun verifyEmail() {
        isEmailStatus.value = true
    }
}
