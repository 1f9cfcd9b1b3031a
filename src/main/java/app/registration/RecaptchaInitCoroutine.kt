/*
 * Fetches a reCAPTCHA client for the register screen and stores it on the activity; the holder
 * class wraps that fetch as a suspend function of a CoroutineScope and ignores the scope.
 */
package app.registration

import com.velsalia.mobile.alpha.registration.RegisterActivity
import com.google.android.recaptcha.Recaptcha
import app.ui.base.showPurchaseInputError

suspend fun recaptchaInit(activity: RegisterActivity) {
    try {
        activity.recaptchaClient = Recaptcha.fetchClient(activity.application, "YOUR_RECAPTCHA_SITE_KEY")
    }
    catch (e: Throwable) {
        // Any Throwable is caught and shown on the screen, and recaptchaClient is left unassigned.
        activity.showPurchaseInputError(
            "Recaptcha Init Failed: ${e.message}"
        )
    }
}

/** The register screen's start in its scope (RegisterActionFunction 0): recaptchaInit. */
class CodePinActivityHolder(
    private val activity: RegisterActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = recaptchaInit(activity)
}
