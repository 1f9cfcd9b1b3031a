package resetpassword

import com.velsalia.mobile.resetpassword.ResetPasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The reset-password screen's submit, run in the screen's scope (LoginRedirectCallback 0): it
 * sends the new password, as the screen's submit button does.
 */
class ForgotPasswordSubmitCoroutine(
    private val activity: ResetPasswordActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.resetPassword()
    }
}
