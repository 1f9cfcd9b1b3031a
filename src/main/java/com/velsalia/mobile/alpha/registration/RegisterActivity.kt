/*
 * Runs the sign-up screen: it binds the layout to RegisterViewModel, shows a flag for the current
 * language, and gates the view model's isLoading value through updateRegisterEnabled. Every
 * observed LiveData change, text edit, focus request and checkbox toggle re-runs that gate, so the
 * flag fields must be updated before it is called. A reCAPTCHA client is fetched once in onCreate
 * and handed to signUp on submit. A successful registration or a back press with register input
 * ends the screen with result code 4001, flagging whether the language differs from the one passed
 * in.
 */
package com.velsalia.mobile.alpha.registration

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.libs.analytictracker.delegateTracker
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.launch
import app.registration.RegisterViewModel
import java.util.Locale

class RegisterActivity : BaseActivity() {

    val viewModel by viewModels<RegisterViewModel>()
    /**
     * Read from the launching intent; its id is compared with the current language id when
     * finishing, and its presence decides what back does.
     */
    private val registerInput by serializableIntent<GenericIdAndNameModel>("EXTRA_REGISTER_INPUT")
    val recaptchaKey = "RECAPTCHA"
    var recaptchaClient: RecaptchaClient? = null
    /**
     * These four flags are written only by the field and button listeners in onCreate and are read
     * by updateRegisterEnabled.
     */
    @JvmField var hasPhoneInput = false
    @JvmField var hasEmailInput = false
    @JvmField var isPasswordValid = false
    @JvmField var isTermsAccepted = false
    val tracker by delegateTracker(false)
    lateinit var binding: ActivityRegisterBinding

    /**
     * Yields true only when focused, formValid is non-empty, phone or email text exists, nameInput
     * equals codeInput, the password field is non-empty, the checkbox is checked and the terms
     * button was tapped; every other path yields false.
     */
    fun updateRegisterEnabled(isOnFocus: Boolean) {
        viewModel.isLoading.value =
            if (isOnFocus) {
                if (viewModel.formValid.getString().isNotEmpty()) {
                    if (viewModel.otpSuccess.value == null && viewModel.otpSuccess.value == false &&
                        viewModel.registerSuccess.value == null && viewModel.registerSuccess.value == false
                    ) {
                        false
                    } else if ((hasPhoneInput || hasEmailInput) && viewModel.nameInput.value == viewModel.codeInput.value && isPasswordValid) {
                        binding.termsCheckBox.isChecked && isTermsAccepted
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        binding.root.setFitToSystemBar()
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        viewModel.languageList.value = viewModel.getLanguages(this).toMutableList()
        viewModel.searchQuery.value = getString(R.string.item_please_select_from_the_list_below)
        val mapLangDrawable = mapOf(
            "in" to R.drawable.ic_flag_indonesia,
            "en" to R.drawable.ic_flag_england,
            "zh" to R.drawable.ic_flag_china
        )
        // An empty LANGUAGE falls back to the device locale; a code outside the map, such as "fr",
        // shows the Indonesian flag.
        val drawableLang = mapLangDrawable[Constants.LANGUAGE.ifEmpty { Locale.getDefault().language }]
            ?: R.drawable.ic_flag_indonesia
        binding.buttonLanguage.setCompoundDrawablesWithIntrinsicBounds(drawableLang, 0, R.drawable.ic_arrow_down, 0)

        // Each of these observers calls updateSubmit before the gate so the view model refreshes
        // its state before isLoading is recomputed.
        viewModel.formValid.observe(
            this,
            {
                viewModel.updateSubmit()
                updateRegisterEnabled(true)
            }
        )

        viewModel.pendingLoad.observe(
            this,
            {
                viewModel.updateSubmit()
                updateRegisterEnabled(true)
            }
        )

        viewModel.otpSuccess.observe(
            this,
            {
                viewModel.updateSubmit()
                updateRegisterEnabled(true)
            }
        )

        // Only an explicit true finishes; null or false leaves the screen open.
        viewModel.registerSuccess.observe(
            this,
            {
                if (it == true) {
                    finishWithLanguageResult()
                }
            }
        )

        viewModel.nameInput.observe(
            this,
            {
                viewModel.updateSubmit()
                updateRegisterEnabled(true)
            }
        )

        viewModel.titleCombined.observe(
            this,
            {
                viewModel.updateSubmit()
                updateRegisterEnabled(true)
            }
        )

        // Only emptiness is checked here and for the other fields, so any text at all sets the
        // flag.
        binding.combinedInputField.onTextChangeListener = { text ->
            hasPhoneInput = text.isNotEmpty()
            updateRegisterEnabled(true)
        }

        binding.firstInputField.onTextChangeListener = {
            updateRegisterEnabled(true)
        }
        binding.firstInputField.onRequestFocusListener = {
        }

        binding.secondInputField.onTextChangeListener = { text ->
            hasEmailInput = text.isNotEmpty()
            updateRegisterEnabled(true)
        }
        binding.secondInputField.onRequestFocusListener = {
            updateRegisterEnabled(true)
        }

        binding.thirdInputField.onTextChangeListener = { text ->
            isPasswordValid = text.isNotEmpty()
            updateRegisterEnabled(true)
        }
        binding.thirdInputField.onRequestFocusListener = {
            updateRegisterEnabled(true)
        }

        binding.termsCheckBox.setOnCheckedChangeListener { _, _ ->
            updateRegisterEnabled(true)
        }

        binding.combinedInputField.onFabListener = {
            updateRegisterEnabled(true)
        }

        with(binding) {
            backImage.clicks { finish() }
            buttonTermsAndAgreement.clicks {
                // Acceptance is set only by tapping this button and is never cleared on this
                // screen.
                isTermsAccepted = true
                updateRegisterEnabled(true)
            }
            // Passes whatever client is held, which stays null until the reCAPTCHA fetch succeeds.
            submitButton.clicks { viewModel.updateSubmit(); viewModel.signUp(recaptchaClient) }
            buttonLanguage.clicks {
                languageBottomDialog {
                    viewModel.onLanguageSelected(it)
                    // Recreating reloads the layout and strings in the newly chosen language.
                    ActivityCompat.recreate(this@RegisterActivity)
                    tracker.setLanguage(language = it)
                }
            }
        }

        onBackPressedDispatcher.addCallback(
            this
        ) {
            // With register input the caller gets the 4001 result; without it the screen closes
            // with no result set.
            if (registerInput != null) {
                finishWithLanguageResult()
            } else {
                finish()
            }
        }

        lifecycleScope.launch {
            // Only success stores the client; a failed fetch leaves recaptchaClient null.
            Recaptcha.getClient(application, recaptchaKey)
                .onSuccess { client -> recaptchaClient = client }
        }
    }

    fun finishWithLanguageResult() {
        val intent =
            Intent().apply {
                val mapLang = mapOf(
                    "in" to 1L,
                    "en" to 2L,
                    "zh" to 3L
                )
                // For example, LANGUAGE "en" maps to 2, so register input with id 2 gives
                // isLangChange false and id 1 gives true; null input always gives true, and an
                // unmapped code counts as 1.
                val language = mapLang[Constants.LANGUAGE] ?: 1L
                putExtra("isLangChange", registerInput?.id != language)
            }
        setResult(4001, intent)
        finish()
    }
}
