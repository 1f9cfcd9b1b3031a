package app.login

import com.google.android.recaptcha.RecaptchaAction
import com.velsalia.mobile.login.LoginActivity
import com.velsalia.mobile.login.databinding.ActivityLoginBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The captcha step before the pre-login: the client's login token (empty without a client, so the
 * account service decides) is kept on the screen, the loading ends and [then] sends the request.
 */
class CaptchaTokenCoroutine(
    private val activity: LoginActivity,
    private val binding: ActivityLoginBinding,
    private val then: () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.captchaToken = activity.recaptchaClient?.execute(RecaptchaAction.LOGIN)?.getOrNull().orEmpty()
        LoginActivity.showLoading(binding, false)
        then()
    }
}
