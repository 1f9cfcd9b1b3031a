package app.cashbank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two CashBankActivity actions picked by kind: 0 reloads the cash bank list in place, and any
 * other value finishes the activity. CashBankObserver passes kind 1 as the action of its error
 * dialog, so an error shown there leads to closing the screen.
 */
public final class CashBankFinishAction implements Function0 {

    public final int kind;

    public final CashBankActivity activity;

    public CashBankFinishAction(CashBankActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                int cashBankObserver = CashBankActivity.DEFAULT_REQUEST_CODE;
                CashBankActivity cashBankActivity =  activity;
                Intrinsics.checkNotNullParameter(cashBankActivity, "this$0");
                // Keeps the activity open; only the list is reloaded.
                cashBankActivity.reloadCashBanks();
                return Unit.INSTANCE;

            default:
                int cashBankAdapter = CashBankActivity.DEFAULT_REQUEST_CODE;
                CashBankActivity cashBankActivity0 = activity;
                Intrinsics.checkNotNullParameter(cashBankActivity0, "this$0");
                cashBankActivity0.finish();

                return Unit.INSTANCE;
        }

    }
}
