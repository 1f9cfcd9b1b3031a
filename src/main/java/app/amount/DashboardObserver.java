/*
 * Observes LiveData for the dashboard's OTP flow and turns each emitted value into navigation or
 * feedback. caseId chooses one of three handlers: one for a pair of success flag and
 * ResendVerifOtp, one for a plain Boolean outcome, and a default that opens the OTP screen for any
 * non-null pair. The OTP screen is reached through an input_otp URI built from the profile's
 * mobile and update email plus the ResendVerifOtp WhatsApp flag and remaining time. It is launched
 * for result with request code 200.
 */
package app.amount;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.dashboard.DashboardActivity;

import dialog.ConfirmationDialog;
import app.ui.base.ErrorDialogHelper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardObserver implements Observer {
    public final int caseId;
    public final DashboardActivity activity;
    public final DashboardViewModel viewModel;

    public DashboardObserver(DashboardActivity activity, DashboardViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object p0) {
        int id = caseId;
        DashboardViewModel viewModel = this.viewModel;
        DashboardActivity b = this.activity;
        switch (id) {
            case 0: {
                Pair value = (Pair) p0;
                int requestCode18 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                // Dialogs are cleared before the value is checked, so a null pair still removes
                // them.
                b.resetDialogs();
                if (value != null) {
                    // first is unboxed, so a null first throws; second must be a ResendVerifOtp or
                    // the casts below fail.
                    boolean first = (Boolean) value.getFirst();
                    LiveData<ProfileModel> profileData = viewModel.getProfileMutable();
                    Object second = value.getSecond();
                    if (first) {
                        PreferenceUtil preferenceUtil = PreferenceUtil.INSTANCE;
                        // Stores the current time in milliseconds together with the mobile, which
                        // falls back to empty when the profile or its mobile is missing.
                        long plus = System.currentTimeMillis();
                        ProfileModel profileModel = (ProfileModel) profileData.getValue();
                        String mobile = profileModel != null ? profileModel.getMobile() : null;
                        if (mobile == null) {
                            mobile = "";
                        }
                        preferenceUtil.setPreferencesTimeRemainingOtp(plus, mobile);
                        ConfirmationDialog confirmationDialog = b.confirmationDialog;
                        if (confirmationDialog != null) {
                            confirmationDialog.dismiss();
                            ProfileModel phoneProfile = (ProfileModel) profileData.getValue();
                            ProfileModel emailProfile = (ProfileModel) profileData.getValue();
                            Uri parse17 = Uri.parse("sample-app://input_otp?phone=" + (phoneProfile != null ? phoneProfile.getMobile() : null) + "&status=validation_email&flagActivity=dashboard&update-email=" + Uri.encode(emailProfile != null ? emailProfile.getUpdateEmail() : null) + "&useWa=" + ((ResendVerifOtp) second).getUseWhatsApp() + "&remainingTime=" + ((ResendVerifOtp) second).getRemainingTime());
                            b.launchForResult(new Intent("android.intent.action.VIEW", parse17), 200);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                            throw null;
                        }
                    } else {
                        String remainingTime = ((ResendVerifOtp) second).getRemainingTime();
                        // On failure, the OTP screen still opens unless remainingTime is exactly
                        // 0, in which case a red toast shows lastErrorMessage. A null
                        // remainingTime counts as nonzero, and a non-numeric one throws
                        // NumberFormatException; for example, "45" opens the screen and "0" shows
                        // the toast.
                        if (remainingTime == null || Long.parseLong(remainingTime) != 0L) {
                            ConfirmationDialog confirmationDialog2 = b.confirmationDialog;
                            if (confirmationDialog2 != null) {
                                confirmationDialog2.dismiss();
                                ProfileModel phoneProfile = (ProfileModel) profileData.getValue();
                                ProfileModel emailProfile = (ProfileModel) profileData.getValue();
                                Uri parse16 = Uri.parse("sample-app://input_otp?phone=" + (phoneProfile != null ? phoneProfile.getMobile() : null) + "&status=validation_email&flagActivity=dashboard&update-email=" + Uri.encode(emailProfile != null ? emailProfile.getUpdateEmail() : null) + "&useWa=" + ((ResendVerifOtp) second).getUseWhatsApp() + "&remainingTime=" + ((ResendVerifOtp) second).getRemainingTime());
                                b.launchForResult(new Intent("android.intent.action.VIEW", parse16), 200);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                                throw null;
                            }
                        } else {
                            ErrorDialogHelper.showCustomToast(b, viewModel.lastErrorMessage, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                        }
                    }
                }
                return;
            }
            case 1: {
                Boolean it = (Boolean) p0;
                int requestCode17 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                // null does nothing, true only clears dialogs, and false shows the last error
                // without clearing dialogs first.
                if (it != null) {
                    if (it.booleanValue()) {
                        b.resetDialogs();
                    } else {
                        ErrorDialogHelper.showThrowableError$default(b, viewModel.getLastError(), null, null, null, null, 30);
                    }
                }
                return;
            }
            default: {
                Pair value2 = (Pair) p0;
                int requestCode18 = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                // Whatever the first value, a non-null pair opens the OTP screen. Unlike case 0,
                // this URI has no status parameter and confirmationDialog is not dismissed.
                if (value2 != null) {
                    b.resetDialogs();
                    LiveData<ProfileModel> profileData = viewModel.getProfileMutable();
                    ProfileModel phoneProfile = (ProfileModel) profileData.getValue();
                    ProfileModel emailProfile = (ProfileModel) profileData.getValue();
                    ResendVerifOtp otp = (ResendVerifOtp) value2.getSecond();
                    Uri parse14 = Uri.parse("sample-app://input_otp?phone=" + (phoneProfile != null ? phoneProfile.getMobile() : null) + "&flagActivity=dashboard&update-email=" + Uri.encode(emailProfile != null ? emailProfile.getUpdateEmail() : null) + "&useWa=" + otp.getUseWhatsApp() + "&remainingTime=" + otp.getRemainingTime());
                    b.launchForResult(new Intent("android.intent.action.VIEW", parse14), 200);
                }
                return;
            }
        }
    }
}
