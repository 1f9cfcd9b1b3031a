/*
 * Holds a selector and two untyped inputs, and run() branches on the selector to make one UI
 * update. Kind 12 locks and clears profile input fields depending on the profile's verification
 * flags. Kind 11 turns off the login captcha loading state, and kind 9 sets a bank-creation
 * screen's selected date from an account list model's as-of date. All fields are final and set
 * once by either constructor; any other kind does nothing.
 */
package app.task;



import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.login.LoginActivity;
import com.velsalia.mobile.login.databinding.ActivityLoginBinding;
import com.velsalia.mobile.settings.databinding.ActivityProfileAccountBinding;


import org.threeten.bp.LocalDate;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task and
 * {@code target} and {@code argument} carry its two inputs.
 */
public final class DispatchRunnable
implements Runnable {
    /**
     * Selects the branch in run(); any value other than 9, 11 or 12 falls through the switch with
     * no effect.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    public DispatchRunnable(int kind, Object argument, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Sets the same three fields as the other constructor with the parameters in a different
     * order, kind last, so the argument types at the call site pick the overload.
     */
    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // The program's kinds are 9, 11 and 12 (the libraries' kinds that shared this class, the
        // popup menu's kind 0 among them, and another version's kind 10 are in
        // DispatchRunnableLibraryCopies).
        switch (kind) {
            case 12: {
                // These casts throw ClassCastException if target is not a ProfileModel or, below,
                // argument is not an ActivityProfileAccountBinding.
                ProfileModel profile = (ProfileModel) this.target;
                boolean verifyEmail = profile.getVerifyEmail();
                Object binding = this.argument;
                // The two checks are independent, so one run may lock both fields; each disables
                // its field, sets its text color and clears its input.
                if (verifyEmail && profile.getEmptyMobile()) {
                    InputFieldBasicNewUi nameInput = ((ActivityProfileAccountBinding) binding).email;
                    nameInput.setEnabledState(false);
                    nameInput.setTextColor(2131099997);
                    nameInput.clearInput();
                }
                if (profile.getVerifyMobile() && profile.getEmptyEmail()) {
                    InputFieldBasicNewUi emailInput = ((ActivityProfileAccountBinding) binding).emailInput;
                    emailInput.setEnabledState(false);
                    emailInput.setTextColor(2131099997);
                    emailInput.clearInput();
                }
                return;
            }
            case 11: {
                ActivityLoginBinding binding = (ActivityLoginBinding) this.argument;
                int defaultValue = LoginActivity.DEFAULT_VALUE;
                // Only the binding is used here; target is ignored in this branch.
                LoginActivity.setCaptchaLoading(binding, false);
                return;
            }
            case 9: {
                CreateBankActivity activity = (CreateBankActivity) this.target;
                // argument must be an AccountListModel; its as-of date is passed straight to the
                // activity.
                LocalDate asOf = ((AccountListModel) this.argument).getAsOf();
                int defaultCode = CreateBankActivity.DEFAULT_CODE;
                activity.setSelectedDate(asOf);
                return;
            }
        }
    }
}
