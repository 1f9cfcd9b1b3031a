/*
 * One-argument callback whose kind picks a rule or result handler for ResetPasswordViewModel. kind
 * 0 maps the confirmation text to whether it mismatches the password, and kind 1 maps a (password,
 * confirmation) pair to whether submit is allowed. kind 2 marks the reset as succeeded, kind 3
 * posts a message event to toastMessage, and any other kind posts an error event to errorEvent.
 * Kinds 0 and 1 return a Boolean, the rest Unit.
 */
package resetpassword;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.helpers.UiHelper;
import kotlin.Unit;
import kotlin.Pair;

import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

public final class ValidationCallback implements Function1 {
    public final int kind;
    public final ResetPasswordViewModel viewModel;

    public ValidationCallback(ResetPasswordViewModel resetPasswordViewModel, int kind) {
        this.kind = kind;
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Confirmation entered but different from the password
                String confirmPassword = (String) obj;
                Intrinsics.checkNotNullParameter(resetPasswordViewModel, "this$0");
                // A blank confirmation is never flagged, so no mismatch shows before the user
                // types. The password is read from passwordInput; a change of either field
                // recomputes this.
                return Boolean.valueOf(FunctionUtilKt.isNotBlankOrNull(confirmPassword) && !Intrinsics.areEqual(confirmPassword, RxExtensionKt.getString(resetPasswordViewModel.passwordInput)));
            case 1:
                // Valid password whose confirmation matches
                Pair valuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(resetPasswordViewModel, "this$0");
                String str = (String) valuePair.getFirst();
                boolean isPasswordValid = FunctionUtilKt.isNotBlankOrNull(str);
                // A blank password stays false and skips isValidPassword; a non-blank one must
                // also pass it.
                if (isPasswordValid && !Utils.INSTANCE.isValidPassword(str == null ? "" : str)) {
                    isPasswordValid = false;
                }
                String str2 = (String) valuePair.getSecond();
                // The confirmation is compared with passwordInput's current value rather than the
                // pair's first element. E.g. ("Secret12", "Secret12") is true when isValidPassword
                // accepts it, and ("Secret12", "Secret13") is false.
                return Boolean.valueOf(isPasswordValid && FunctionUtilKt.isNotBlankOrNull(str2) && Intrinsics.areEqual(str2, RxExtensionKt.getString(resetPasswordViewModel.passwordInput)));
            case 2:
                Intrinsics.checkNotNullParameter(resetPasswordViewModel, "this$0");
                // Each success sets TRUE again; no branch here sets it to false.
                resetPasswordViewModel.resetSucceeded.setValue(Boolean.TRUE);
                return unit;
            case 3:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(resetPasswordViewModel, "this$0");
                UiHelper.postEvent(it, resetPasswordViewModel.toastMessage);
                return unit;
            default:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(resetPasswordViewModel, "this$0");
                UiHelper.postErrorEvent(error, resetPasswordViewModel.errorEvent);
                return unit;
        }
    }
}
