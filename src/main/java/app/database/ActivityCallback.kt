/*
 * Routes the select-database screen's callbacks through one function object whose integer type
 * picks the handler. Billing login opens a browser, cancel pairs go to the activity, and a
 * language change is saved before the screen is recreated. List updates feed the adapter and may
 * start a tutorial overlay, while profile, OTP and dialog results open dialogs or OTP deep links.
 * The value arrives as Any? and each type casts it to the shape it expects, so pairing a type with
 * the wrong value fails with ClassCastException. Every type from 0 to 18 returns from its own
 * branch, and any other type handles the value as a Throwable.
 */
package app.database

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp
import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import app.ui.base.showCustomToast
import app.ui.base.showEnterDialog
import app.ui.base.showLoadingDialog
import app.ui.base.showPurchaseInputError
import app.ui.base.showThrowableError
import com.velsalia.mobile.core.utlis.PreferenceUtil
import androidx.lifecycle.combined.Quadruple
import com.velsalia.mobile.core.utlis.Utils
import io.reactivex.rxjava3.disposables.Disposable as LoadingEvent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.navigateToBrowser
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity
import com.velsalia.mobile.selectdatabase.databinding.BottomSheetDatabaseOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Each instance is built with a fixed type and passed wherever a (Any?) -> Unit is expected. It
 * holds the activity for its lifetime, and the branches read or drive that activity's dialogs,
 * view model and adapter.
 */
class ActivityCallback(val activity: SelectDatabaseActivity,
val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit {
        when (type) {
            // Type 0 appends the two billing parameters to the login address by plain
            // concatenation, without URI encoding.
            0 -> {val billingExtLoginModel = value as BillingExtLoginModel
            navigateToBrowser(activity, "https://account.sampleapp.example/integration/ext-login.do?d=" + billingExtLoginModel.dParam + "&t=" + billingExtLoginModel.tParam)
            return Unit}
            // Types 1 to 4 all expect a Pair of (Boolean, String) and forward it to
            // handleCancelAction with the flag moved second; for example (true, "x") becomes
            // handleCancelAction("x", true).
            1 -> {val itemValuePair = value as Pair<*, *>
            val cancelled = itemValuePair.first as Boolean
            activity.handleCancelAction(itemValuePair.second as String, cancelled)
            return Unit}
            2 -> {val itemValuePair = value as Pair<*, *>
            val cancelled = itemValuePair.first as Boolean
            activity.handleCancelAction(itemValuePair.second as String, cancelled)
            return Unit}
            3 -> {val valuePair = value as Pair<*, *>
            val cancelled = valuePair.first as Boolean
            activity.handleCancelAction(valuePair.second as String, cancelled)
            return Unit}
            4 -> {val valuePair = value as Pair<*, *>
            val cancelled = valuePair.first as Boolean
            activity.handleCancelAction(valuePair.second as String, cancelled)
            return Unit}
            // The language is written to preferences before recreate(), so the value is already
            // stored when the activity is rebuilt.
            5 -> {val language = value as String
            PreferenceUtil.setPreferencesString("LANGUAGE_KEY", language)
            activity.recreate()
            return Unit}
            // The list is handed to the adapter first, and the showcase setup below runs only when
            // that list is empty.
            6 -> {@Suppress("UNCHECKED_CAST") val currentList = value as List<DatabaseUiModel>
            activity.databaseAdapter.submitList(currentList)
            if (currentList.isEmpty()) {
                // One-time tutorial pointing at the create-database button
                val showCaseProps = vm.j_2()
                val dismissListener = vm.a_2()
                val inflateListener = ShowcaseInflateListener(activity, 0)
                showCaseProps.j = 2131559608
                showCaseProps.D = inflateListener
                showCaseProps.F = vm.h_2(activity.bindingSelectDatabase.addButton)
                showCaseProps.d = ContextCompat.getColor(activity, 2131100699)
                showCaseProps.n = true
                showCaseProps.p = tm.c_2.ROUNDED_RECTANGLE
                showCaseProps.o = true
                showCaseProps.l = 14
                showCaseProps.C = false
                showCaseProps.m = true
                val showCaseView = tm.b_2(activity, showCaseProps, dismissListener)
                val presenter = showCaseView.b
                val showAction = tm.a_2(showCaseView, 3)
                val presenterProps = presenter.k
                val showCaseId = presenterProps.b
                val shownStore = presenter.i
                // The showcase is shown only while the boolean stored under its id is false, which
                // is also the default when nothing has been stored.
                if (!shownStore.a.getBoolean(showCaseId ?: "", false)) {
                    val focusTarget = presenterProps.F
                    // A target without size yet is shown after its next layout pass
                    if (focusTarget != null && focusTarget.b() == 0 && focusTarget.a() == 0) {
                        val layoutTarget = presenterProps.F
                        if (layoutTarget != null) {
                            // Showing is deferred through a global-layout listener on the anchor
                            // view, which calls the same show action once a layout pass happens.
                            val onLayout: () -> Unit = { showAction.invoke() }
                            val onGlobalLayout: () -> Unit = { onLayout() }
                            val anchorView = layoutTarget.a
                            anchorView.viewTreeObserver.addOnGlobalLayoutListener(um.b_2(anchorView, onGlobalLayout))
                        }
                    } else {
                        // A target that already has a size is shown at once.
                        showAction.invoke()
                    }
                }
            }
            return Unit}
            // Type 7 shows the error with the activity's default handling, whereas type 17 below
            // passes the Delete action category.
            7 -> {val th = value as Throwable
            activity.showThrowableError(th)
            return Unit}
            8 -> {
            // A true value opens the loading dialog, and false clears dialogs through
            // resetDialogs.
            if (value as Boolean) {
                    activity.showLoadingDialog()
            } else {
                    activity.resetDialogs()
            }
            return Unit}
            // A null profile does nothing. With neither email nor mobile verified, a plain
            // confirmation is shown. Otherwise a non-empty email chooses between the verification
            // prompt (email verified and validated) and a confirmation dialog, and with an empty
            // email a non-empty mobile opens the prompt. For example, verifyEmail=false,
            // verifyMobile=true, emptyEmail=false and emptyMobile=false reach the
            // VERIFICATION_EMAIL dialog with a secondary button.
            9 -> {val profile = value as ProfileModel?
            if (profile != null) {
                if (!profile.verifyEmail && !profile.verifyMobile) {
                    val title = activity.resources.getString(2132018828)
                    val message = activity.resources.getString(2132019837)
                    activity.showConfirmationDialog("", title, message, true, false, "", false, "", profile)
                } else if (!profile.emptyEmail) {
                    if (profile.verifyEmail && profile.validateEmail) {
                        activity.showVerificationPrompt(profile)
                    } else {
                        val dialogType: String
                        val showSecondary: Boolean
                        val textSecondary: String
                        val title: String
                        val messageConfirm: String
                        val textConfirm: String
                        // An unverified email builds a VERIFICATION_EMAIL dialog whose message
                        // includes the address, and the secondary button appears only when a
                        // mobile number exists.
                        if (!profile.verifyEmail) {
                            messageConfirm = activity.resources.getString(2132019839, profile.email)
                            if (profile.emptyMobile) {
                                title = activity.getString(2132020912)
                                textConfirm = activity.getString(2132020918)
                                dialogType = "VERIFICATION_EMAIL"
                                showSecondary = false
                                textSecondary = ""
                            } else if (!profile.verifyEmail) {
                                title = activity.resources.getString(2132018828)
                                textConfirm = activity.getString(2132020919)
                                textSecondary = activity.getString(2132018871)
                                showSecondary = true
                                dialogType = "VERIFICATION_EMAIL"
                            } else {
                                title = activity.getString(2132020912)
                                textConfirm = activity.getString(2132020919)
                                dialogType = "VERIFICATION_EMAIL"
                                showSecondary = false
                                textSecondary = ""
                            }
                        } else {
                            if (profile.validateEmail) {
                                return Unit
                            }
                            // A verified but not yet validated email builds a VALIDATION_EMAIL
                            // dialog naming the pending update email and the mobile, always with a
                            // secondary button.
                            if (profile.emptyMobile) {
                                title = activity.getString(2132020869)
                                messageConfirm = activity.getString(2132019838, profile.updateEmail, profile.mobile)
                            } else {
                                title = activity.getString(2132020869)
                                messageConfirm = activity.getString(2132019838, profile.updateEmail, profile.mobile)
                            }
                            textConfirm = activity.getString(2132020877)
                            textSecondary = activity.getString(2132017362)
                            showSecondary = true
                            dialogType = "VALIDATION_EMAIL"
                        }
                        // Both dialog types share this call and pass the flags false, true,
                        // whereas the neither-verified dialog above passes true, false.
                        activity.showConfirmationDialog(dialogType, title, messageConfirm, false, true, textConfirm, showSecondary, textSecondary, profile)
                    }
                } else if (!profile.emptyMobile) {
                    activity.showVerificationPrompt(profile)
                }
            }
            return Unit}
            // Type 10 acts only on success, closing the confirmation dialog and showing the second
            // element as a toast; a false result does nothing.
            10 -> {val element1 = value as Pair<*, *>
            if (element1.first as Boolean) {
                    activity.confirmationDialog.dismiss()
                    activity.showCustomToast(element1.second as String)
            }
            return Unit}
            // Type 11 expects a Quadruple whose first element is a success flag, third a
            // ProfileModel and fourth a ResendVerifOtp, and it ignores the second. On success it
            // opens the OTP input screen by deep link with request code 200.
            11 -> {val result = value as Quadruple<*, *, *, *>
            if (result.first as Boolean) {
                    val profile = result.third as ProfileModel
                    // isBothVerification is true only when neither email nor mobile is verified;
                    // for example, false and false give true.
                    val isBothVerification = !profile.verifyEmail.orFalse() && !profile.verifyMobile.orFalse()
                    val resendOtp = result.fourth as ResendVerifOtp
                    activity.launchForResult(Intent("android.intent.action.VIEW", Uri.parse("sampleapp://input_otp?phone=" + profile.mobile + "&flagActivity=settings&isBothVerification=" + isBothVerification + "&useWa=" + resendOtp.useWhatsApp + "&remainingTime=" + resendOtp.remainingTime)), 200)
            }
            return Unit}
            // Type 12 is the validation-email variant. It also closes the confirmation dialog and
            // adds status=validation_email plus the update email, which is the only value here
            // that is URI-encoded.
            12 -> {val result = value as Quadruple<*, *, *, *>
            if (result.first as Boolean) {
                    activity.confirmationDialog.dismiss()
                    val profile = result.third as ProfileModel
                    val resendOtp = result.fourth as ResendVerifOtp
                    activity.launchForResult(Intent("android.intent.action.VIEW", Uri.parse("sampleapp://input_otp?phone=" + profile.mobile + "&status=validation_email&flagActivity=settings&update-email=" + Uri.encode(profile.updateEmail) + "&useWa=" + resendOtp.useWhatsApp + "&remainingTime=" + resendOtp.remainingTime)), 200)
            }
            return Unit}
            // On success the message becomes a toast in the given style and the dialog closes. On
            // failure the dialog stays open and the message is shown as an input error.
            13 -> {val element1 = value as Pair<*, *>
            val success = element1.first as Boolean
            val message = element1.second
            if (success) {
                    activity.showCustomToast(message as String, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    activity.confirmationDialog.dismiss()
            } else {
                    activity.showPurchaseInputError(message as String)
            }
            return Unit}
            // Only admins get the options sheet, and other users go straight to showEnterDialog.
            14 -> {val databaseListModel = value as DatabaseListModel
            if (databaseListModel.admin) {
                    val viewModel = activity.viewModel
                    // Alias and id are stored in the view model before the sheet is bound, so the
                    // sheet, which binds to that view model, shows this database.
                    viewModel.selectedAlias.value = databaseListModel.alias
                    viewModel.selectedId.value = databaseListModel.id
                    // A new sheet replaces the activity's field on every tap, so the field always
                    // refers to the latest sheet.
                    activity.bottomSheetDatabaseOptionsDialog = BottomSheetDialog(activity, 0)
                    val binding = DataBindingUtil.inflate<BottomSheetDatabaseOptionsBinding>(LayoutInflater.from(activity), 2131558707, null, false)
                    binding.setViewModel(activity.viewModel)
                    binding.setLifecycleOwner(activity)
                    binding.header.listener = activity
                    val optionsDialog = activity.bottomSheetDatabaseOptionsDialog
                    optionsDialog.setContentView(binding.root)
                    // Landscape uses the 80-percent sheet helper, and portrait wraps the content.
                    if (Utils.isLandscape()) {
                        Utils.setup80PercentBottomSheet(activity.bottomSheetDatabaseOptionsDialog, activity)
                    } else {
                        Utils.setWrapContent(activity.bottomSheetDatabaseOptionsDialog, activity)
                    }
                    // Forcing STATE_EXPANDED on show keeps the sheet from opening in its collapsed
                    // state.
                    optionsDialog.setOnShowListener { shownDialog ->
                        (shownDialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    // Edit and rename share one handler selected by its last argument, while
                    // delete uses a separate constructor.
                    binding.editOption.clicks { DatabaseDialogHandler(activity, databaseListModel, optionsDialog, 0).invoke() }
                    binding.renameOption.clicks { DatabaseDialogHandler(activity, databaseListModel, optionsDialog, 1).invoke() }
                    binding.deleteOption.clicks { DatabaseDialogHandler(databaseListModel, activity, optionsDialog).invoke() }
                    optionsDialog.show()
            } else {
                    activity.showEnterDialog()
            }
            return Unit}
            // Types 15, 16 and 18 receive an RxJava Disposable that is only type-checked. Type 15
            // shows the animated loading dialog, and types 16 and 18 show the standard one.
            15 -> {value as LoadingEvent
            activity.createLottieDialog("", "loading.json")
            return Unit}
            16 -> {value as LoadingEvent
            activity.showLoadingDialog()
            return Unit}
            17 -> {val th = value as Throwable
            activity.showThrowableError(th, ErrorActionCategory.Delete())
            return Unit}
            18 -> {value as LoadingEvent
            activity.showLoadingDialog()
            return Unit}
        }
        // Any type outside 0 to 18 lands here and dialogs are reset. An error whose message
        // contains the given string resource (case-sensitive) gets the error dialog, and all
        // others, including a null message, get the generic throwable error.
        val thException2 = value as Throwable
        activity.resetDialogs()
        val message = thException2.message
        if (message != null) {
                val expectedMessage = activity.getString(2132020466)
                if (message.contains(expectedMessage, false)) {
                    activity.showErrorDialog(thException2)
                    return Unit
            }
        }
        activity.showThrowableError(thException2)
        return Unit
    }
}
