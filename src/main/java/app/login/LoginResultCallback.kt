package app.login

import com.velsalia.mobile.login.LoginActivity

/**
 * Google's credential answer handed to [LoginHandler]'s [kind] (8) in its Java form: the token, or a
 * failure (a credential error keeps its type, so that a cancel shows nothing).
 */
class LoginResultCallback(private val activity: LoginActivity, private val kind: Int) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        val error = result.exceptionOrNull()
        LoginHandler(activity, kind).invoke(lang.Result(error?.let { lang.Failure(it) } ?: result.getOrNull()))
    }
}
