package app.login

/**
 * The screen that shows the verification-code sheet (InputAuthBottomSheet), which reports the
 * code's steps to it. The sign-in of this version sends its code by e-mail and keeps no resend
 * countdown, so the login screen overrides none of these and each step does nothing there.
 */
interface ClickCallback {
    fun resetCountDownTimer() {}

    fun cancelVerification() {}

    fun retryResetCountDownTimer() {}

    fun routineResendCode() {}

    fun verifyPhoneNumber() {}

    fun successVerifyPhoneNumber() {}
}
