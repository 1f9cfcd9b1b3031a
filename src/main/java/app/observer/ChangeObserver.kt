/*
 * Routes each observed value to one of several screens, picked by the integer code passed in at
 * construction. Both the target and the value are cast to the types that code expects, so the code
 * must match what the target really is. Codes 1 to 3 size a bottom sheet from an item count, and 6
 * clears a captured boolean flag. Codes 9 and 10 handle a save or OTP result by showing a toast or
 * finishing the screen. Any other code treats the value as a profile and chooses which
 * verification dialog to show.
 */
package app.observer


import androidx.lifecycle.Observer

import app.ui.base.showCustomToast
import app.ui.base.showThrowableError

import account.AccountCashBottomSheet
import account.AccountSelectDialog
import account.TransferSelectDialog


import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.wrongVerifCode
import com.velsalia.mobile.informationservice.profilebilling.ProfileBillingActivity
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity
import com.velsalia.mobile.settings.SettingActivity

import kotlin.jvm.internal.Ref

/**
 * target is the object acted on and type chooses the branch; both are fixed for the observer's
 * lifetime, so one instance serves one screen.
 */
class ChangeObserver(val target: Any, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // AccountSelectDialog
            1 -> with(target as AccountSelectDialog) {
                // The value is read as a nullable item count; a count of 0 leaves the sheet's
                // height untouched.
                val currentItemCount = (value as Int?)
                if (currentItemCount != 0) {
                    // Seven or more items give a full-height sheet and fewer give 80 percent, e.g.
                    // 7 is full height and 6 is 80 percent; the 80 percent call only runs when
                    // dialog is non-null.
                    if (currentItemCount!! >= 7) {
                        Utils.setupFullHeightBottomSheet(dialog, requireActivity())
                    } else {
                        dialog?.let { Utils.setup80PercentBottomSheet(it, requireActivity()) }
                    }
                }
            }

            // TransferSelectDialog
            2 -> with(target as TransferSelectDialog) {
                // Same sizing rule as case 1, with the same threshold of 7.
                val currentItemCount = (value as Int?)
                if (currentItemCount != 0) {
                    if (currentItemCount!! >= 7) {
                        Utils.setupFullHeightBottomSheet(dialog, requireActivity())
                    } else {
                        dialog?.let { Utils.setup80PercentBottomSheet(it, requireActivity()) }
                    }
                }
            }

            // AccountCashBottomSheet
            3 -> with(target as AccountCashBottomSheet) {
                // Same sizing rule as cases 1 and 2, applied to the cash bottom sheet.
                val currentItemCount = (value as Int?)
                if (currentItemCount != 0) {
                    if (currentItemCount!! >= 7) {
                        Utils.setupFullHeightBottomSheet(dialog, requireActivity())
                    } else {
                        dialog?.let { Utils.setup80PercentBottomSheet(it, requireActivity()) }
                    }
                }
            }

            // SelectWarehouseActivity: isFirstLoad flag captured by the observer
            6 -> with(target as Ref.BooleanRef) {
                // Only the first emission after the flag was set to true flips it; later emissions
                // find it false and change nothing, so the owner can tell the first load apart.
                if (element) element = false
            }

            // ProfileBillingActivity
            9 -> with(target as ProfileBillingActivity) {
                // A false value does nothing; only true shows a toast and then closes the screen.
                if (value as Boolean) {
                    // The auto-billing toast needs both useAutoBill and autoBillEnabled; otherwise
                    // the profile toast is shown. The stop-auto-billing branch of another version,
                    // whose flags and views this screen does not hold, stands in ChangeObserverOtherVersion.
                    if (viewModel.useAutoBill.value == true && viewModel.autoBillEnabled.value == true) {
                        showCustomToast("Auto Billing berhasil disimpan", "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    } else {
                        showCustomToast("Profil Tagihan berhasil disimpan", "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    }
                    finish()
                }
            }

            // InputOtpActivity
            10 -> with(target as InputOtpActivity) {
                // Null, true and false are handled separately; null leaves the screen as it is.
                val isSuccess = value as Boolean?
                when (isSuccess) {
                    true -> {
                        // Success handling with bothVerification parameter
                        val bothVerification = intent.data?.getQueryParameter("isBothVerification")?.toBoolean()

                        // The query parameter is parsed with toBoolean, so only the text "true"
                        // (ignoring case) gives true; a missing data URI or parameter gives null
                        // and takes the else branch.
                        if (bothVerification != null && bothVerification) {
                            finishWithResult(
                                "SUCCESS_OTP",
                                bothVerification,
                                getString(2132018992),
                                flagActivity.orEmpty()
                            )
                        } else {
                            // Both branches pass the same result code, message and flag; only the
                            // second argument differs, false here.
                            finishWithResult(
                                "SUCCESS_OTP",
                                false,
                                getString(2132018992),
                                flagActivity.orEmpty()
                            )
                        }
                    }
                    false -> {
                        // Error handling
                        if (viewModel.error.message.orEmpty().wrongVerifCode()) {
                            // Error text that wrongVerifCode recognises gets a red toast, and the
                            // OTP fields are cleared for re-entry; any other error goes to the
                            // generic throwable display.
                            showCustomToast(getString(2132018991), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
                            clearAllOtpFields()
                        } else {
                            showThrowableError(viewModel.error)
                        }
                    }
                    else -> {
                        // null case - do nothing
                    }
                }
            }

            // SettingActivity
            else -> with(target as SettingActivity) {
                // A null profile shows nothing. The checks run in order: neither contact verified,
                // then an email present, then a mobile present. A profile with neither email nor
                // mobile but one contact verified shows no dialog.
                val data = value as ProfileModel?

                data?.let { model ->
                    if (!model.verifyEmail && !model.verifyMobile) {
                        // Belum ada verifikasi sama sekali
                        showConfirmationDialog(
                            "",
                            getString(2132020910),
                            resources.getString(2132019837),
                            true,
                            false,
                            "",
                            false,
                            ""
                        )
                    } else if (!model.emptyEmail) {
                        // Already has email - check verification status
                        if (model.verifyEmail && model.validateEmail) {
                            // A verified and validated email goes straight to the verification
                            // dialog with the whole model.
                            showVerificationDialog(model)
                        } else if (!model.verifyEmail) {
                            // The description string takes the current email as its format
                            // argument.
                            val description = resources.getString(2132019839, model.email)
                            // verifyEmail is always false inside this branch, so the choice rests
                            // on emptyMobile alone: with no mobile the seventh argument is false
                            // and the last is empty, and with a mobile both are set.
                            if (model.emptyMobile || model.verifyEmail) {
                                showConfirmationDialog(
                                    "VERIFICATION_EMAIL",
                                    getString(2132020913),
                                    description,
                                    false,
                                    true,
                                    getString(2132020920),
                                    false,
                                    ""
                                )
                            } else {
                                showConfirmationDialog(
                                    "VERIFICATION_EMAIL",
                                    getString(2132020913),
                                    description,
                                    false,
                                    true,
                                    getString(2132020920),
                                    true,
                                    getString(2132018872)
                                )
                            }
                        } else if (!model.validateEmail) {
                            // Reached only when the email is verified but not validated; the
                            // message is formatted with updateEmail and mobile.
                            showConfirmationDialog(
                                "VALIDATION_EMAIL",
                                getString(2132020870),
                                getString(2132019838, model.updateEmail, model.mobile),
                                false,
                                true,
                                getString(2132020878),
                                true,
                                getString(2132017363)
                            )
                        }
                    } else if (!model.emptyMobile) {
                        // With no email but a mobile present, and at least one contact verified,
                        // the verification dialog is shown directly.
                        showVerificationDialog(model)
                    }
                }
            }
        }
    }
}
