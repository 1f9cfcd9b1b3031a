package app.core;

import io.reactivex.rxjava3.functions.Action;
























import forgotpassword.ForgotPasswordViewModel;
import app.nextbill.NextBillViewModel;
import app.useraccess.CreateUserAccessViewModel;




/**
 * One class serves as several view models' Rx finally actions. run() casts target to the type its
 * kind expects, so a kind paired with the wrong target fails with a ClassCastException when it
 * runs. (The library callbacks that shared this class are in SwitchingCallbackLibraryCopies.)
 */
public final class SwitchingCallback implements Action {
    // Selects which of the bundled callback bodies runs for the captured target.
    public final int kind;
    public final Object target;

    /**
     * The target must match what kind selects in every method that will be called on this
     * instance.
     */
    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Labels match regardless of their order. Default therefore covers every kind other than
        // 0, 1 and 2 (kinds 4 to 6, which nothing builds, stand in SwitchingCallbackLibraryCopies).
        switch (this.kind) {
            case 0:
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                loginViewModel.isBusy.setValue(Boolean.FALSE);
                return;
            case 1:
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) this.target;
                forgotPasswordViewModel.isLoading.setValue(Boolean.FALSE);
                return;
            case 2:
                NextBillViewModel nextBillViewModel = (NextBillViewModel) this.target;
                nextBillViewModel.loading.setValue(Boolean.FALSE);
                return;
            default:
                CreateUserAccessViewModel createUserAccessViewModel = (CreateUserAccessViewModel) this.target;
                createUserAccessViewModel.isSaving.setValue(Boolean.FALSE);
                return;
        }
    }

    // Rethrows checked exceptions through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This method never returns. Callers write "throw rethrow(th)" so the compiler sees the
        // path end, and T is inferred unchecked so no throws clause is needed.
        throw (T) thrown;
    }
}
