/*
 * Observes Boolean results on the settings screen and decides whether to open the OTP input deep
 * link with request code 200. An integer fixed at construction picks one of three reactions. Type
 * 0 only clears dialogs and shows the last error on false. Type 1 always opens OTP input for a
 * non-null value and records the OTP start time on true. Any other type opens the email-validation
 * OTP link, but on false it first checks the stored OTP value for the mobile number. Profile
 * details come from the view model each time, so the link reflects the profile at the moment of
 * the change.
 */
package settings.adapter;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.settings.SettingActivity;

import dialog.ConfirmationDialog;

import kotlin.jvm.internal.Intrinsics;

// Observers that may lead to the OTP input screen; type selects which one runs.
public final class SettingOtpObserver implements Observer<Object> {
    public final int type;
    public final SettingActivity activity;
    public final SettingsViewModel viewModel;

    public SettingOtpObserver(SettingActivity activity, SettingsViewModel viewModel, int type) {
        this.type = type;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                Boolean otpUiMode = (Boolean) value;
                int i = SettingActivity.DEFAULT_VALUE;
                // A null value leaves dialogs untouched, and any non-null value clears them first.
                if (otpUiMode != null) {
                    activity.resetDialogs();
                    if (!otpUiMode) {
                        // Only false reaches here; true just clears the dialogs.
                        ErrorDialogHelper.showError(activity, viewModel.lastError, null, null, null, null, 30);
                    }
                }
                return;
            }
            case 1: {
                Boolean otpUiMode = (Boolean) value;
                int i = SettingActivity.DEFAULT_VALUE;
                if (otpUiMode != null) {
                    activity.resetDialogs();
                    // True stamps the current time as the OTP start for this mobile number, using
                    // an empty string as the key when no mobile is known.
                    if (otpUiMode) {
                        long currentTimeMillis = System.currentTimeMillis();
                        ProfileModel currentProfile = activity.getViewModel().getProfile();
                        String mobile = currentProfile != null ? currentProfile.getMobile() : null;
                        PreferenceUtil.INSTANCE.setPreferencesTimeRemainingOtp(currentTimeMillis, mobile != null ? mobile : "");
                    }
                    // The OTP screen opens for true and false alike; only the timestamp depends on
                    // the value.
                    ProfileModel profile = viewModel.getProfile();
                    // True only when neither email nor mobile is verified, and a missing profile
                    // counts as unverified. Example: verified email with unverified mobile gives
                    // false, and both unverified gives true.
                    boolean isBothVerification = (PrimitiveExtensionsKt.orFalse(profile != null ? Boolean.valueOf(profile.getVerifyEmail()) : null) || PrimitiveExtensionsKt.orFalse(profile != null ? Boolean.valueOf(profile.getVerifyMobile()) : null)) ? false : true;
                    ProfileModel phoneProfile = activity.getViewModel().getProfile();
                    // A missing profile puts the text null into the phone parameter, because the
                    // value is joined into the link as a string.
                    activity.launchForResult(new Intent("android.intent.action.VIEW", Uri.parse("vendorapp://input_otp?phone=" + (phoneProfile != null ? phoneProfile.getMobile() : null) + "&flagActivity=settings&isBothVerification=" + isBothVerification)), 200);
                }
                return;
            }
            default: {
                Boolean otpUiMode = (Boolean) value;
                int i = SettingActivity.DEFAULT_VALUE;
                // Unlike the other branches, dialogs are cleared even for a null value.
                activity.resetDialogs();
                if (otpUiMode != null) {
                    Intent intentNow;
                    if (Intrinsics.areEqual(otpUiMode, Boolean.TRUE)) {
                        // On true, the branch shows the view model's current version label as a
                        // toast, records the OTP start time and dismisses the confirmation dialog
                        // before building the link.
                        ErrorDialogHelper.showToast(activity, viewModel.getVersionLabel().getValue(), null, 14);
                        long currentTimeMillis = System.currentTimeMillis();
                        ProfileModel profile = viewModel.getProfile();
                        String mobile = profile != null ? profile.getMobile() : null;
                        PreferenceUtil.INSTANCE.setPreferencesTimeRemainingOtp(currentTimeMillis, mobile != null ? mobile : "");
                        ConfirmationDialog confirmationDialog = activity.confirmationDialog;
                        // confirmationDialog must already be assigned. If it is not, an
                        // uninitialized-property exception is thrown and no OTP screen opens.
                        if (confirmationDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                            throw null;
                        }
                        confirmationDialog.dismiss();
                        ProfileModel phoneProfile = viewModel.getProfile();
                        ProfileModel emailProfile = viewModel.getProfile();
                        intentNow = new Intent("android.intent.action.VIEW", Uri.parse("vendorapp://input_otp?phone=" + (phoneProfile != null ? phoneProfile.getMobile() : null) + "&status=validation_email&flagActivity=settings&update-email=" + (emailProfile != null ? emailProfile.getUpdateEmail() : null)));
                    } else {
                        ProfileModel profile = viewModel.getProfile();
                        String mobile = profile != null ? profile.getMobile() : null;
                        // On false, a stored value of 0 for this mobile stops the flow with a red
                        // toast, and nothing is launched.
                        if (PreferenceUtil.INSTANCE.getPreferencesTimeRemainingOtp(mobile != null ? mobile : "") == 0) {
                            ErrorDialogHelper.showToast(activity, viewModel.getVersionLabel().getValue(), "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                            return;
                        }
                        ProfileModel phoneProfile = viewModel.getProfile();
                        ProfileModel emailProfile = viewModel.getProfile();
                        // Otherwise the same email-validation link as the true branch is built.
                        intentNow = new Intent("android.intent.action.VIEW", Uri.parse("vendorapp://input_otp?phone=" + (phoneProfile != null ? phoneProfile.getMobile() : null) + "&status=validation_email&flagActivity=settings&update-email=" + (emailProfile != null ? emailProfile.getUpdateEmail() : null)));
                    }
                    // Both paths that reach this line launch the OTP screen with request code 200.
                    activity.launchForResult(intentNow, 200);
                }
                return;
            }
        }
    }
}
