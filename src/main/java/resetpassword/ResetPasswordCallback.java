/*
 * One-argument callback whose kind decides how the reset-password activity reacts to a value. kind
 * 0 shows or hides a loading dialog for a Boolean, kind 1 shows a notification sheet carrying a
 * message string, and kind 2 shows an error dialog for a Throwable. Any other kind sets the new
 * password field's look from its text. Every branch returns Unit, and the argument must have the
 * type its kind expects or the cast fails.
 */
package resetpassword;

import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import dialog.DialogFactory;
import kotlin.jvm.functions.Function1;
import app.notification.NotificationSheet;
import kotlin.Unit;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.login.databinding.ActivityResetPasswordBinding;
import com.velsalia.mobile.resetpassword.ResetPasswordActivity;

public final class ResetPasswordCallback implements Function1 {
    public final int kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg0) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ResetPasswordActivity activity = this.activity;
        switch (kind) {
            case 0: {
                boolean isLoading = ((Boolean) arg0).booleanValue();
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // On false, resetDialogs is called rather than a loading-specific hide.
                if (isLoading) {
                    ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }
                return unit;
            }
            case 1: {
                String it = (String) arg0;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The sheet shows the passed text as its message alongside resource strings, and
                // both of its buttons are wired so that closing or confirming leads to the login
                // screen.
                NotificationSheet notificationSheet = DialogFactory.newNotificationSheet(2131231838, activity.getString(2132020592), it, activity.getString(2132018639), false, null, 48);
                notificationSheet.onCloseClicked = new LoginRedirectCallback(activity, 1);
                notificationSheet.onApplyClicked = new LoginRedirectCallback(activity, 2);
                notificationSheet.show(activity.getSupportFragmentManager(), notificationSheet.getTag());
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) arg0;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                // The error is shown under a Process action category, with null for the remaining
                // options.
                ErrorDialogHelper.showThrowableError$default(activity, error, new ErrorActionCategory.Process(), null, null, null, 28);
                return unit;
            }
            default: {
                // Updates the new password field's state while the password text changes
                String text = (String) arg0;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityResetPasswordBinding binding;
                // Non-empty invalid text shows the error state only while the field has focus and
                // otherwise leaves the state unchanged. Valid text, or empty text in a focused
                // field, shows the default state; empty text in an unfocused field shows the
                // inactive state. E.g. typing a valid password gives default, and erasing it all
                // while still focused also gives default.
                if (FunctionUtilKt.isNotEmptyOrNull(text)) {
                    Utils utils = Utils.INSTANCE;
                    // isNotEmptyOrNull already ruled out null, so this check holds.
                    Intrinsics.checkNotNull(text);
                    if (!utils.isValidPassword(text)) {
                        ActivityResetPasswordBinding invalidBinding = activity.binding;
                        // binding is read again at each use and must already be set; a null
                        // binding throws UninitializedPropertyAccessException rather than
                        // returning.
                        if (invalidBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (invalidBinding.newPasswordField.hasFocus()) {
                            ActivityResetPasswordBinding focusedBinding = activity.binding;
                            if (focusedBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            focusedBinding.newPasswordField.showErrorState();
                            return unit;
                        }
                        return unit;
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityResetPasswordBinding emptyBinding = activity.binding;
                    if (emptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!emptyBinding.newPasswordField.hasFocus()) {
                        ActivityResetPasswordBinding unfocusedBinding = activity.binding;
                        if (unfocusedBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        unfocusedBinding.newPasswordField.showInactiveState();
                        return unit;
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Shared end of the valid-text and focused-empty paths.
                binding.newPasswordField.showDefaultState();
                return unit;
            }
        }
    }
}
