/*
 * Builds the settings screen: a profile card filled from a dashboard domain passed in the intent,
 * two lists of setting rows, and edit-account and logout buttons. onCreate wires the views to
 * SettingsViewModel and observes its LiveData and events, which lead to dialogs, toasts and new
 * screens. Verification and validation dialogs are built in showVerificationDialog and
 * showConfirmationDialog, and their confirm and cancel taps go back to the view model with a
 * string action id. OTP and profile screens return through handleResult, which reads string extras
 * to decide what to show. The shared confirmationDialog field always holds the dialog created most
 * recently, and later dismiss calls act on it.
 */
package com.velsalia.mobile.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.messagingtoken.MessagingRepository
import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.composeVersion
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.toSortName
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.profileaccount.ProfileAccountActivity
import com.velsalia.mobile.settings.databinding.ActivitySettingsssBinding
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.DialogActionListener
import confirmation.dialog.DialogConfirmationModel
import app.dashboard.DashboardDomain
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.notification.NotificationSheet
import settings.adapter.SettingClickAction
import settings.adapter.SettingModel
import settings.adapter.SettingsAdapter
import settings.adapter.SettingsViewModel
import com.google.android.material.internal.EdgeToEdgeUtils

/**
 * The activity is also a ConfirmDialogListener; its onConfirm unregisters the device from
 * messaging before asking the view model to log out with the Google sign-in client.
 */
class SettingActivity : BaseActivity(), ConfirmDialogListener {

    lateinit var binding: ActivitySettingsssBinding
    /**
     * Read lazily from the intent extra "DASHBOARD_EXTRA_DOMAIN"; when the extra is absent this is
     * null and onCreate leaves the profile card unfilled.
     */
    private val domainExtra by parcelableIntent<DashboardDomain>("DASHBOARD_EXTRA_DOMAIN")
    val viewModel by viewModels<SettingsViewModel>()
    lateinit var adapterSettingSection1 : SettingsAdapter
    lateinit var adapterSettingSection2 : SettingsAdapter
    lateinit var confirmationDialog: ConfirmationDialogFragment
    /**
     * Set in onCreate and read by onConfirm, so logout confirmation only works after onCreate has
     * run.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    companion object {

        const val DEFAULT_VALUE = 0


        /**
         * Takes the activity as a parameter because it lives in the companion; on confirm it
         * dismisses the dialog first and then passes actionId to the view model, while cancel does
         * nothing.
         */
        @JvmStatic
        fun showMessageDialog(activity: SettingActivity, actionId:String, message: String, subMessage:String) {

            val errorDialog = ConfirmDeleteDialog(
                activity,
                message,
                subMessage,
            )

            errorDialog.listener = object : ConfirmDialogListener {
                override fun onConfirm() {
                errorDialog.dismiss()
                activity.getViewModel().onMessageDialogAction(actionId)
                }
                override fun onCancel() {}
            }
            errorDialog.show()

        }

    }


    override fun onConfirm() {
        val settingsViewModel = getViewModel()
        val client = mGoogleSignInClient
        // Logout runs only after the device is unregistered from messaging; if that fails, the
        // error is shown to the user and the session stays as it is. The loading state covers both
        // success and failure through doFinally.
        val disposable = MessagingRepository.unregisterDevice()
            .doOnSubscribe { settingsViewModel.showLoading() }
            .doFinally { settingsViewModel.hideLoading() }
            .subscribe({ settingsViewModel.logout(client) }, { ErrorDialogHelper.showThrowableError(this, it) })
        // The subscription is kept in the view model's disposables together with its other
        // subscriptions, not tied to this activity.
        settingsViewModel.disposables.add(disposable)
    }

    override fun onCancel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is set to edge-to-edge before super.onCreate and before the layout is
        // inflated.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settingsss)
        binding.root.setFitToSystemBar()
        binding.header.setPaddingTop(24)
        binding.viewModel = viewModel
        // Needed so LiveData bound in the layout through binding.viewModel updates the views while
        // this activity is active.
        binding.lifecycleOwner = this
        val context = this
        mGoogleSignInClient = Utils.initGoogleSignInOption(context)
        viewModel.setVersion(composeVersion())

        // Company data shown on the profile card
        domainExtra?.let {
            val profileCard = binding.cardviewImageLogo
            val imageAvatar = binding.imageUserSetting
            val textSortName = viewModel.nameText
            viewModel.valueText.value = it.statusAndDate
            viewModel.valueBackground.value = app().context.getCompatDrawable(it.textStatusBgColorId)
            viewModel.valueTextColor.value = app().context.getCompatColor(it.textColorId)
            textSortName.value =
                if (it.logoUrl.isNotEmptyOrNull()) "" else it.alias.toSortName()
            viewModel.nameTextColor.value = app().context.getCompatColor(it.textSortNameColorId)
            if (it.logoUrl.isNotEmptyOrNull()) {
                // The logo loads 100 ms later on the main thread, so it replaces the status badge
                // that onCreate sets on the same image view near its end. The same avatar drawable
                // is used while loading, on error and for a null URL, so every failed case looks
                // the same.
                Handler(Looper.getMainLooper()).postDelayed({
                    val requestOptions = RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.drawable_profile_avatar_image)
                        .error(R.drawable.drawable_profile_avatar_image)
                        .fallback(R.drawable.drawable_profile_avatar_image)

                    val glideBuilder = Glide.with(profileCard)
                        .load(it.logoUrl)
                        .apply(requestOptions)

                    glideBuilder.into(imageAvatar)
                }, 100)
            }

            if ((if (it.logoUrl.isNotEmptyOrNull()) "" else it.alias.toSortName()).isNotEmptyOrNull()) {
                profileCard.gone()
            }

            viewModel.cardBackground.value = it.bgImage
        }

        binding.header.setListener {
            finish()
        }

        binding.buttonEditAccount.clicks {
            viewModel.checkProfile()
        }

        binding.buttonLogout.clicks {
            SettingClickAction(this, 1).invoke()
        }

        // EventObserver wraps error, verification, message and message-dialog events, while the
        // plain observers below handle every other value.
        viewModel.errorEvent.observe(this, EventObserver { throwable ->
            ErrorDialogHelper.showThrowableError(this, throwable)
        })

        viewModel.verificationEvent.observe(this, EventObserver { profile ->
            showVerificationDialog(profile)
        })

        // The first emission is the current value and is skipped
        var isObserver = true
        viewModel.isLogoutSuccess.observe(this) { isSuccess ->
            if (isObserver) {
                // LiveData hands a new observer its current value at once, so a value left over
                // from before would otherwise close the app at start; only later changes count.
                isObserver = false
                return@observe
            }
            // finishAffinity closes this activity and every activity below it in the same task
            // after a successful logout.
            if (isSuccess) finishAffinity()
        }

        // Expects showConfirmationDialog to have run already, because confirmationDialog is
        // lateinit.
        viewModel.isOtpFinished.observe(this) { isFinished ->
            if (isFinished) confirmationDialog.dismiss()
        }

        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }

        viewModel.confirmationDialogEvent.observe(this) { dialog ->
            showConfirmationDialog(
                actionId = dialog.actionId,
                title = dialog.dialogTitle,
                description = dialog.dialogDescription,
                isPositiveButton = dialog.isPositiveButton,
                textButtonPositive = dialog.textButtonPositive,
                isNegativeButton = dialog.isNegativeButton,
                textButtonNegative = dialog.textButtonNegative
            )
        }

        // Request code 200 is the one handleResult checks for OTP results.
        viewModel.otpResponse.observe(this) { otpResponse ->
            launchForResult(otpResponse.intentOTPFinish, 200)
        }

        viewModel.toastMessage.observe(this) { message ->
            ErrorDialogHelper.showCustomToast(this, message)
        }

        viewModel.isCancelSuccess.observe(this) { isCancelled ->
            handleCancelResult(isCancelled)
        }

        viewModel.qrCodeIntent.observe(this) {
            startActivity(it)
        }

        viewModel.manageUserIntent.observe(this) {
            startActivity(it)
        }

        viewModel.userActivityIntent.observe(this) {
            startActivity(it)
        }

        viewModel.appSignatureIntent.observe(this) {
            startActivity(it)
        }

        viewModel.messageEvent.observe(this, EventObserver {
            ErrorDialogHelper.showCustomToast(this, it)
        })

        viewModel.messageDialogEvent.observe(this, EventObserver {
            it?.let {
                showMessageDialog(this, it.message.message.toString(), it.message.message.toString(), it.message.message.toString())
            }

        })

        // The ids 0, 1 and 2 are matched by the click handler of the first adapter. The second
        // list also uses id 2, but each adapter has its own handler, so ids only need to be unique
        // within one list.
        val itemSection1 = arrayListOf(
            SettingModel(
                0L, ContextCompat.getDrawable(this, R.drawable.ic_share_barcode),
                getStringRes(R.string.label_text_qr_code),
                getStringRes(R.string.label_sub_text_qr_code),
            ),
            SettingModel(
                1L, ContextCompat.getDrawable(this, R.drawable.ic_user),
                getStringRes(R.string.label_text_manage_user),
                getStringRes(R.string.label_sub_text_manage_user),
            ),
            SettingModel(
                2L, ContextCompat.getDrawable(this, R.drawable.ic_validation),
                getStringRes(R.string.label_text_user_activity),
                getStringRes(R.string.label_sub_text_user_activity),
            )
        )

        val itemSection2 = arrayListOf(
            SettingModel(
                2L, ContextCompat.getDrawable(this, R.drawable.ic_feather_file_text),
                getStringRes(R.string.label_text_app_signature),
                getStringRes(R.string.label_sub_text_app_signature),
            )
        )

        // Ids that match no branch do nothing when clicked.
        adapterSettingSection1 = SettingsAdapter(itemSection1, { item ->
            when(item.id) {
                0L -> {
                    viewModel.generateQRClick()
                }
                1L -> {
                    viewModel.manageUser()
                }
                2L -> {
                    viewModel.userActivity()
                }
            }
        }, 0)

        adapterSettingSection2 = SettingsAdapter(itemSection2, { item ->
            when(item.id) {
                2L -> {
                    viewModel.appSignature()
                }
            }
        }, 1)

        // attach adapter
        val setVerticalLayoutSection1 = LinearLayoutManager(this)
        binding.firstList.layoutManager = setVerticalLayoutSection1
        binding.firstList.adapter = adapterSettingSection1
        adapterSettingSection1.notifyDataSetChanged()

        // attach adapter
        val setVerticalLayoutSection2 = LinearLayoutManager(this)
        binding.secondList.layoutManager = setVerticalLayoutSection2
        binding.secondList.adapter = adapterSettingSection2
        adapterSettingSection1.notifyDataSetChanged()

        // set user badge status
        binding.imageUserSetting.setImageResource(when (AccurateModule.statusDatabase) {
            "ACTIVE" ->  R.drawable.drawable_active_badge
            "TRIAL" ->  R.drawable.drawable_trial_badge
            else -> {
                R.drawable.drawable_pending_badge
            }
        })

    }

    /**
     * Every branch that reaches the dialog call sets all six vals exactly once, which Kotlin
     * checks, so a new branch must assign each of them or return early.
     */
    fun showVerificationDialog(it: ProfileModel) {
        val message: String
        val actionId: String
        val titleDialog: String
        val textPositiveButton: String
        val textNegativeButton: String
        val isNegativeButton: Boolean

        // With the mobile verified and validated: if email is unverified, an email verification
        // dialog with no cancel button is shown; if email is validated, the profile screen opens
        // with request code 10 and no dialog appears; otherwise an email validation dialog with a
        // cancel button is shown.
        if (it.verifyMobile && it.validateMobile) {
            if (!it.verifyEmail) {
                actionId = "VERIFICATION_EMAIL"
                message = resources.getString(R.string.dialog_message_info_email, it.email)
                titleDialog = getString(R.string.text_title_dialog_verification_account)
                textPositiveButton = getString(R.string.text_verify)
                textNegativeButton = ""
                isNegativeButton = false
            } else if (it.validateEmail) {
                val intent = Intent(this, ProfileAccountActivity::class.java)
                intent.putExtra("EXTRA_PROFILE_DOMAIN", it)
                launchForResult(intent, 10)
                return
            } else {
                actionId = "VALIDATION_EMAIL"
                message = if (it.emptyMobile) {
                    getString(R.string.dialog_message_info_phone_number_and_email, it.updateEmail, it.mobile)
                }  else {
                    getString(R.string.dialog_message_info_phone_number_and_email, it.updateEmail, it.mobile)
                }
                titleDialog = getString(R.string.text_to_email_validation)
                textPositiveButton = getString(R.string.text_send_verification)
                textNegativeButton = getString(R.string.button_cancel)
                isNegativeButton = true
            }
        } else if (!it.verifyMobile) {
            actionId = "VERIFICATION_PHONE"
            titleDialog = getString(R.string.text_to_phone_verification)
            message = getString(R.string.dialog_message_info_phone, it.mobile)

            textPositiveButton = getString(R.string.text_verify)

            isNegativeButton = !it.emptyEmail
            textNegativeButton = if (!it.emptyEmail) {
                getString(R.string.text_cancel)
            } else {
                ""
            }

        } else {
            if (it.validateMobile) return

            // Reached when the mobile is verified but not validated; the wording changes with the
            // email state, and a cancel button is always shown.
            actionId = "VALIDATION_PHONE"
            if (it.emptyEmail) {
                titleDialog = getString(R.string.text_to_phone_verification)
                message = getString(R.string.dialog_message_info_phone, it.mobile)
                textPositiveButton = getString(R.string.text_verify)
            } else if (it.verifyEmail) {
                titleDialog = getString(R.string.text_to_phone_validation)
                message = getString(R.string.dialog_message_info_update_phone, it.updateMobile, it.email)
                textPositiveButton = getString(R.string.text_send_verification)
            } else {
                titleDialog = getString(R.string.text_to_phone_verification)
                message = getString(R.string.dialog_message_info_phone, it.mobile)
                textPositiveButton = getString(R.string.text_verify)
            }

            textNegativeButton = getString(R.string.button_cancel)
            isNegativeButton = true
        }

        // The positional false fills isBothVerification.
        showConfirmationDialog(
            actionId = actionId,
            title =  titleDialog,
            description = message,
            false,
            isPositiveButton = true,
            textButtonPositive = textPositiveButton,
            isNegativeButton = isNegativeButton,
            textButtonNegative = textNegativeButton
        )
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of 10 shows the success sheet whatever the request code, and skips all
        // extra parsing below.
        if (resultCode == 10) {
            val bottomSheet = NotificationSheet.newInstance(
                icon = R.drawable.vc_check_icon,
                title = resources.getString(R.string.text_success),
                message = resources.getString(R.string.success_clear_all_notification_message),
            )

            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        } else {

            val isIsResponse = data?.getBooleanExtra("INTENT_KEY", false)
            val isSuccess = data?.getStringExtra("INTENT_KEY")
            val intentExtra = data?.getStringExtra("EXTRA_MESSAGE_EDIT_ACCOUNT")
            val flagActivity = data?.getStringExtra("EXTRA_FLAG_ACTIVITY")
            val bothVerification = data?.getBooleanExtra("EXTRA_FLAG_BOTH_VERIFICATION", false)
            // For a successful OTP return, "CANCEL_OTP" ends handling quietly. "SUCCESS_OTP"
            // closes the dialog, and when it came from settings it shows the returned message and
            // opens the profile screen unless both verifications were done; a dashboard origin
            // does nothing more. Any other value shows the returned message when the response flag
            // is set and the message is not blank, or else the default OTP-cancelled text.
            if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
                if (isSuccess == "CANCEL_OTP") return
                if (isSuccess == "SUCCESS_OTP") {
                    confirmationDialog.dismiss()
                    if (flagActivity == "settings") {
                        ErrorDialogHelper.showCustomToast(this, intentExtra.toString(), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                        if (bothVerification!!) return
                        val intent = Intent(this, ProfileAccountActivity::class.java)
                        startActivity(intent)
                    } else if (flagActivity == "dashboard") {
                        return
                    }

                } else {
                    ErrorDialogHelper.showCustomToast(this, if (isIsResponse!! && !intentExtra.toString().isBlank()) intentExtra.toString() else getString(R.string.message_otp_has_cancel))
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled result only acts when the email was already validated by another
                // user and the profile screen sent it. The dialog is then closed and the
                // edit-profile deep link opens with cancel_verification=true and the update-email
                // URL-encoded, or empty when that extra is missing.
                when(data?.getStringExtra("INTENT_KEY")) {
                    "EMAIL_HAS_BEEN_VALIDATED_OTHER_USER" -> {
                        when(data?.getStringExtra("EXTRA_FLAG_ACTIVITY")) {
                            "EXTRA_FLAG_PROFILE_ACTIVITY" -> {
                                confirmationDialog.dismiss()
                                launchForResult(
                                    Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://edit-profile?cancel_verification=true&update-email=${Uri.encode(data?.getStringExtra("update-email").orEmpty())}")),
                                    1)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * On a true result the toast text is picked from the view model's emailLabel; a label matching
     * none of the four shows no toast, but the dialog still closes and the profile screen still
     * opens. On false the view model's lastError is shown.
     */
    fun handleCancelResult(isCancelled: Boolean) {
        if (isCancelled) {
            when (viewModel.emailLabel.value) {
                "CANCEL_PHONE_VERIFICATION" -> ErrorDialogHelper.showCustomToast(this, getString(R.string.message_failed_phone_verification))
                "CANCEL_EMAIL_VALIDATION" -> ErrorDialogHelper.showCustomToast(this, getString(R.string.message_failed_email_validation))
                "CANCEL_EMAIL_VERIFICATION" -> ErrorDialogHelper.showCustomToast(this, getString(R.string.message_failed_email_verification))
                "CANCEL_PHONE_VALIDATION" -> ErrorDialogHelper.showCustomToast(this, getString(R.string.message_failed_phone_validation))
            }

            confirmationDialog.dismiss()
            openActivity(ProfileAccountActivity::class.java)

        }  else {
            ErrorDialogHelper.showThrowableError(this, viewModel.lastError)
        }
    }

    fun getStringRes(id: Int): String = resources.getString(id)

    /**
     * Each call creates a new dialog and replaces confirmationDialog, so later dismiss calls from
     * observers or results act only on the newest one. Confirm and cancel forward actionId to the
     * view model; dismiss, neutral and secondary just close the dialog.
     */
    fun showConfirmationDialog(
        actionId: String,
        title: String,
        description: String,
        isBothVerification: Boolean = false,
        isPositiveButton: Boolean = true,
        textButtonPositive: String?,
        isNegativeButton: Boolean = false,
        textButtonNegative: String?
    ){
        confirmationDialog = ConfirmationDialogFragment.newInstance(
            DialogConfirmationModel(
                title,
                R.drawable.img_illustration_otp,
                description,
                isBothVerification,
                isPositiveButton,
                textButtonPositive,
                isNegativeButton,
                textButtonNegative
            )
        )

        confirmationDialog.callback = object : DialogActionListener {
            override fun onConfirm() {
            viewModel.onConfirmationAction(actionId)
            }
            override fun onCancel() = viewModel.onCancelAction(actionId)
            override fun onDismiss() = confirmationDialog.dismiss()
            override fun onNeutral() = confirmationDialog.dismiss()
            override fun onSecondary() = confirmationDialog.dismiss()
        }
        confirmationDialog.show(supportFragmentManager, confirmationDialog.tag)
    }

    /**
     * The JVM name is changed because the viewModel property already creates a getViewModel getter
     * on the JVM, and two methods with that name would clash.
     */
    @JvmName("readViewModel")
    private fun getViewModel(): SettingsViewModel  = viewModel


    override fun onResume() {
        super.onResume()
    }

}
