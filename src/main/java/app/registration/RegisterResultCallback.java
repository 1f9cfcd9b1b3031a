/*
 * Feeds the outcome of two requests into the view model's LiveData by index. Indices 0 and 2 pass
 * the received Boolean to registerSuccess and otpSuccess. Index 1 and any other index take a
 * Throwable, drop it and post false to registerSuccess and otpSuccess respectively.
 */
package app.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterResultCallback implements Function1 {
    public final int caseIndex;
    public final RegisterViewModel viewModel;

    public RegisterResultCallback(RegisterViewModel registerViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = registerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        RegisterViewModel registerViewModel = this.viewModel;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(registerViewModel, "this$0");
                // setValue must run on the main thread, so this callback must be invoked there;
                // the Boolean passes through unchanged, null included.
                registerViewModel.registerSuccess.setValue(bool);
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(registerViewModel, "this$0");
                registerViewModel.registerSuccess.setValue(Boolean.FALSE);
                return unit;
            case 2:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(registerViewModel, "this$0");
                registerViewModel.otpSuccess.setValue(bool2);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(registerViewModel, "this$0");
                registerViewModel.otpSuccess.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
