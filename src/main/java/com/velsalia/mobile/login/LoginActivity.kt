package com.velsalia.mobile.login

import viewmodel.factory.ViewModelFactory
import analytics.Analytics
import app.login.ClickCallback
import app.login.GoogleCredentialHelper
import app.login.GoogleSignInCoroutine
import app.login.LoginResultHandler
import app.login.LoginHandler
import app.login.LoginClickAction
import androidx.credentials.exceptions.GetCredentialCancellationException
import com.velsalia.mobile.core.appmodule.AccurateConstants
import com.velsalia.mobile.core.appmodule.NucleusOauth
import com.velsalia.mobile.core.appmodule.NucleusOauthLoginModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.login.LoginViewModel
import app.login.initRecaptcha
import app.login.inputs
import app.ui.base.showThrowableError
import com.velsalia.mobile.core.utlis.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import app.ui.base.BaseActivity
import android.content.Intent
import viewstyle.applyErrorStyle
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.libs.analytictracker.delegateTracker
import com.velsalia.mobile.login.databinding.ActivityLoginBinding
import com.google.android.recaptcha.RecaptchaClient
import config.presets.ConfigFilterPresets
import kotlinx.coroutines.launch
import java.util.Locale

class LoginActivity : BaseActivity(), ClickCallback {

    lateinit var binding: ActivityLoginBinding
    var recaptchaClient: RecaptchaClient? = null
    /**
     * No synchronization is used; the view model is only reached from main-thread callbacks and
     * lifecycleScope.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelFactory(this, 1).create() as LoginViewModel }

    init {
        delegateTracker(false)
    }

    private val onLabelLoginClick by lazy {
        { viewModel.inputs.onLoginSubmit(recaptchaClient, binding.passwordField.getTextInput(), false) }
    }
    private val onEmailLoginClick by lazy {
        { viewModel.inputs.onLoginSubmit(recaptchaClient, binding.emailField.getTextInput(), true) }
    }
    private var errorKey = ""

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing extra or missing data counts as no language change.
        val isLangChange = data?.getBooleanExtra("isLangChange", false) ?: false
        when (resultCode) {
            // Only result code 4001 is handled; all others are ignored.
            4001 -> viewModel.navigateEvent.value = Event(isLangChange)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and before the content view is set.
        ViewAndDataHelper.applyDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so the filters stay active only for this
        // activity's lifetime.
        Analytics.register(ConfigFilterPresets.filters)
        binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login).apply {
            root.setFitToSystemBar()
            lifecycleOwner = this@LoginActivity
            viewModel = this@LoginActivity.viewModel
        }

        // An explicitly chosen language takes precedence over the device locale. Any code not in
        // the map, such as "fr", falls back to the Indonesian flag.
        val flagImageLanguage = mapOf(
                "in" to R.drawable.flag_indonesia,
                "en" to R.drawable.united_kingdom,
                "zh" to R.drawable.flag_china
        )[Constants.LANGUAGE.ifEmpty { Locale.getDefault().language }] ?: R.drawable.flag_indonesia
        binding.buttonLanguage.setCompoundDrawablesWithIntrinsicBounds(flagImageLanguage, 0, R.drawable.ic_chevron_down, 0)

        // The login button is disabled while the captcha is loading.
        viewModel.loading.observe(this) { binding.setCaptchaLoading(it) }
        viewModel.token.observe(this, EventObserver { displayTokenInfoView(lifecycleScope, it) })
        viewModel.error.observe(this, EventObserver { showSnackbarWarning(it) })
        viewModel.finish.observe(this, EventObserver { finish() })
        viewModel.verify.observe(this, EventObserver { goToLoginVerify(false) })
        viewModel.navigate.observe(this, EventObserver { goToTermsCondition(it) })
        binding.buttonLanguage.clicks { goToChangeLanguage() }
        viewModel.lastUser.observe(this) {
            binding.emailField.setTextInput(it as String?)
            binding.passwordField.requestFocus()
        }

        with(binding.emailField) {
            onInputChanged = { validateInput(false, getTextInput()) }
            onPasswordToggle = {}
            // What is typed is the user the password login signs in (LoginInputs reads username).
            onTextChangeListener = { viewModel.username.value = it }
        }
        with(binding.passwordField) {
            onInputChanged = {}
            onPasswordToggle = { onLabelLoginClick() }
            // The password's edits check the account again (LoginHandler 6: a typed one is
            // validated, which turns the login on once both are given; an empty one shows no error).
            onTextChangeListener = { LoginHandler(this@LoginActivity, 6).invoke(this@LoginActivity.binding.emailField.getTextInput()) }
        }

        viewModel.username.observe(this) {}
        // Submission happens only when validation returns true.
        binding.loginButton.clicks {
            if (validateInput(false, binding.emailField.getTextInput())) {
                onLabelLoginClick()
            }
        }
        binding.buttonLoginWithGoogle.clicks { lifecycleScope.launch(block = GoogleSignInCoroutine(GoogleCredentialHelper(this), ::onGoogleCredential)) }
        binding.forgotPasswordText.clicks { goToforgotPassword(binding.emailField.getTextInput(), 0) }
        binding.registerText.clicks { LoginClickAction(this, 6).invoke() }
        binding.helpText.clicks { goToDemoSchedule() }
        // recaptchaClient stays null until initialization finishes, so an earlier submit passes
        // null.
        lifecycleScope.launch { recaptchaClient = viewModel.initRecaptcha(application) }

        binding.emailField.binding.rootView.contentDescription = "input_email_or_phone_number"
        binding.passwordField.binding.rootView.contentDescription = "input_password"
    }

    override fun onDestroy() {
        super.onDestroy()
        Analytics.unregister(ConfigFilterPresets.filters)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun setLoginEnabled(enabled: Boolean) {
        viewModel.loginEnabled.value = enabled
    }

    // Hides the error message and restores the normal style of the email/phone field
    private fun clearInputError() {
        binding.emailField.setFocusedStyle()
        binding.errorText.visibility = View.GONE
    }

    /**
     * Digits-only input is checked as a phone number, anything else as an email. An empty input
     * counts as digits-only, so it takes the phone branch. Returns true only for a valid phone or
     * email; the password only decides whether login is enabled.
     */
    fun validateInput(isSilent: Boolean?, input: String): Boolean {
        binding.emailField.setInputTypeEmail(input)
        binding.emailField.setInputTypePhone(input)
        val isValidEmail = binding.emailField.emailValid
        val isValidPhone = binding.emailField.phoneValid
        val isDigitsOnly = TextUtils.isDigitsOnly(input)
        if (isDigitsOnly) {
            val inputFieldPassword = binding.passwordField.getTextInput()
            // A phone passes when it contains the phone_code string and is 10 to 13 characters
            // long inclusive. For example, 12 digits containing the code are accepted, and 9 show
            // MINPHONE.
            if (isValidPhone) {
                if (!input.contains(getString(R.string.phone_code))) {
                    showInputError(isSilent, "NOTPHONE")
                } else if (input.length < 10) {
                    showInputError(isSilent, "MINPHONE")
                } else if (input.length > 13) {
                    showInputError(isSilent, "MAXPHONE")
                } else {
                    if (!isSilent.orFalse()) {
                        clearInputError()
                    }
                    if (inputFieldPassword.isEmpty()) {
                        setLoginEnabled(false)
                    } else {
                        setLoginEnabled(true)
                    }
                    return true
                }
            } else {
                // When the field reports the phone invalid, the same messages can appear, but the
                // method always returns false.
                if (!input.contains(getString(R.string.phone_code))) {
                    showInputError(isSilent, "NOTPHONE")
                } else if (input.length < 10) {
                    showInputError(isSilent, "MINPHONE")
                } else if (input.length > 13) {
                    showInputError(isSilent, "MAXPHONE")
                } else {
                    showInputError(isSilent, "NOTVALIDPHONE")
                }
            }
        } else {
            val inputFieldPassword = binding.passwordField.getTextInput()
            // The 50-character cap is checked before email validity, so an over-long address shows
            // MAXCHAR even if it is well formed.
            if (binding.emailField.getTextInput().length > 50) {
                showInputError(isSilent, "MAXCHAR")
            } else if (isValidEmail) {
                if (!isSilent.orFalse()) {
                    clearInputError()
                }
                if (inputFieldPassword.isEmpty()) {
                    setLoginEnabled(false)
                } else {
                    setLoginEnabled(true)
                }
                return true
            } else {
                showInputError(isSilent, "EMAIL")
            }
        }
        return false
    }

    /**
     * A null isSilent counts as false. Silent mode skips only the field's error style; the message
     * is still shown and login is still disabled. An unknown errorType shows an empty message.
     */
    private fun showInputError(isSilent: Boolean?, errorType: String) {
        if (!isSilent.orFalse()) {
            binding.emailField.binding.inputfieldBasicInputBasic.applyErrorStyle()
        }
        binding.errorText.visibility = View.VISIBLE
        val message = when (errorType) {
            "NOTPHONE" -> getString(R.string.error_must_start_with_nfor)
            "MINPHONE" -> getString(R.string.error_minimum_phone_digit)
            "NOTVALIDPHONE" -> getString(R.string.error_not_valid_phone)
            "EMAIL" -> getString(R.string.error_not_valid_email)
            "MAXPHONE" -> getString(R.string.error_maximum_phone_digits)
            "MAXCHAR" -> getString(R.string.error_maximum_emailchar)
            else -> ""
        }
        binding.errorText.text = message
        setLoginEnabled(false)
    }

    /** Signed in: the session is saved, so the user goes on to choose a database. */
    private fun displayTokenInfoView(scope: CoroutineScope, token: Unit) {
        LoginHandler(this, 3).invoke(token)
    }

    /**
     * A failed pre-login or login: a wrong user or password gets the red toast, the account
     * service's other codes their own text, others a dialog.
     */
    private fun showSnackbarWarning(error: Throwable) {
        LoginHandler(this, 2).invoke(error)
    }

    /**
     * Google's answer: its ID token is exchanged at the account service (LoginResultHandler 0 keeps the
     * session and IS_GOOGLE_LOGIN, 1 posts the refusal); a failure shows, unless the user cancelled.
     */
    private fun onGoogleCredential(result: Result<String>) {
        resetDialogs()
        result.onSuccess { token ->
            viewModel.setLoading(true)
            val login = NucleusOauthLoginModel(token, AccurateConstants.scope.joinToString(" "), "YOUR_CLIENT_ID")
            viewModel.disposables.add(NucleusOauth().sendGoogleLogin(login).threadIO().subscribe(
                { LoginResultHandler(viewModel, 0).invoke(it) },
                { viewModel.setLoading(false); LoginResultHandler(viewModel, 1).invoke(it) }))
        }.onFailure { if (it !is GetCredentialCancellationException) showThrowableError(it) }
    }

    /** The account asks for a second factor: the code sheet takes it. */
    private fun goToLoginVerify(isResend: Boolean) {
        LoginHandler(this, 4).invoke(Unit)
    }

    /**
     * The sign-up screen (where the terms are accepted) came back; when the user chose another
     * language there, this screen is built again in it.
     */
    private fun goToTermsCondition(isLangChange: Boolean) {
        LoginHandler(this, 5).invoke(isLangChange)
    }

    /** Lets the user pick the app language (the language sheet); the choice is stored and the screen rebuilt in it. */
    private fun goToChangeLanguage() {
        LoginClickAction(this, 7).invoke()
    }

    /** Opens the forgot-password screen, which asks for the address itself. */
    private fun goToforgotPassword(email: String, flag: Int) {
        LoginClickAction(this, 4).invoke()
    }

    /** Opens the demo-request page in the browser. */
    private fun goToDemoSchedule() {
        LoginClickAction(this, 5).invoke()
    }

    /** The binding under the name the screen's click actions (LoginClickAction) use. */
    val bindingLogin get() = binding

    /** The captcha answer that the pre-login request sends (LoginClickAction 2 fetches it). */
    var captchaToken = ""

    val credentialHelper by lazy { LoginClickAction(this, 1).invoke() as GoogleCredentialHelper }

    fun setLoading(loading: Boolean) = viewModel.setLoading(loading)

    fun hideInputError() = clearInputError()

    fun launchActivityForResult(intent: Intent, requestCode: Int) = launchForResult(intent, requestCode)

    /** The language menu's ids (1 Indonesian, 2 English, 3 Chinese): the choice is stored and the screen rebuilt in it. */
    fun changeLanguage(id: Long?) {
        PreferenceUtil.setPreferencesString("LANGUAGE_KEY", arrayOf("in", "en", "zh")[((id ?: 1L) - 1).toInt()])
        recreate()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showLoading(binding: ActivityLoginBinding, loading: Boolean) = binding.setCaptchaLoading(loading)

        /** While the captcha check runs, the progress shows and login waits (the captcha handlers call it too). */
        @JvmStatic
        fun ActivityLoginBinding.setCaptchaLoading(loading: Boolean) {
            progressBar.viewVisible(loading)
            loginButton.isEnabled = !loading
        }
    }
}
