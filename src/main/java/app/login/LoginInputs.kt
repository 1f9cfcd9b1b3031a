package app.login

import androidx.lifecycle.viewModelScope
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.velsalia.mobile.core.appmodule.AccurateConstants
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.domain.models.LoginParam
import com.velsalia.mobile.domain.models.LoginResult
import com.velsalia.mobile.domain.models.PreLoginParam
import com.velsalia.mobile.domain.models.PreLoginResult
import app.login.data.LoginRepository
import kotlinx.coroutines.launch

/** The login screen's submit side of [LoginViewModel]. */
val LoginViewModel.inputs: LoginInputs
    get() = LoginInputs(this)

/** The password the pre-login sends, under the name the screen's click actions read. */
val LoginViewModel.password get() = passwordText

/** The login source that the screen's click actions send the pre-login through. */
val LoginViewModel.repository get() = LoginRepository(loginDataSource)

/** The pre-login's answer: a valid one goes on as [LoginInputs.onLoginSubmit]'s does, a refusal to error. */
fun LoginViewModel.onPreLoginSuccess(param: PreLoginParam, result: PreLoginResult) {
    preLoginParam = param
    preLoginResult = result
    when {
        !result.isSuccess -> onPreLoginError(Exception(result.error ?: "FAIL_USERNAME_PASSWORD"))
        result.isRequireAuthentication -> {
            setLoading(false)
            verifyEvent.value = Event(Unit)
        }
        else -> inputs.login(param, result.permit, null)
    }
}

fun LoginViewModel.onPreLoginError(error: Throwable) {
    setLoading(false)
    errorEvent.value = Event(error)
}

/**
 * Signs in with the account service: a captcha token for the LOGIN action, the pre-login check of
 * user and password (which hands out a permit), then the login with that permit. An account that
 * asks for a second factor goes to the code sheet (verify) instead; a login saves the session and
 * posts token. Failures go to error.
 */
class LoginInputs(private val viewModel: LoginViewModel) {

    /**
     * [isUsername] tells which of the two the screen hands in: the typed user (email or phone)
     * with the password from the bound password text, or the password with the user typed into the
     * email field (username; the last user when nothing was typed).
     */
    fun onLoginSubmit(client: RecaptchaClient?, input: String, isUsername: Boolean) {
        val username = if (isUsername) input else (viewModel.username.value as String?).orEmpty()
            .ifEmpty { viewModel.lastUser.value as String? }.orEmpty()
        val password = if (isUsername) viewModel.passwordText.value.orEmpty() else input
        viewModel.setLoading(true)
        viewModel.viewModelScope.launch {
            // Without a client (still starting, or it failed) the token is empty and the
            // account service decides.
            val token = client?.execute(RecaptchaAction.LOGIN)?.getOrNull().orEmpty()
            preLogin(PreLoginParam(username, password, captchaToken = token)) { param, result ->
                if (result.isRequireAuthentication) {
                    viewModel.setLoading(false)
                    viewModel.verifyEvent.value = Event(Unit)
                } else {
                    login(param, result.permit, null)
                }
            }
        }
    }

    /**
     * The pre-login check: a valid user and password get a permit. The answer is kept on the view
     * model (preLoginParam, preLoginResult) for the code step; [then] runs only when it is valid.
     */
    fun preLogin(param: PreLoginParam, then: (PreLoginParam, PreLoginResult) -> Unit) {
        val disposable = NucleusModule
            .postRequest(AccurateConstants.BASE_URL + "alpha-pre-login.do", Param.create(param))
            .map { APIUtil.getResponseObject(it, PreLoginResult::class.java) }
            .threadIO()
            .subscribe({ result ->
                viewModel.preLoginParam = param
                viewModel.preLoginResult = result
                if (result.isSuccess) then(param, result)
                else onError(Exception(result.error ?: "FAIL_USERNAME_PASSWORD"))
            }, { onError(it) })
        viewModel.disposables.add(disposable)
    }

    /** The login with the pre-login's permit and, when the account asks for one, the code. */
    fun login(param: PreLoginParam, permit: String?, totp: String?) {
        viewModel.setLoading(true)
        val loginParam = LoginParam(param.username, param.password, permit, totp)
        val disposable = NucleusModule
            .postRequest(AccurateConstants.AUTH, Param.create(loginParam))
            .map { APIUtil.getResponseObject(it, LoginResult::class.java) }
            .threadIO()
            .subscribe({
                if (totp != null) viewModel.onVerificationNumberSuccess.value = Event(Unit)
                LoginResultHandler(viewModel, 7).invoke(it)
            }, {
                if (totp != null) viewModel.invalidPhone.value = true
                onError(it)
            })
        viewModel.disposables.add(disposable)
    }

    private fun onError(error: Throwable) {
        viewModel.setLoading(false)
        viewModel.errorEvent.value = Event(error)
    }
}
