/*
 * Lists the user's databases and handles what follows a choice. Tapping a row opens it through
 * DatabaseRepository and an Rx chain that sets credentials and loads static and billing data
 * before handing off to ActionDispatcher. onCreate wires the list, the add and logout buttons and
 * the AccountViewModel observers, most of them passed to ActivityCallback with a selector number,
 * then starts loadDatabases. Results from launched screens arrive in handleResult, which dismisses
 * the current confirmation dialog, shows toasts, reopens the profile screen or reloads the list.
 * showVerificationPrompt turns a ProfileModel's verify and validate flags into the texts of a
 * ConfirmationDialogFragment whose listener acts on the user's choice.
 */
package com.velsalia.mobile.selectdatabase

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import app.ui.base.showDefaultDialog
import app.ui.base.showEnterDialog
import androidx.databinding.DataBindingUtil as BindingUtil
import app.callbacks2.CallbackDispatcher
import app.ui.callbacks.HeaderListener
import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import com.velsalia.mobile.libs.analytictracker.delegateTracker
import com.velsalia.mobile.selectdatabase.databinding.ActivitySelectDatabaseBinding
import app.database.AccountActivityClasses
import app.database.AccountViewModel
import app.database.DatabaseUserAdapter
import app.database.DatabaseUiModel
import app.actions.ActionDispatcher
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.repository.database.DatabaseRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.database.LogoutCallback
import app.database.ActivityCallback
import app.database.SelectDatabaseCallback
import app.database.VerificationDialogListener
import app.dialog2.ConfirmDeleteDialog
import app.dialogactions.DialogActionListener
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.DialogConfirmationModel
import app.di13.DefaultPresets
import com.google.android.material.bottomsheet.BottomSheetDialog as OptionsBottomSheet
import com.google.android.gms.auth.api.signin.GoogleSignInClient as GoogleAccountClient
import viewmodel.factory.ViewModelFactory

/**
 * Activity for selecting and managing databases in the application.
 */
class SelectDatabaseActivity : BaseActivity(), HeaderListener {

    /**
     * NONE is used because the view model is read only on the main thread. The factory (selector
     * 7) builds it with its sources in this activity's store, so it survives configuration changes.
     */
    val viewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(this, 7).create() as AccountViewModel
    }
    val databaseAdapter by lazy {
        // The first lambda ignores its second argument and opens the tapped database. The second
        // converts the row with toListModel and passes it to ActivityCallback with selector 14,
        // which no observer below uses.
        DatabaseUserAdapter({ item, _ -> openDatabase(item) }, { item -> ActivityCallback(this, 14).invoke(item.toListModel()) })
    }

    lateinit var bindingSelectDatabase: ActivitySelectDatabaseBinding
    lateinit var googleSignInOptions: GoogleAccountClient
    val analyticsTracker by delegateTracker(false)
    /**
     * onPrevious and onNext both dismiss this sheet, so it must be assigned before either header
     * callback fires or the lateinit access throws.
     */
    lateinit var bottomSheetDatabaseOptionsDialog: OptionsBottomSheet
    /**
     * Assigned only in showConfirmationDialog, so handleResult and handleCancelAction may dismiss
     * it only after a dialog has been shown; otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var confirmationDialog: ConfirmationDialogFragment

    /**
     * One LogoutCallback instance serves every logout confirmation dialog built in onCreate;
     * JvmField exposes it as a plain field to Java callers.
     */
    @JvmField val eventListener = LogoutCallback(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        ViewAndDataHelper.applyDecorFitsSystemWindows(
            this@SelectDatabaseActivity.window,
            true
        )
        super.onCreate(savedInstanceState)

        // onDestroy unregisters the same DefaultPresets.presets object, so both calls must keep
        // using the same reference.
        Analytics.register(DefaultPresets.presets)
        setContentView(R.layout.activity_select_database)
        bindingSelectDatabase = BindingUtil.setContentView(
            this@SelectDatabaseActivity,
            R.layout.activity_select_database
        )
        bindingSelectDatabase.root.setFitToSystemBar()
        bindingSelectDatabase.lifecycleOwner = this@SelectDatabaseActivity
        bindingSelectDatabase.setViewModel(viewModel)

        // setup list
        bindingSelectDatabase.databaseList.apply {
            layoutManager = LinearLayoutManager(this@SelectDatabaseActivity)
            adapter = databaseAdapter
            // With no item animator, list updates redraw rows without change animations.
            itemAnimator = null
        }

        // Only on API 35 and above does the empty text get 16dp left and right padding, no
        // vertical padding and a fixed 60dp height, and the logout button lose its top margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val defaultPadding = dp2Px(16)
            val emptyTextPaddingTop = dp2Px(0)
            val emptyTextPaddingEnd = dp2Px(16)
            val emptyTextPaddingBottom = dp2Px(0)
            bindingSelectDatabase.emptyText.setPadding(defaultPadding, emptyTextPaddingTop, emptyTextPaddingEnd, emptyTextPaddingBottom)
            val layoutParams = bindingSelectDatabase.emptyText.layoutParams
            layoutParams.height = dp2Px(60)
            bindingSelectDatabase.emptyText.layoutParams = layoutParams

            bindingSelectDatabase.buttonLogout.setMarginTopView(0)
        }

        googleSignInOptions = Utils.initGoogleSignInOption(this@SelectDatabaseActivity)

        // action listeners
        bindingSelectDatabase.addButton.clicks {
            // The add button runs SelectDatabaseCallback with selector 1 on this activity.
            SelectDatabaseCallback(this@SelectDatabaseActivity, 1).invoke()
        }
        bindingSelectDatabase.buttonLogout.clicks {
            // Per the logout observer below, signing out waits for the user to confirm in the
            // dialog that observer opens.
            viewModel.logout()
        }

        // register observer
        viewModel.billingExtLoginState.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 0)))
        // itemList and errorState use a plain Observer, not EventObserver. A plain LiveData
        // observer receives the current value whenever it attaches, including after recreation.
        viewModel.billingExtLoginError.observe(this@SelectDatabaseActivity, EventObserver(CallbackDispatcher(24, this@SelectDatabaseActivity, viewModel)))
        viewModel.itemList.observe(
            this@SelectDatabaseActivity,
            Observer(ActivityCallback(this@SelectDatabaseActivity, 6))
        )
        viewModel.errorState.observe(
            this@SelectDatabaseActivity,
            Observer(ActivityCallback(this@SelectDatabaseActivity, 7))
        )
        viewModel.progressEvent.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 8)))
        viewModel.profileState.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 9)))
        viewModel.loginState.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 10)))
        viewModel.resendVerificationState.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 11)))
        viewModel.resendEmailValidationState.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 12)))
        viewModel.syncState.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 13)))
        viewModel.cancelEmailVerificationState.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 1)))
        viewModel.cancelPhoneVerificationState.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 2)))
        viewModel.cancelEmailValidationState.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 3)))
        viewModel.cancelPhoneValidationState.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 4)))
        viewModel.languageUpdated.observe(this@SelectDatabaseActivity, EventObserver(ActivityCallback(this@SelectDatabaseActivity, 5)))
        // Logging out asks first; confirming signs out through eventListener.
        viewModel.logout.observe(this@SelectDatabaseActivity, EventObserver<Any> {
            // A new dialog is built for each logout event, and all of them share the same
            // eventListener.
            ConfirmDeleteDialog(this@SelectDatabaseActivity, getString(R.string.title_logout), getString(R.string.desc_logout)).apply {
                listener = eventListener
                show()
            }
        })

        // fetch data
        viewModel.loadDatabases()
    }

    override fun onDestroy() {
        Analytics.unregister(DefaultPresets.presets)
        super.onDestroy()
    }

    /**
     * All extras are read up front. With null data every string becomes empty and both booleans
     * become null, which orFalse treats as false.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val invalidEmail = data?.getBooleanExtra("INTENT_KEY", false)
        val action = data?.getStringExtra("INTENT_KEY") ?: ""
        val toastMessage = data?.getStringExtra("EXTRA_MESSAGE_EDIT_ACCOUNT") ?: ""
        val profileFlag = data?.getStringExtra("EXTRA_FLAG_ACTIVITY") ?: ""
        val isVerification = data?.getBooleanExtra("EXTRA_FLAG_BOTH_VERIFICATION", false)

        // Request 200 is the profile screen that showVerificationPrompt launches.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // A cancelled OTP returns before the reload at the end, so the list keeps its current
            // contents.
            if (action == "CANCEL_OTP") return
            // Every SUCCESS_OTP path returns before the reload. With flag "settings" the toast
            // shows, then the profile screen opens unless the both-verification flag is set. With
            // "dashboard" or any other flag the dialog is only dismissed.
            if (action == "SUCCESS_OTP") {
                confirmationDialog.dismiss()
                if (profileFlag == "settings") {
                    showCustomToast(toastMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    if (isVerification.orFalse()) return
                    startActivity(Intent(this, AccountActivityClasses.profileAccountActivityClass))
                } else if (profileFlag == "dashboard") {
                    // nothing else to do when returning to the dashboard
                }
                return
            } else if (invalidEmail.orFalse() && !toastMessage.isBlank()) {
                showCustomToast(toastMessage)
            }
        } else if (resultCode == RESULT_CANCELED && data?.getStringExtra(
                "INTENT_KEY"
            ) == "EMAIL_HAS_BEEN_VALIDATED_OTHER_USER"
        ) {
            // Only a result from the profile activity dismisses the dialog and opens the
            // edit-profile deep link with request code 1. That link carries the update-email extra
            // URL-encoded, or empty if the extra is absent. Any other source returns without
            // reloading.
            if (data?.getStringExtra("EXTRA_FLAG_ACTIVITY") == "EXTRA_FLAG_PROFILE_ACTIVITY") {
                confirmationDialog.dismiss()
                launchForResult(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "acme-app://edit-profile?cancel_verification=true&update-email=" + Uri.encode(data?.getStringExtra(
                                "update-email"
                            ).orEmpty())
                        )
                    ), 1
                )
            } else return
        }

        // Reached by any RESULT_OK not handled above, including request codes other than 200. A
        // cancelled result never reloads.
        if (resultCode == RESULT_OK) {
            viewModel.loadDatabases()
        }
    }

    /**
     * The when branches are checked in order, so the final else covers a verified phone that is
     * not validated. Every branch that reaches showConfirmationDialog must assign all six vals, or
     * Kotlin's definite-assignment check rejects the code.
     */
    fun showVerificationPrompt(profileDomain: ProfileModel) {
        val descriptionText: String
        val messageText: String
        val actionLabel: String
        val messageActionFlag: String
        val showRetryButton: Boolean
        val cancelLabel: String

        with(profileDomain) {
            when {
                // Both phone flags set and email not yet verified: the verify-email prompt shows
                // with no retry button and an empty cancel label.
                verifyMobile && validateMobile -> {
                    if (!verifyEmail) {
                        descriptionText = resources.getString(
                            R.string.email_confirmation_prompt_message, email
                        )
                        if (!emptyMobile) {
                            verifyEmail
                        }
                        messageText = getString(R.string.verify_email)
                        actionLabel = getString(R.string.verify_now)
                        messageActionFlag = "VERIFICATION_EMAIL"
                        showRetryButton = false
                        cancelLabel = ""
                    } else {
                        // Email verified and validateEmail set: instead of a dialog, the profile
                        // screen opens with request 200, and its result comes back to
                        // handleResult.
                        if (validateEmail) {
                            launchForResult(
                                Intent(
                                    this@SelectDatabaseActivity,
                                    AccountActivityClasses.profileAccountActivityClass
                                ).apply {
                                    putExtra("EXTRA_PROFILE_DOMAIN", profileDomain)
                                }, 200
                            )
                            return
                        }

                        if (emptyMobile) {
                            messageText = getString(R.string.validate_email)
                            descriptionText = getString(
                                R.string.email_validation_prompt_message,
                                updateEmail,
                                mobile
                            )
                        } else {
                            messageText = getString(R.string.validate_email)
                            descriptionText = getString(
                                R.string.email_validation_prompt_message,
                                updateEmail,
                                mobile
                            )
                        }

                        // The email validation prompt shows the retry button and the cancel-update
                        // label under the VALIDATION_EMAIL flag.
                        actionLabel = getString(R.string.validate_now)
                        cancelLabel = getString(R.string.cancel_update)
                        showRetryButton = true
                        messageActionFlag = "VALIDATION_EMAIL"
                    }
                }

                // Phone not verified: with no email only the verify action appears and retry stays
                // hidden. With an email, the cancel-verification label and retry also show. Both
                // cases use the VERIFICATION_PHONE flag.
                !verifyMobile -> {
                    if (emptyEmail) {
                        messageText = getString(R.string.verify_your_phone_number)
                        descriptionText = getString(
                            R.string.phone_number_verification_prompt_message, mobile
                        )
                        actionLabel = getString(R.string.verify_now)
                        messageActionFlag = "VERIFICATION_PHONE"
                        cancelLabel = ""
                        showRetryButton = false
                    } else {
                        messageText = resources.getString(R.string.verify_phone_number)
                        descriptionText = getString(
                            R.string.phone_number_verification_prompt_message, mobile
                        )
                        actionLabel = getString(R.string.verify_now)
                        cancelLabel = getString(R.string.cancel_phone_verification)
                        showRetryButton = true
                        messageActionFlag = "VERIFICATION_PHONE"
                    }
                }

                validateMobile -> return
                else -> {
                    // All three cases here use VALIDATION_PHONE with retry and cancel-update. Only
                    // a non-empty, verified email gets the validation text naming updateMobile and
                    // email, and the other two cases show the phone verification text.
                    if (emptyEmail) {
                        messageText = resources.getString(R.string.verify_phone_number)
                        descriptionText = getString(
                            R.string.phone_number_verification_prompt_message, mobile
                        )
                        actionLabel = getString(R.string.verify_now)
                        cancelLabel = getString(R.string.cancel_update)
                        showRetryButton = true
                        messageActionFlag = "VALIDATION_PHONE"
                    } else if (verifyEmail) {
                        messageText = getString(R.string.phone_number_needs_validation)
                        descriptionText = getString(
                            R.string.email_phone_number_validation_prompt_message,
                            updateMobile,
                            email
                        )
                        actionLabel = getString(R.string.validate_now)
                        cancelLabel = getString(R.string.cancel_update)
                        showRetryButton = true
                        messageActionFlag = "VALIDATION_PHONE"
                    } else {
                        messageText = resources.getString(R.string.verify_phone_number)
                        descriptionText = getString(
                            R.string.phone_number_verification_prompt_message, mobile
                        )
                        actionLabel = getString(R.string.verify_now)
                        cancelLabel = getString(R.string.cancel_update)
                        showRetryButton = true
                        messageActionFlag = "VALIDATION_PHONE"
                    }
                }
            }
        }

        // The dialog is non-modal with a close button, and showRetryButton decides whether its
        // main action button is visible.
        showConfirmationDialog(
            userVerificationFlag = messageActionFlag,
            headerTitle = messageText,
            bodyText = descriptionText,
            isModal = false,
            isCloseButtonVisible = true,
            buttonLabel = actionLabel,
            isButtonVisible = showRetryButton,
            cancelLabel = cancelLabel,
            profileDomain = profileDomain
        )
    }

    /**
     * A failed rejection does nothing. On success, the four cancel codes map to their own toasts
     * and any other code shows none. The current confirmation dialog is then dismissed and the
     * profile account screen opened without waiting for a result.
     */
    fun handleCancelAction(rejectMessage: String, succesRejection: Boolean) {
        if (succesRejection) {
            val feedbackMessage = when (rejectMessage) {
                "CANCEL_EMAIL_VERIFICATION" -> getString(R.string.cancel_email_verification_toast_message)
                "CANCEL_EMAIL_VALIDATION" -> getString(R.string.cancel_email_update_email_toast_message)
                "CANCEL_PHONE_VERIFICATION" -> getString(R.string.cancel_phone_verification_toast_message)
                "CANCEL_PHONE_VALIDATION" -> getString(R.string.cancel_phone_update_email_toast_message)
                else -> null
            }
            if (feedbackMessage != null) {
                showCustomToast(feedbackMessage)
            }
            confirmationDialog.dismiss()
            openActivity(AccountActivityClasses.profileAccountActivityClass)
        }
    }

    /**
     * Opens the tapped database on the account service, keeps its session and host as the data
     * host's credentials, loads its company data and the user's privileges (StaticData.init, as
     * the splash does for an open database), its company detail and billing information
     * (BillingStaticData.init) and goes on to the dashboard (dispatcher case 19).
     */
    fun openDatabase(item: DatabaseUiModel) {
        // Each step passes the opened value through with map { opened }, so the final subscriber
        // still gets DatabaseRepository's result. Credentials are set in doOnNext before the
        // static-data loads run. Only the subscriber runs on the main thread. An error from any
        // step, including lastOrError's NoSuchElementException when the billing stream completes
        // empty, goes to showErrorDialog.
        disposables.add(
            DatabaseRepository.open(item.id)
                .doOnNext { AccurateModule.setCredentials(it.session, it.host, item.id, item.alias) }
                .flatMapSingle { opened -> StaticData.getAlphaInit().map { opened } }
                // The company detail (its currency, which saves send) and the billing information.
                .flatMapSingle { opened -> BillingStaticData.init(opened.session, opened.host, item.id).lastOrError().map { opened } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ opened ->
                    ActionDispatcher(19, item.toListModel(), this, item).invoke(opened)
                }, { showErrorDialog(it) })
        )
    }

    /**
     * Copies ten row fields in DatabaseListModel's constructor order; swapping two fields of the
     * same type would compile but mislabel data.
     */
    private fun DatabaseUiModel.toListModel() =
        DatabaseListModel(id, alias, logoUrl, expired, sample, trial, trialEnd, licenseEnd, admin, accessibleUntil)

    /**
     * Only admins go on to loadBillingLogin. Others get a dialog naming the database alias.
     */
    fun handleDatabaseSelection(databaseSelected: DatabaseListModel) {
        if (databaseSelected.admin) {
            viewModel.loadBillingLogin()
        } else {
            showEnterDialog(
                message = getString(
                    R.string.please_login_to_the_db_to_get_admin,
                    databaseSelected.alias
                )
            )
        }
    }

    fun showConfirmationDialog(
        userVerificationFlag: String,
        headerTitle: String,
        bodyText: String,
        isModal: Boolean,
        isCloseButtonVisible: Boolean, buttonLabel: String,
        isButtonVisible: Boolean,
        cancelLabel: String,
        profileDomain: ProfileModel
    ) {
        val model = DialogConfirmationModel(
            headerTitle,
            R.drawable.reset_passowrd_envelope,
            bodyText,
            isModal,
            isCloseButtonVisible,
            buttonLabel,
            isButtonVisible,
            cancelLabel

        )
        // Each call replaces confirmationDialog, so later dismiss calls close only the most recent
        // dialog. The listener receives the flag and profile to act on the pressed button.
        val dialog = ConfirmationDialogFragment.newInstance(model)
        this.confirmationDialog = dialog
        dialog.callback = VerificationDialogListener(this, dialog, userVerificationFlag, profileDomain)
        // Shown with an empty tag, so the fragment manager cannot look up an earlier instance by
        // tag.
        dialog.show(supportFragmentManager, "")
    }

    fun showErrorDialog(throwable: Throwable) {
        // A null throwable message shows an empty body, and the domain text in the message is
        // replaced before display.
        showDefaultDialog(
            title = resources.getString(R.string.telephony),
            message = throwable.message.orEmpty()
                .replace("acme.example", "acme cloud")
        )
    }

    override fun onPrevious() {
        bottomSheetDatabaseOptionsDialog.dismiss()
    }

    override fun onNext() {
        bottomSheetDatabaseOptionsDialog.dismiss()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }


    companion object {
        /** Read by a sheet's show listener when it expands the sheet. */
        const val NO_FLAG = 0

        /**
         * Static so callers holding only the activity can build a ConfirmDeleteDialog. Its
         * DialogActionListener receives the action string, the activity and the dialog itself.
         */
        @JvmStatic
        fun showDatabaseDialog(
            activity: SelectDatabaseActivity,
            action: String,
            dialogTitle: String,
            subTitle: String
        ) {
            activity.run {
                ConfirmDeleteDialog(
                    activity,
                    dialogTitle,
                    subTitle
                ).apply {
                    listener = DialogActionListener(
                        action = action,
                        activity = activity,
                        dialog = this
                    )
                    show()
                }
            }
        }


    }
}
