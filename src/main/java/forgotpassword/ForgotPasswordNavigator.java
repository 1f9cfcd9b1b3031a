/*
 * Runs one of three ForgotPasswordActivity actions, chosen by caseId, when invoked with no
 * argument, returning Unit each time. Case 0 starts the submit work by handing a new
 * ForgotPasswordSubmitCoroutine for the activity to BindingAdapters.n0. Every other caseId leaves
 * the screen, so case 1 and the default case behave the same.
 */
package forgotpassword;

import kotlin.Unit;

import adapters.BindingAdapters;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.forgotpassword.ForgotPasswordActivity;
import com.velsalia.mobile.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordNavigator implements Function0 {
    // selects which of the activity actions this instance runs
    public final int caseId;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordNavigator(ForgotPasswordActivity forgotPasswordActivity, int caseId) {
        this.caseId = caseId;
        this.activity = forgotPasswordActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                BindingAdapters.n0(d_2.s(forgotPasswordActivity), null, 0, new ForgotPasswordSubmitCoroutine(forgotPasswordActivity, null), 3);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                // A non-empty account value opens LoginActivity, and finishAffinity closes this
                // activity and those below it in the task with the same affinity, so going back
                // does not return here. An empty value only finishes this screen. The cast assumes
                // accountIntent holds a String.
                if (((String) forgotPasswordActivity.accountIntent.getValue()).length() > 0) {
                    forgotPasswordActivity.startActivity(new Intent(forgotPasswordActivity, LoginActivity.class));
                    forgotPasswordActivity.finishAffinity();
                    return unit;
                }
                forgotPasswordActivity.finish();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                if (((String) forgotPasswordActivity.accountIntent.getValue()).length() > 0) {
                    forgotPasswordActivity.startActivity(new Intent(forgotPasswordActivity, LoginActivity.class));
                    forgotPasswordActivity.finishAffinity();
                    return unit;
                }
                forgotPasswordActivity.finish();
                return unit;
        }
    }
}
