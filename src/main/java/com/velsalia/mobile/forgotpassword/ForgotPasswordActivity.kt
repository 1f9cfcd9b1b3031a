/*
 * Runs the forgot-password screen: the "account" extra seeds the view model's input, every input
 * change re-runs validation, and submit sends the request only when validation passes. The view
 * model answers through LiveData. isLoading toggles the submit button, and a one-shot result event
 * opens a confirmation sheet whose apply action starts the OTP screen. A one-shot error event is
 * mapped from a code to a message. Meanwhile a reCAPTCHA client is created in the lifecycle scope,
 * and the token it returns for the LOGIN action, or null on failure, is handed to the view model.
 */
package com.velsalia.mobile.forgotpassword

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import app.ui.callbacks.HeaderListener
import viewstyle.applyErrorStyle
import dialog.DialogFactory
import com.velsalia.mobile.core.repository.account.model.ForgotPasswordResponse
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.stringIntent
import com.velsalia.mobile.login.R
import com.velsalia.mobile.login.databinding.ActivityForgotPasswordBinding
import com.velsalia.mobile.otp.InputVerifyOtpActivity
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import forgotpassword.ForgotPasswordViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import com.google.android.material.internal.EdgeToEdgeUtils

class ForgotPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityForgotPasswordBinding
    private val viewModel: ForgotPasswordViewModel by viewModels()
    lateinit var recaptchaClient: RecaptchaClient
    private val RECAPTCHA_TAG = "RECAPTCHA"

    private val accountIntent: String by stringIntent("account", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied to the window before super.onCreate and before the content view
        // is inflated.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, com.velsalia.mobile.login.R.layout.activity_forgot_password)
        binding.root.setFitToSystemBar()
        binding.header.setPaddingTop(24)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // The uiState observer registered below receives this current value once the activity
        // starts, so a prefilled account is validated straight away.
        viewModel.uiState.value = accountIntent

        binding.submitButton.clicks {
            // forgotPassword runs only when validationForm returns true, so an entry that fails
            // validation never starts a request.
            if (viewModel.validationForm()) viewModel.forgotPassword()
        }

        binding.header.listener = object : HeaderListener {
            override fun onPrevious() = onBackPressedDispatcher.onBackPressed()
        }

        // Disables submit while a request is in flight; both setLoading(false) calls, on result
        // and on error, enable it again.
        viewModel.isLoading.observe(this) {
            binding.submitButton.isEnabled = !it
        }

        viewModel.forgotPasswordResult.observe(this, EventObserver {
            // Loading is cleared and the error hidden before the sheet opens, so the button is
            // usable again and no old message stays under the dialog.
            setLoading(false)
            hideError()
            showConfirmDialog(it)
        })

        viewModel.errorEvent.observe(this, EventObserver {
            showError(it)
        })

        viewModel.uiState.observe(this) {
            // The returned boolean is ignored here; only the submit handler acts on it.
            viewModel.validationForm()
        }

        lifecycleScope.launch {
            // getClient returns a Result; on success the client is kept and executed once for the
            // LOGIN action.
            Recaptcha.getClient(application, "YOUR_RECAPTCHA_SITE_KEY")
                .onSuccess { client ->
                    recaptchaClient = client
                    val token =
                        client.execute(RecaptchaAction.LOGIN).getOrElse { err ->
                            Timber.tag(RECAPTCHA_TAG).w("Error:  ${err.message}")
                            null
                        }
                    // This is set asynchronously, so a submit made before it completes runs with
                    // whatever recaptchaToken already held.
                    viewModel.recaptchaToken = token
                }
                .onFailure {
                    // On this path recaptchaClient stays uninitialised and recaptchaToken is not
                    // assigned.
                    Timber.tag(RECAPTCHA_TAG).e("Failed to initialize recaptcha client")
                }
        }

    }

    private fun showError(error: String) {
        binding.inputField.binding.inputfieldBasicInputBasic.applyErrorStyle()
        binding.messageText.isVisible = true
        // Maps the view model's error codes to strings, for example "MINPHONE" to the
        // minimum-digits message. Any other code gives an empty text while the field keeps its
        // error style and the message view stays visible.
        val errorMessage = when (error) {
            "NOTPHONE" -> getString(com.velsalia.mobile.core.R.string.login_number_should_only)
            "EMAIL" -> getString(com.velsalia.mobile.core.R.string.forgot_error_email)
            "MINPHONE" -> getString(com.velsalia.mobile.core.R.string.login_phone_min_digits)
            "MAXPHONE" -> getString(com.velsalia.mobile.core.R.string.login_phone_max_digits)
            "MAXCHAR" -> getString(com.velsalia.mobile.core.R.string.forgot_error_email_maxlength)
            "NOTVALIDPHONE" -> getString(com.velsalia.mobile.core.R.string.login_phone_must_starts)
            else -> ""
        }
        binding.messageText.text = errorMessage
        // Re-enables the submit button through isLoading after a failed attempt.
        setLoading(false)

    }

    private fun hideError() {
        // Restores the field's normal focus styling that applyErrorStyle replaced.
        binding.inputField.refreshFocusStyle()
        binding.messageText.isVisible = false
    }

    /**
     * otpContext is stored under "INTENT_KEY" and the four response values under their EXTRA_
     * keys, passed through as given, including null.
     */
    private fun navigateToOtp(
        otpContext: String,
        token: String?,
        remainingTime: Long?,
        useWa: Boolean?,
        useTotp: Boolean?
    ) {
        startActivity(Intent(this, InputVerifyOtpActivity::class.java).apply {
            putExtra("INTENT_KEY", otpContext)
            putExtra("EXTRA_TOKEN", token)
            putExtra("EXTRA_REMAINING_TIME", remainingTime)
            putExtra("EXTRA_USE_WA", useWa)
            putExtra("EXTRA_USE_TOTP", useTotp)
        })
    }

    private fun setLoading(loading: Boolean) {
        // This is the same LiveData observed in onCreate, so it also drives the submit button's
        // enabled state.
        viewModel.isLoading.value = loading
    }

    private fun showConfirmDialog(response: ForgotPasswordResponse) {
        val dialog =
            DialogFactory.createNotificationSheet(
                R.drawable.ic_verification_otp,
                getString(R.string.otp_confirmation_dialog_title),
                getString(R.string.otp_confirmation_dialog_message),
                getString(R.string.otp_confirmation_dialog_button)
            )
        // Apply opens OTP with the context and the request's answer: the reset token the code is
        // confirmed with, its time and channel.
        dialog.onApplyClicked = {
            navigateToOtp("confimation", response.token, response.remainingTime, response.useWhatsapp, response.isTotpSecret)
        }
        // Closing runs the activity's back handling rather than only dismissing the sheet.
        dialog.onCloseClicked = {
            onBackPressedDispatcher.onBackPressed()
        }
        dialog.show(supportFragmentManager, dialog.tag)
    }
}
