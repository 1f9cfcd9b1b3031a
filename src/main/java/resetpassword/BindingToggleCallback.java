/*
 * Boolean callback that resets the password icon of one field on the reset-password screen when
 * given true and does nothing on false. kind 0 targets confirmPasswordField and any other kind
 * targets newPasswordField, through the binding captured at construction.
 */
package resetpassword;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.velsalia.mobile.login.databinding.ActivityResetPasswordBinding;

public final class BindingToggleCallback implements Function1 {
    public final int kind;
    public final ActivityResetPasswordBinding binding;

    public BindingToggleCallback(ActivityResetPasswordBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ActivityResetPasswordBinding binding = this.binding;
        // The argument must be a non-null Boolean; anything else fails in the cast or unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (booleanValue) {
                    binding.confirmPasswordField.resetPasswordIcon();
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (booleanValue) {
                    binding.newPasswordField.resetPasswordIcon();
                }
                return unit;
        }
    }
}
