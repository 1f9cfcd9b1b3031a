/*
 * Runs the profile account editing screen. onCreate inflates the layout and seeds the view model
 * with a profile passed in the launching intent, or asks it to load one. It then wires the header,
 * input and save-button handlers and one observer on each view-model stream, each built with a
 * numeric argument. The other public methods are what those handlers call back into: they toggle
 * error styling on the email and mobile fields, enable the save button and open confirmation
 * dialogs or a notice sheet. emailFieldValid and mobileFieldValid are written by the error-state
 * setters and read by updateSaveButtonState, so a setter must run before the button state is
 * recomputed for the button to reflect it.
 */
package com.velsalia.mobile.profileaccount

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import viewstyle.applyErrorStyle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui.base.BaseActivity
import base.showDialogState
import app.ui.base.showLoading
import app.vendor.payment.ObserverAdapter
import app.amount.ProfileVerificationCallback
import click.SaveButtonClickHandler
import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.settings.databinding.ActivityProfileAccountBinding
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.DialogConfirmationModel
import app.dialog2.ConfirmDeleteDialog as ConfirmDialog
import app.dialogactions.DialogActionListener
import app.printing.DeviceModelCheck as InstanceFactory
import header.HeaderClickHandler
import app.databinding.internal.BindingInflater
import input.InputActionHandler
import app.notification.NotificationSheet
import profileaccount.ProfileAccountCallback
import profileaccount.ProfileAccountObserver
import profileaccount.ProfileAccountObserver2
import profileaccount.ProfileAccountViewModel
import app.cashbank.history.DismissDialogAction
import com.google.android.material.internal.EdgeToEdgeUtils

/**
 * Holds the binding, the view model from viewModels (scoped to this activity and kept across
 * configuration changes) and the mutable flags shared between validation callbacks and the save
 * button.
 */
class ProfileAccountActivity : BaseActivity() {

    lateinit var binding: ActivityProfileAccountBinding
    val viewModel by viewModels<ProfileAccountViewModel>()
    /**
     * Written only by setEmailErrorState; updateSaveButtonState uses it as the button's enabled
     * state when the email differs from the loaded profile.
     */
    @JvmField var emailFieldValid = true
    /**
     * Written only by setMobileErrorState; updateSaveButtonState uses it when the email is
     * unchanged but the mobile differs from the loaded profile.
     */
    @JvmField var mobileFieldValid = true
    /**
     * Set true in handleResult when a cancelled result carries INTENT_KEY
     * EMAIL_HAS_BEEN_VALIDATED_OTHER_USER.
     */
    @JvmField var emailHasBeenValidatedElsewhere = false
    /**
     * Reassigned by each showConfirmationDialog call, so it refers to the most recent dialog;
     * showConfirmationDialog must have run before setLoadingState(true), since reading an
     * unassigned lateinit property throws.
     */
    lateinit var confirmationDialog: ConfirmationDialogFragment
    /**
     * Receives the new address from a cancelled result raised by the profile flow, just before the
     * profile is reloaded.
     */
    @JvmField var updatedEmailAddress = ""
    /**
     * Read from the launching intent under EXTRA_PROFILE_DOMAIN; a null value makes onCreate call
     * loadProfile instead.
     */
    private val profileDomainExtra by parcelableIntent<ProfileModel>("EXTRA_PROFILE_DOMAIN")
    /** CHANGE_EMAIL_ENABLE, read once: while false a changed email address is not accepted. */
    @JvmField val lazyDefaults = lazy(InstanceFactory(1))

    /**
     * Handles two cases and ignores every other result. With RESULT_OK and requestCode 200 the
     * screen finishes; unless INTENT_KEY is CANCEL_OTP, it first sets an OK result carrying the
     * edit-account message and INTENT_KEY as the boolean true, although this method reads that key
     * as a string. With RESULT_CANCELED and INTENT_KEY EMAIL_HAS_BEEN_VALIDATED_OTHER_USER, the
     * EXTRA_FLAG_ACTIVITY extra chooses between showing the email-change notice and storing the
     * new email before reloading.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val intentKeyData = data?.getStringExtra("INTENT_KEY")
        val messageEditAccount = data?.getStringExtra("EXTRA_MESSAGE_EDIT_ACCOUNT")

        // Example: RESULT_OK, request 200 and INTENT_KEY CANCEL_OTP finish the screen without
        // setResult, so the caller gets whatever result was set earlier, or RESULT_CANCELED if
        // none was.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            if (intentKeyData != "CANCEL_OTP") {
                val intent = Intent().apply {
                    putExtra("EXTRA_MESSAGE_EDIT_ACCOUNT", messageEditAccount)
                    putExtra("INTENT_KEY", true)
                }
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        } else if (resultCode == Activity.RESULT_CANCELED &&
            data?.getStringExtra("INTENT_KEY") == "EMAIL_HAS_BEEN_VALIDATED_OTHER_USER"
        ) {
            emailHasBeenValidatedElsewhere = true
            // data is smart-cast to non-null here, because the safe-call comparison above can only
            // match when data exists.
            if (data.getStringExtra("EXTRA_FLAG_ACTIVITY") == "EXTRA_FLAG_DASHBOARD_ACTIVITY") {
                // The cast to String throws if update-email is absent, so both flows need the
                // caller to supply it.
                val emailToPersist = data.getStringExtra("update-email") as String
                showEmailChangeNotice(emailToPersist)
            } else if (data.getStringExtra("EXTRA_FLAG_ACTIVITY") == "EXTRA_FLAG_PROFILE_ACTIVITY") {
                val emailToPersist = data.getStringExtra("update-email") as String
                updatedEmailAddress = emailToPersist
                // Shows loading and then reloads through the view model, as onCreate does when no
                // profile extra is given.
                showLoading()
                viewModel.loadProfile()
            }
        }
    }

    /**
     * The first field that differs from the loaded profile decides. An edited email wins over an
     * edited mobile, and allFormsAreFilled decides only when neither has changed. Example: a
     * changed email with emailFieldValid false disables the button even if the mobile is also
     * changed and valid. If profileData is null its email reads as null, so any non-null emailData
     * counts as changed.
     */
    fun updateSaveButtonState(allFormsAreFilled: Boolean) {
        if (viewModel.emailData.value != viewModel.profileData.value?.email) {
            binding.button.isEnabled = emailFieldValid
        } else if (viewModel.mobileData.value != viewModel.profileData.value?.mobile) {
            binding.button.isEnabled = mobileFieldValid
        } else {
            binding.button.isEnabled = allFormsAreFilled
        }
    }

    /**
     * Picks the title, body, cancel label, confirmation type, action-button flag and explanation
     * from the profile's verify and validate flags, then shows one confirmation dialog. A verified
     * and validated email returns with no dialog.
     */
    fun showVerificationPrompt(profileModel: ProfileModel) {
        var title: String
        var body: String
        var cancelButtonText: String
        var confirmationType: String
        var actionButtonEnabled: Boolean
        var optionalVerificationMessage: String

        when {
            // The mobile is already verified and validated, so the prompt concerns the email. An
            // unverified email gets VERIFICATION_EMAIL with the action button disabled and no
            // explanation. A verified but unvalidated email gets VALIDATION_EMAIL with the action
            // enabled.
            profileModel.verifyMobile && profileModel.validateMobile -> {
                if (!profileModel.verifyEmail) {
                    body = resources.getString(2132019839, profileModel.email)
                    if (!profileModel.emptyMobile) {
                        profileModel.verifyEmail
                    }
                    title = getString(2132020911)
                    cancelButtonText = getString(2132020917)
                    confirmationType = "VERIFICATION_EMAIL"
                    actionButtonEnabled = false
                    optionalVerificationMessage = ""
                } else {
                    // A verified and validated email leaves nothing to prompt, so no dialog is
                    // shown.
                    if (profileModel.validateEmail) return
                    if (profileModel.emptyMobile) {
                        title = getString(2132020868)
                        body = getString(2132019838, profileModel.updateEmail, profileModel.mobile)
                    } else {
                        title = getString(2132020868)
                        body = getString(2132019838, profileModel.updateEmail, profileModel.mobile)
                    }
                    cancelButtonText = getString(2132020876)
                    optionalVerificationMessage = getString(2132017361)
                    actionButtonEnabled = true
                    confirmationType = "VALIDATION_EMAIL"
                }
            }
            // The mobile is unverified, so the type is VERIFICATION_PHONE in both cases. An empty
            // email gets no explanation text and a disabled action button; otherwise the action is
            // enabled and an explanation is shown.
            !profileModel.verifyMobile -> {
                if (profileModel.emptyEmail) {
                    title = getString(2132020914)
                    body = getString(2132019841, profileModel.mobile)
                    cancelButtonText = getString(2132020917)
                    confirmationType = "VERIFICATION_PHONE"
                    optionalVerificationMessage = ""
                    actionButtonEnabled = false
                } else {
                    title = resources.getString(2132018828)
                    body = getString(2132019841, profileModel.mobile)
                    cancelButtonText = getString(2132020917)
                    optionalVerificationMessage = getString(2132018874)
                    actionButtonEnabled = true
                    confirmationType = "VERIFICATION_PHONE"
                }
            }
            else -> {
                // Reached only with verifyMobile true and validateMobile false, since the first
                // branch takes both true; every path below uses VALIDATION_PHONE.
                if (profileModel.validateMobile) return
                if (profileModel.emptyEmail) {
                    title = resources.getString(2132018828)
                    body = getString(2132019841, profileModel.mobile)
                } else {
                    // With a verified email, the body carries the pending updateMobile and the
                    // email. The dialog is shown right here and the method returns before the
                    // shared labels below are assigned.
                    if (profileModel.verifyEmail) {
                        title = getString(2132020871)
                        body = resources.getString(2132019840, profileModel.updateMobile, profileModel.email)
                        cancelButtonText = getString(2132020876)
                        optionalVerificationMessage = getString(2132017361)
                        actionButtonEnabled = true
                        confirmationType = "VALIDATION_PHONE"
                        showConfirmationDialog(confirmationType, title, body, false, true, cancelButtonText, actionButtonEnabled, optionalVerificationMessage)
                        return
                    }
                    title = resources.getString(2132018828)
                    body = getString(2132019841, profileModel.mobile)
                }
                // Labels shared by the empty-email path and the unverified-email path.
                cancelButtonText = getString(2132020917)
                optionalVerificationMessage = getString(2132017361)
                actionButtonEnabled = true
                confirmationType = "VALIDATION_PHONE"
            }
        }
        // Every path that reaches this call has assigned all six locals; outside touch is off and
        // the dialog is cancellable.
        showConfirmationDialog(confirmationType, title, body, false, true, cancelButtonText, actionButtonEnabled, optionalVerificationMessage)
    }

    /**
     * true dismisses the current confirmationDialog; false passes the view model's dialogState to
     * showDialogState.
     */
    fun setLoadingState(isDirty: Boolean) {
        when (isDirty) {
            true -> confirmationDialog.dismiss()
            false -> showDialogState(viewModel.dialogState)
        }
    }

    /**
     * Locks the email field: disabled state, a fixed colour resource and input turned off.
     */
    fun resetEmailInput() {
        binding.email.setEnabledState(false)
        binding.email.setTextColor(2131099997)
        binding.email.disableInput()
    }

    /**
     * Undoes the email error styling only; emailFieldValid and the save button are left as they
     * are.
     */
    fun clearEmailError() {
        binding.titleText.visibility = View.GONE
        viewModel.emailHelperText.value = ""
        binding.email.setUnfocusedStyle()
    }

    /**
     * Mirrors clearEmailError for the mobile field and also resets the subtitleText colour;
     * mobileFieldValid and isMobileValid are left unchanged.
     */
    fun clearMobileError() {
        binding.emailInput.setNormalState()
        binding.subtitleText.visibility = View.GONE
        viewModel.mobileHelperText.value = ""
        val colorStateList = ContextCompat.getColorStateList(this, 2131099695)
        binding.subtitleText.setTextColor(colorStateList)
    }

    fun showMobileError(errorMessage: String) {
        // Mobile error state is shown on emailInput and subtitleText. Email state uses
        // the email field and titleText.
        binding.emailInput.setErrorState()
        binding.subtitleText.visibility = View.VISIBLE
        viewModel.mobileHelperText.value = errorMessage
        val colorStateList = ContextCompat.getColorStateList(this, 2131100724)
        binding.subtitleText.setTextColor(colorStateList)
        // Unlike setMobileErrorState, this marks the view model's isMobileValid false and leaves
        // mobileFieldValid untouched.
        viewModel.isMobileValid.value = false
    }

    /**
     * invalidState true clears emailFieldValid, applies the error style and colours titleText
     * red-state; false restores validity and the unfocused style. Visibility and message apply in
     * both cases. The save button is then enabled exactly when the state is valid, overriding what
     * updateSaveButtonState last set.
     */
    fun setEmailErrorState(errorMessage: String, visibility: Int, invalidState: Boolean) {
        if (invalidState) {
            emailFieldValid = false
            binding.email.binding.inputfieldBasicInputBasic.applyErrorStyle()
            val colorStateList = ContextCompat.getColorStateList(this, 2131100724)
            binding.titleText.setTextColor(colorStateList)
        } else {
            emailFieldValid = true
            binding.email.setUnfocusedStyle()
        }
        binding.titleText.visibility = visibility
        viewModel.emailHelperText.value = errorMessage
        binding.button.isEnabled = !invalidState
    }

    /**
     * Same pattern as setEmailErrorState for the mobile field, except the save button is not
     * touched; it reflects mobileFieldValid only on the next updateSaveButtonState call.
     */
    fun setMobileErrorState(errorMessage: String, visibility: Int, invalidState: Boolean) {
        if (invalidState) {
            mobileFieldValid = false
            binding.emailInput.setErrorState()
            val colorStateList = ContextCompat.getColorStateList(this, 2131100724)
            binding.subtitleText.setTextColor(colorStateList)
        } else {
            mobileFieldValid = true
            binding.emailInput.setNormalState()
        }
        binding.subtitleText.visibility = visibility
        viewModel.mobileHelperText.value = errorMessage
    }

    /**
     * Builds a new fragment from the arguments plus a fixed icon resource. It stores the fragment
     * in confirmationDialog before showing it and attaches a ProfileVerificationCallback that
     * carries this activity and confirmationType.
     */
    fun showConfirmationDialog(
        confirmationType: String,
        title: String,
        body: String,
        allowOutsideTouch: Boolean,
        isCancellable: Boolean,
        negativeButtonText: String,
        isPositiveButtonActive: Boolean,
        explanationText: String
    ) {
        confirmationDialog = ConfirmationDialogFragment.newInstance(
            DialogConfirmationModel(
                title,
                2131231929,
                body,
                allowOutsideTouch,
                isCancellable,
                negativeButtonText,
                isPositiveButtonActive,
                explanationText
            )
        ).apply {
            callback = ProfileVerificationCallback(this@ProfileAccountActivity, confirmationType, 1)
        }
        confirmationDialog.show(supportFragmentManager, confirmationDialog.tag)
    }

    /**
     * Opens a notification bottom sheet about the new address. The body string gets one of two
     * literal labels plus the address; the second label is used when no profile is loaded or its
     * email is empty. The sheet's apply action runs DismissDialogAction on the sheet itself.
     */
    fun showEmailChangeNotice(updatedEmailAddress: String) {
        val bottomSheetTitle: String
        val profileData = viewModel.profileData.value
        val purposeLabel = if (profileData != null && !profileData.emptyEmail) {
            resources.getString(2132019826, "Perubahan", updatedEmailAddress)
        } else {
            resources.getString(2132019826, "Penambahan", updatedEmailAddress)
        }
        bottomSheetTitle = this.getString(2132019827)
        val bottomSheetGotItButtonLabel = this.getString(2132018639)
        val dialog = NotificationSheet.newInstance(
            2131231502,
            bottomSheetTitle,
            purposeLabel,
            bottomSheetGotItButtonLabel
        ).apply {
            onApplyClicked = { DismissDialogAction(this, 11).invoke() }
        }
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * The listener is given this activity, the confirmation type and the dialog itself.
     */
    fun showConfirmDialog(confirmationType: String, title: String, message: String) {
        val dialog = ConfirmDialog(this, title, message)
        dialog.listener = DialogActionListener(this, confirmationType, dialog, 9)
        dialog.show()
    }

    /**
     * Edge-to-edge is applied before super.onCreate. The binding must exist before any view or
     * handler is touched. setViewModel together with lifecycleOwner lets layout bindings follow
     * view-model data under this activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = BindingInflater.setContentView(this, 2131558554)
        val rootView = binding.root
        rootView.setFitToSystemBar()
        binding.headerTransactionResult2.setPaddingTop(24)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        rootView.isFocusableInTouchMode = true
        showLoading()
        // A profile passed in the intent is used directly and flagged as loaded, skipping
        // loadProfile; showLoading runs in both cases.
        profileDomainExtra?.let { cachedProfileData ->
            viewModel.profileData.value = cachedProfileData
            viewModel.isProfileLoaded.value = true
        } ?: viewModel.loadProfile()

        // Two gender labels in a fixed order, assigned as a new list.
        viewModel.genderOptions = mutableListOf(getString(2132018725), getString(2132018726))

        binding.headerTransactionResult2.listener = HeaderClickHandler(this, 8)

        binding.phoneInput.inputListener = InputActionHandler(this, 11)

        binding.button.clicks(action = SaveButtonClickHandler(this, 17))

        // Every observer is tied to this activity's lifecycle. Within each observer class every
        // stream gets a distinct numeric argument: ProfileAccountObserver2 uses 0 to 8 and
        // ProfileAccountCallback uses 0 to 6. The same number on different classes is unrelated.
        with(viewModel) {
            loadingState.observe(this@ProfileAccountActivity, ProfileAccountObserver(viewModel, this@ProfileAccountActivity, 0))
            errorState.observe(this@ProfileAccountActivity, ProfileAccountObserver(viewModel, this@ProfileAccountActivity, 1))
            isProfileLoaded.observe(this@ProfileAccountActivity, ProfileAccountObserver2(this@ProfileAccountActivity, 2))
            profileData.observe(this@ProfileAccountActivity, ProfileAccountObserver2(this@ProfileAccountActivity, 3))
            // Only the email and mobile streams go through skip() before being observed.
            emailData.skip().observe(
                this@ProfileAccountActivity,
                ProfileAccountObserver2(this@ProfileAccountActivity, 4)
            )
            mobileData.skip().observe(
                this@ProfileAccountActivity,
                ProfileAccountObserver2(this@ProfileAccountActivity, 5)
            )
            checkEmailState.observe(this@ProfileAccountActivity, ObserverAdapter(18, ProfileAccountCallback(this@ProfileAccountActivity, 6)))
            updateProfileState.observe(this@ProfileAccountActivity, ProfileAccountObserver2(this@ProfileAccountActivity, 6))
            updateEmailState.observe(this@ProfileAccountActivity, ProfileAccountObserver2(this@ProfileAccountActivity, 7))
            mobileUpdateStatus.observe(this@ProfileAccountActivity, ProfileAccountObserver2(this@ProfileAccountActivity, 8))
            mobileOtpResult.observe(this@ProfileAccountActivity, ProfileAccountObserver2(this@ProfileAccountActivity, 0))
            resendEmailStatus.observe(this@ProfileAccountActivity, ObserverAdapter(18, ProfileAccountCallback(this@ProfileAccountActivity, 0)))
            emailVerifyStatus.observe(this@ProfileAccountActivity, ObserverAdapter(18, ProfileAccountCallback(this@ProfileAccountActivity, 1)))
            mobileVerifyStatus.observe(this@ProfileAccountActivity, ObserverAdapter(18, ProfileAccountCallback(this@ProfileAccountActivity, 2)))
            validateEmailState.observe(this@ProfileAccountActivity, ObserverAdapter(18, ProfileAccountCallback(this@ProfileAccountActivity, 3)))
            validateMobileState.observe(this@ProfileAccountActivity, ObserverAdapter(18, ProfileAccountCallback(this@ProfileAccountActivity, 4)))
            resendMobileStatus.observe(this@ProfileAccountActivity, ObserverAdapter(18, ProfileAccountCallback(this@ProfileAccountActivity, 5)))
            emailOtpResult.observe(this@ProfileAccountActivity, ProfileAccountObserver2(this@ProfileAccountActivity, 1))
        }
    }

    /**
     * When the launching intent's data URI has cancel_verification=true, back opens a fixed
     * settings deep link with ACTION_VIEW and finishes this screen. A missing URI or any other
     * value falls through to the default back handling.
     */
    override fun onBackPressed() {
        val data = intent.data
        if (data?.getQueryParameter("cancel_verification") == "true") {
            val homeScreenIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://settings"))
            startActivity(homeScreenIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val INITIAL_STATE6 = 0
    }
}
