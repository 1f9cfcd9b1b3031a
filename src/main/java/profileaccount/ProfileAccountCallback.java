/*
 * Reacts to Boolean results for ProfileAccountActivity, and the branch number fixed at
 * construction picks which reaction runs on each invoke. Most branches first clear the activity's
 * dialogs, then update its loading state, show a toast or an error dialog, or end the screen.
 * Branches 0 and 5 report a finished request: on success they dismiss the confirmation dialog and
 * finish the activity, and on failure they show the view model's lastError. The default branch
 * handles a saved profile and reads updatedProfile, profileData and emailData from the view model.
 * It starts an OTP step for a changed e-mail, returns RESULT_OK with a message for a changed
 * mobile, or otherwise shows a toast.
 */
package profileaccount;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.profileaccount.ProfileAccountActivity;
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity;

import app.ui.base.ErrorDialogHelper;

import dialog.ConfirmationDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAccountCallback implements Function1 {
    /**
     * Selects the reaction in invoke. Branches 0 to 5 are listed, and any other value runs the
     * default save-result handling.
     */
    public final int branch;
    /**
     * The screen that every branch acts on. Its view model supplies the lastError, message and
     * profile LiveData read below.
     */
    public final ProfileAccountActivity activity;

    public ProfileAccountCallback(ProfileAccountActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    // Each branch handles one LiveData observer of the profile account screen.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.branch;
        ProfileAccountActivity activity = this.activity;
        // The value is cast before the switch, so every branch needs a Boolean or null. Any other
        // type throws ClassCastException, even in branches that check for null.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resetDialogs();
                // Unboxed without a null check, so this branch needs a non-null value. True means
                // success, and false shows the error.
                if (bool.booleanValue()) {
                    ConfirmationDialog confirmationDialog = activity.confirmationDialog;
                    if (confirmationDialog != null) {
                        confirmationDialog.dismiss();
                        String string = activity.getString(2132018187);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ErrorDialogHelper.showCustomToast(activity, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                        activity.finish();
                    } else {
                        // confirmationDialog is a late-initialised property. If a true result
                        // arrives before it is set, UninitializedPropertyAccessException is
                        // thrown, so no toast is shown and the screen stays open.
                        Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                        throw null;
                    }
                } else {
                    // lastError is read at this moment, so it must already hold the failure behind
                    // this false value. The screen stays open.
                    ErrorDialogHelper.showThrowableError(activity, activity.getViewModel().lastError, null, null, null, null, 30);
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resetDialogs();
                // Branches 1 to 4 are identical. A null value only clears the dialogs, and any
                // Boolean is passed on to setLoadingState.
                if (bool != null) {
                    activity.setLoadingState(bool);
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resetDialogs();
                if (bool != null) {
                    activity.setLoadingState(bool);
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resetDialogs();
                if (bool != null) {
                    activity.setLoadingState(bool);
                }
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resetDialogs();
                if (bool != null) {
                    activity.setLoadingState(bool);
                }
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resetDialogs();
                if (bool != null) {
                    // Only TRUE counts as success here, and false shows lastError. Null skips both
                    // and only clears the dialogs.
                    if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                        // The toast shows the view model's message field, so that field must be
                        // set before this value is published.
                        ErrorDialogHelper.showCustomToast(activity, activity.getViewModel().message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                        ConfirmationDialog confirmationDialog2 = activity.confirmationDialog;
                        if (confirmationDialog2 != null) {
                            confirmationDialog2.dismiss();
                            activity.finish();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                            throw null;
                        }
                    } else {
                        ErrorDialogHelper.showThrowableError(activity, activity.getViewModel().lastError, null, null, null, null, 30);
                    }
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A false value does nothing at all, not even resetDialogs, and a null value fails
                // when it is unboxed.
                if (bool.booleanValue()) {
                    activity.resetDialogs();
                    ProfileModel profileModel = (ProfileModel) activity.getViewModel().updatedProfile.getValue();
                    // updatedProfile may be unset, which gives null here. Null does not equal "",
                    // so a missing profile also takes the OTP path below.
                    String updateEmail = profileModel != null ? profileModel.getUpdateEmail() : null;
                    String str = "";
                    if (!Intrinsics.areEqual(updateEmail, "")) {
                        // A changed e-mail still has to be confirmed with an OTP.
                        ProfileModel currentProfile = (ProfileModel) activity.getViewModel().profileData.getValue();
                        String currentMobile = currentProfile != null ? currentProfile.getMobile() : null;
                        // Records the current time against the current mobile number, or against
                        // "" when no number is loaded, before the OTP screen opens.
                        PreferenceUtil.INSTANCE.setPreferencesTimeRemainingOtp(System.currentTimeMillis(), currentMobile != null ? currentMobile : str);
                        Intent intent = new Intent(activity, (Class<?>) InputOtpActivity.class);
                        ProfileModel profileModel2 = (ProfileModel) activity.getViewModel().profileData.getValue();
                        intent.putExtra("phone", profileModel2 != null ? profileModel2.getMobile() : null);
                        intent.putExtra("status", "validation_email");
                        // String.valueOf turns a null emailData value into the text "null" instead
                        // of leaving the extra out.
                        intent.putExtra("update-email", String.valueOf(activity.getViewModel().emailData.getValue()));
                        intent.putExtra("update-use-wa", true);
                        ProfileModel profileModel3 = (ProfileModel) activity.getViewModel().profileData.getValue();
                        // use-wa holds a boxed Boolean, or null when profileData is not loaded.
                        intent.putExtra("use-wa", profileModel3 != null ? Boolean.valueOf(profileModel3.getUseWhatsApp()) : null);
                        // This path does not finish the screen. It stays open while the OTP screen
                        // is launched with the number 200.
                        activity.launchForResult(intent, 200);
                    } else {
                        ProfileModel profileModel4 = (ProfileModel) activity.getViewModel().updatedProfile.getValue();
                        // As with the e-mail, a null updatedProfile or a null updateMobile counts
                        // as changed, so this path sets a result instead of showing the toast.
                        if (!Intrinsics.areEqual(profileModel4 != null ? profileModel4.getUpdateMobile() : null, "")) {
                            Intent intent2 = new Intent();
                            intent2.putExtra("INTENT_KEY", true);
                            intent2.putExtra("EXTRA_MESSAGE_EDIT_ACCOUNT", activity.getString(2132020874));
                            // -1 is Activity.RESULT_OK. The intent carries INTENT_KEY set to true
                            // and a message string for the caller.
                            activity.setResult(-1, intent2);
                        } else {
                            String string2 = activity.getString(2132019836);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            ErrorDialogHelper.showCustomToast(activity, string2, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                        }
                        // Both the mobile-changed path and the nothing-changed path close the
                        // screen, after setting the result or showing the toast.
                        activity.finish();
                    }
                }
                return unit;
        }
    }
}
