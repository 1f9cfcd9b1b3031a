/*
 * Applies a picker result to the withdrawal view model, then re-validates the amount. Case 0 takes
 * the first element of a Pair as the chosen account, and any other case takes a new amount. Both
 * write the value before calling validateWithdrawalAmount, so the check runs after the new value
 * is in place.
 */
package withdrawal;

import kotlin.Pair;
import kotlin.Unit;

import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalResultHandler implements Function1 {
    public final int caseId;
    public final WithdrawalViewModel viewModel;
    public final WithdrawalActivity activity;

    public WithdrawalResultHandler(WithdrawalViewModel viewModel, WithdrawalActivity activity, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        WithdrawalActivity withdrawalActivity = this.activity;
        WithdrawalViewModel withdrawalViewModel = this.viewModel;
        switch (caseId) {
            case 0: {
                Pair valuePair = (Pair) obj;
                int zeroCode = WithdrawalActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(withdrawalViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(withdrawalActivity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "it");
                // Only the Pair's first element is used; balanceLiveData is the same object as the
                // view model's account field.
                withdrawalViewModel.balanceLiveData.setValue(valuePair.getFirst());
                withdrawalActivity.validateWithdrawalAmount();
                return unit;
            }
            default: {
                BigDecimal bigDecimal = (BigDecimal) obj;
                int zeroCode = WithdrawalActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(withdrawalViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(withdrawalActivity, "this$0");
                // Unlike case 0, there is no null check on the argument here, so a null amount is
                // passed on to setInput.
                withdrawalViewModel.amountInput.setInput(bigDecimal);
                withdrawalActivity.validateWithdrawalAmount();
                return unit;
            }
        }
    }
}
