/*
 * Hosts the reset-password form by binding the layout to ResetPasswordViewModel, passing each
 * field's text to the view model and sending the submit tap to resetPassword. Results come back
 * through LiveData that the activity observes. A success clears both fields and asks for a toast,
 * while toast and error events become a toast or a dialog. The two input streams together decide
 * whether submit is enabled. The 2FA extra only shows or hides the form group, and a reCAPTCHA
 * client is fetched in the lifecycle scope once the screen is built.
 */
package com.velsalia.mobile.resetpassword

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import app.ui.base.showEnterDialog
import androidx.databinding.DataBindingUtil as BindingUtil
import app.ui.callbacks.HeaderListener
import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.login.BuildConfig
import com.velsalia.mobile.login.R
import com.velsalia.mobile.login.databinding.ActivityResetPasswordBinding
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.launch
import resetpassword.FocusClearCallback
import resetpassword.ResetPasswordViewModel
import timber.log.Timber

public class ResetPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityResetPasswordBinding
    val viewModel: ResetPasswordViewModel by viewModels()

    private val use2fa: Boolean by boolIntent("EXTRA_USE_2FA", false)

    private var recaptchaClient: RecaptchaClient? = null
    private val recaptchaTag = "RECAPTCHA"
    override fun onCreate(savedInstanceState: Bundle?) {
        ViewAndDataHelper.applyDecorFitsSystemWindows(
            window = this@ResetPasswordActivity.window, decorFitsSystemWindows = true
        )
        super.onCreate(savedInstanceState)
        binding = BindingUtil.setContentView(this, R.layout.activity_reset_password)
        binding.root.setFitToSystemBar()
        binding.appBar.setPaddingTop(24)
        // Data binding needs a lifecycle owner before LiveData expressions in the layout update;
        // without it the bound view model values would stay at their first state.
        binding.lifecycleOwner = this@ResetPasswordActivity
        binding.viewModel = viewModel

        // Without the EXTRA_USE_2FA extra the flag is false, so the form group is GONE and takes
        // no layout space.
        binding.formGroup.visibility =
            if (use2fa) View.VISIBLE
            else View.GONE
        // A missing EXTRA_VERIFY_ID extra gives the view model an empty string instead of null.
        viewModel.password = intent.getStringExtra("EXTRA_VERIFY_ID") ?: ""

        // The app bar's back closes the screen.
        binding.appBar.listener = {
            finish()
        }

        binding.submitButton.clicks {
            viewModel.resetPassword()
        }

        binding.newPasswordField.onInputChanged = { viewModel.setPassword(it) }
        // Toggling visibility in one field clears focus from the other and resets its icon, so only
        // the field being toggled keeps focus.
        binding.newPasswordField.onPasswordToggle = FocusClearCallback(binding, 0)
        binding.confirmPasswordField.onInputChanged = { viewModel.setConfirmPassword(it) }
        binding.confirmPasswordField.onPasswordToggle = FocusClearCallback(binding, 1)

        viewModel.resetSucceeded.observe(this@ResetPasswordActivity) { success ->
            if (success.orFalse()) {
                binding.newPasswordField.setTextInput("")
                binding.confirmPasswordField.setTextInput("")

                viewModel.triggerToast()
            }
        }

        viewModel.toastMessage.observe(this@ResetPasswordActivity, EventObserver { message ->
            showCustomToast(message)
        })

        viewModel.errorEvent.observe(this@ResetPasswordActivity, EventObserver { errorMessage ->
            showEnterDialog(message = errorMessage.message.orEmpty())
        })

        // Each observer reads the other field's current value, so submit turns on only when both
        // are non-blank. For example, typing "a" in the new field while confirm is null or blank
        // leaves it off until confirm also gets a non-blank value.
        viewModel.passwordInput.observe(this@ResetPasswordActivity) { password ->
            binding.submitButton.isEnabled =
                !password.isNullOrBlank() && viewModel.confirmInput.value?.isNotBlank() == true
        }

        viewModel.confirmInput.observe(this@ResetPasswordActivity) { confirm ->
            binding.submitButton.isEnabled =
                !confirm.isNullOrBlank() && viewModel.passwordInput.value?.isNotBlank() == true
        }
        // The fetch suspends inside lifecycleScope, so it is cancelled if the activity is
        // destroyed first, and recaptchaClient stays null until it completes.
        lifecycleScope.launch {
            recaptchaClient = Recaptcha.fetchClient(application, BuildConfig.RECAPTCHA_KEY)
            Timber.tag(recaptchaTag).e("recaptchaFetchClient Success")
        }
    }
}
