/*
 * Runs one of two actions from the input-auth sheet, chosen by kind. Kind 0 opens the device's
 * email app. Any other value opens the forgot-password screen for the last user and closes the
 * sheet.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import kotlin.ResultKt;

import com.velsalia.mobile.forgotpassword.ForgotPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

/** Opens email or forgot-password flow from the input-auth sheet. */
public final class ForgotPasswordHandler implements Function0 {
    public final int kind;
    public final InputAuthBottomSheet fragment;

    public ForgotPasswordHandler(InputAuthBottomSheet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit r0 = Unit.INSTANCE;
        int kind = this.kind;
        InputAuthBottomSheet fragment = this.fragment;
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intent email = new Intent("android.intent.action.MAIN");
            email.addCategory("android.intent.category.APP_EMAIL");
            // This is the value of Intent.FLAG_ACTIVITY_NEW_TASK, so the email app starts in a new
            // task.
            int newTaskFlag = 268435456;
            email.addFlags(newTaskFlag);
            // If no app handles the email intent, startActivity throws. The catch keeps the sheet
            // open, and the failure value goes no further.
            try {
                fragment.requireActivity().startActivity(email);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        } else {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intent forgot = new Intent(fragment.requireActivity(), ForgotPasswordActivity.class);
            String str = (String) ((LoginViewModel) fragment.viewModelProvider.getValue()).lastUser.getValue();
            // With no remembered user the extra is an empty string, never null.
            if (str == null) {
                str = "";
            }
            forgot.putExtra("account", str);
            fragment.startActivity(forgot);
            fragment.dismiss();
        }
        return r0;
    }
}
