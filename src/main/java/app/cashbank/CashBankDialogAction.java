package app.cashbank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import navigation.IntentNavigator;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity;
import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the three actions of CashBankOptionsSheet, picked by kind. Kind 0 opens the withdrawal
 * screen. Kind 1 and any other value open the top-up screen with ID_TOP_UP_TRANSACTION_TYPE set to
 * 1L or 2L. Each action is allowed only with journal voucher access, and without it an error
 * dialog shows instead. All launches go through IntentNavigator from the sheet itself with request
 * code 7.
 */
public final class CashBankDialogAction implements Function0 {

    /**
     * 0 is withdrawal, 1 is top-up type 1, and every other value is top-up type 2.
     */
    public final int kind;

    public final CashBankOptionsSheet dialog;

    public CashBankDialogAction(CashBankOptionsSheet dialog, int kind)
    {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
            {

                CashBankOptionsSheet cashBankOptionsSheet = dialog;
                Intrinsics.checkNotNullParameter(cashBankOptionsSheet, "this$0");
                if (StaticData.INSTANCE.getCanAccessJournalVoucher())
                {
                    IntentNavigator.startForResult(dialog, new Intent(cashBankOptionsSheet.getContext(), WithdrawalActivity.class), 7);
                } else {
                    Object activity = new ErrorActionCategory.Enter();
                    // Withdrawal has its own message, distinct from the one both top-up kinds
                    // share.
                    String message = cashBankOptionsSheet.getString(2132020947);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ErrorDialogHelper.showEnterDialog(dialog, (ErrorActionCategory)activity, message, null, 12);
                }
                // Kind 0 dismisses the sheet whether or not the screen opened; the top-up kinds
                // dismiss only after launching, which leaves the sheet open under the error
                // dialog.
                dialog.dismiss();return Unit.INSTANCE;
            }

            case 1:
            {
                CashBankOptionsSheet dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (StaticData.INSTANCE.getCanAccessJournalVoucher())
                {
                    Intent intent = new Intent(dialog.getContext(), TopUpCashBankActivity.class);
                    // Kind 1 and the default branch differ only in this value, 1L here and 2L
                    // there.
                    intent.putExtra("ID_TOP_UP_TRANSACTION_TYPE", 1L);

                    IntentNavigator.startForResult(dialog, intent, 7);
                    dialog.dismiss();
                } else {
                    ErrorActionCategory.Enter enter = new ErrorActionCategory.Enter();
                    String message = dialog.getString(2132020713);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ErrorDialogHelper.showEnterDialog(dialog, (ErrorActionCategory)enter, message, null, 12);
                }
                return Unit.INSTANCE;
            }

            default:
            {
            CashBankOptionsSheet cashBankOptionsSheet = dialog;
            Intrinsics.checkNotNullParameter(cashBankOptionsSheet, "this$0");
            if (StaticData.INSTANCE.getCanAccessJournalVoucher())
            {
                Intent intent = new Intent(cashBankOptionsSheet.getContext(), TopUpCashBankActivity.class);
                intent.putExtra("ID_TOP_UP_TRANSACTION_TYPE", 2L);
                IntentNavigator.startForResult(dialog, intent, 7);
                dialog.dismiss();
            } else {
                Object activity = new ErrorActionCategory.Enter();
                String message = cashBankOptionsSheet.getString(2132020713);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ErrorDialogHelper.showEnterDialog(dialog, (ErrorActionCategory)activity, message, null, 12);
            }
            return Unit.INSTANCE;
            }
        }



    }
}
