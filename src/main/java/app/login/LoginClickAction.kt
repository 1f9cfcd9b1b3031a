/*
 * Runs one login-screen action chosen by an integer code, and some actions chain to others by
 * building another instance. Code 2 fetches a captcha token in the activity's lifecycleScope and
 * hands LoginClickAction(9) as the follow-up, and code 9 sends the pre-login request with that
 * token. Code 3 starts Google sign-in and routes its Result to LoginResultCallback. Coroutines run
 * in lifecycleScope, so they stop when the activity is destroyed.
 */
package app.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.menu.GenericMenuBottomSheet
import app.menu.GenericMenusDomain
import app.attachment.AttachmentMenu
import app.ui.base.ProgressHelper
import com.velsalia.mobile.alpha.registration.RegisterActivity
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.domain.models.PreLoginParam
import com.velsalia.mobile.forgotpassword.ForgotPasswordActivity
import com.velsalia.mobile.login.LoginActivity
import com.velsalia.mobile.login.R
import kotlinx.coroutines.launch

/**
 * Actions of the login screen; [action] selects which one runs.
 */
class LoginClickAction(private val loginActivity: LoginActivity, private val action: Int) : () -> Any? {

    /**
     * Answers the availability check for 0 and a new GoogleCredentialHelper for 1. Every other
     * code does its work and returns Unit, so callers that need a value must cast.
     */
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                return Utils.isGoogleServiceAvailable(loginActivity)
            }
            1 -> {
                return GoogleCredentialHelper(loginActivity)
            }
            2 -> {
                // 9 has no branch of its own, so it falls to the else branch and sends the
                // pre-login request.
                val onCaptchaReady = LoginClickAction(loginActivity, 9)
                val binding = loginActivity.bindingLogin
                LoginActivity.showLoading(binding, true)
                loginActivity.lifecycleScope.launch(block = CaptchaTokenCoroutine(loginActivity, binding, onCaptchaReady))
                // With no recaptchaClient, this posted action hides the loading state after 2000
                // ms. With a client, hiding it is left to the captcha path.
                if (loginActivity.recaptchaClient == null) {
                    binding.root.postDelayed({
                        LoginActivity.showLoading(binding, false)
                    }, 2000L)
                }
            }
            3 -> {
                ProgressHelper.showProgress(loginActivity, null, 3)
                val helper = loginActivity.credentialHelper
                val scope = loginActivity.lifecycleScope
                // GoogleSignInCoroutine calls this callback once per run, unless the run is
                // cancelled.
                val callback = LoginResultCallback(loginActivity, 8)
                scope.launch(block = GoogleSignInCoroutine(helper, callback))
            }
            4 -> {
                loginActivity.startActivity(Intent(loginActivity, ForgotPasswordActivity::class.java))
            }
            5 -> {
                val apiLink =
                    "https://www.vendor.example/request-demo/lite/?utm_source=app&utm_medium=demo-button&utm_campaign=demo"
                // ACTION_VIEW opens the page in any app that handles the link; startActivity
                // throws ActivityNotFoundException if none does.
                loginActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(apiLink)))
            }
            6 -> {
                // The language maps to the same ids as the menu in branch 7: "en" gives 2, "zh"
                // gives 3, and any other value gives 1.
                val intent =
                    Intent(loginActivity, RegisterActivity::class.java).putExtra(
                        "EXTRA_REGISTER_INPUT",
                        GenericIdAndNameModel(
                            when (Constants.LANGUAGE) {
                                "en" -> 2L
                                "zh" -> 3L
                                else -> 1L
                            },
                            ""
                        )
                    )
                // Request code 200 lets the activity tell this result apart from others.
                loginActivity.launchActivityForResult(intent, 200)
            }
            7 -> {
                GenericMenuBottomSheet().apply {
                    message = {}
                    // The chosen item's id, which is 1, 2 or 3, selects the language.
                    callback = {
                        loginActivity.changeLanguage(it.id)
                        dismiss()
                    }
                    // The sheet reads its title, flag and three items from this bundle.
                    arguments = Bundle().apply {
                        putParcelable(
                            "EXTRA_MENUS_DOMAIN", GenericMenusDomain(
                                R.string.menu_language,
                                false,
                                listOf(
                                    AttachmentMenu("", R.string.id, R.drawable.ic_flag_2, null, 1L, null),
                                    AttachmentMenu("", R.string.en, R.drawable.ic_flag_1, null, 2L, null),
                                    AttachmentMenu("", R.string.zh, R.drawable.ic_flag_3, null, 3L, null),
                                )
                            )
                        )
                    }
                    show(loginActivity.supportFragmentManager, tag)
                }
            }
            8 -> {
                // Clearing focus from the email field is the whole action.
                loginActivity.bindingLogin.emailField.clearFocus()
            }
            else -> {
                val viewModel = loginActivity.viewModel
                // Read when this branch runs, which in the captcha chain is after the token is
                // ready.
                val token: String = loginActivity.captchaToken
                viewModel.apply {
                    val username = this.username.value
                    val password = this.password.value
                    // Empty and null fields are both sent as null.
                    val param = PreLoginParam(
                        if (username.isNullOrEmpty()) null else username,
                        if (password.isNullOrEmpty()) null else password,
                        recaptchaToken = token
                    )
                    val dataSource = repository.dataSource
                    // Plain concatenation: username "ann" and password "pw1" give the key
                    // "annpw1".
                    val requestKey = param.username + param.password
                    // loading turns true when the subscription starts. On success the mapped
                    // response and the same param go to onPreLoginSuccess; on error,
                    // onPreLoginError gets the throwable.
                    val disposable = dataSource.apiModule
                        .postLoginRequest(
                            "https://account.vendor.example/alpha-pre-login.do",
                            Param.create(param),
                            key = requestKey
                        )
                        .map { dataSource.mapPreLoginResponse(it) }
                        .threadIO()
                        .doOnSubscribe { loading.postValue(true) }
                        .subscribe({ onPreLoginSuccess(param, it) }, { onPreLoginError(it) })
                    // Held in the view model's disposables, so the request lives as long as they
                    // do.
                    disposables.add(disposable)
                    disposables.add(disposable)
                }
            }
        }
        return Unit
    }
}
