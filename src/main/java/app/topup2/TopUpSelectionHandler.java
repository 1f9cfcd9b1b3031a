/*
 * Applies a choice from a picker to TopUpViewModel and then asks the activity to refresh through
 * updateAmountState. Index 0 takes a Pair and stores its first element as selectedAccount. Any
 * other index takes a BigDecimal and writes it into amountInput. In both branches the model is
 * changed before updateAmountState runs, so the refresh sees the new value.
 */
package app.topup2;

import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class TopUpSelectionHandler implements Function1 {
    public final int caseIndex;
    /**
     * Holds the state being written; the activity is needed only for the follow-up refresh.
     */
    public final TopUpViewModel viewModel;
    public final TopUpCashBankActivity activity;

    public TopUpSelectionHandler(TopUpViewModel topUpViewModel, TopUpCashBankActivity topUpCashBankActivity, int i) {
        this.caseIndex = i;
        this.viewModel = topUpViewModel;
        this.activity = topUpCashBankActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Pair it = (Pair) obj;
                int i = TopUpCashBankActivity.initialValue;
                TopUpViewModel this_with = this.viewModel;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                TopUpCashBankActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the Pair's first element is stored; for example, a pair of an account and
                // its label sets just the account.
                this_with.selectedAccount.setValue(it.getFirst());
                this$0.updateAmountState();
                return unit;
            default:
                BigDecimal selected = (BigDecimal) obj;
                int i2 = TopUpCashBankActivity.initialValue;
                TopUpViewModel this_with2 = this.viewModel;
                Intrinsics.checkNotNullParameter(this_with2, "$this_with");
                TopUpCashBankActivity this$02 = this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this_with2.amountInput.setInput(selected);
                // Runs after setInput so that the amount state is recomputed from the new input.
                this$02.updateAmountState();
                return unit;
        }
    }
}
