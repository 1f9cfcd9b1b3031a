/*
 * No-argument callback for the reset-password activity. kind 0 starts a
 * ForgotPasswordSubmitCoroutine through BindingAdapters.launch. Kinds 1, 2 and any other value
 * open LoginActivity and call finishAffinity, which finishes this activity and those below it in
 * the task that share its affinity. ResetPasswordCallback uses kinds 1 and 2 for a sheet's close
 * and apply buttons, so both lead back to login.
 */
package resetpassword;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import adapters.BindingAdapters;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.velsalia.mobile.login.LoginActivity;
import com.velsalia.mobile.resetpassword.ResetPasswordActivity;

public final class LoginRedirectCallback implements Function0 {
    public final int kind;
    public final ResetPasswordActivity activity;

    public LoginRedirectCallback(ResetPasswordActivity resetPasswordActivity, int kind) {
        this.kind = kind;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ResetPasswordActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BindingAdapters.launch(com.bumptech.glide.d_2.s(activity), null, 0, new ForgotPasswordSubmitCoroutine(activity, null), 3);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, (Class<?>) LoginActivity.class));
                activity.finishAffinity();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, (Class<?>) LoginActivity.class));
                activity.finishAffinity();
                return unit;
        }
    }
}
