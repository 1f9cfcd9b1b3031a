/*
 * No-argument callback that takes focus away from one password field of the reset-password screen
 * and resets its password icon. kind 0 acts on confirmPasswordField and every other kind on
 * newPasswordField; the binding is captured at construction.
 */
package resetpassword;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.login.databinding.ActivityResetPasswordBinding;

public final class FocusClearCallback implements Function0<Unit> {
    public final int kind;
    public final ActivityResetPasswordBinding binding;

    public FocusClearCallback(ActivityResetPasswordBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ActivityResetPasswordBinding binding = this.binding;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                InputFieldBasicNewUi inputFieldBasicNewUi = binding.confirmPasswordField;
                // Runs on every call, whatever the field's current focus.
                inputFieldBasicNewUi.clearFocus();
                inputFieldBasicNewUi.resetPasswordIcon();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                InputFieldBasicNewUi inputFieldBasicNewUi2 = binding.newPasswordField;
                inputFieldBasicNewUi2.clearFocus();
                inputFieldBasicNewUi2.resetPasswordIcon();
                return unit;
        }
    }
}
