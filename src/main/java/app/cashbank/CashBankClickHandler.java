/*
 * Holds the two CashBankActivity tap actions, picked by kind. Each checks StaticData permissions,
 * then either opens a screen for result or shows an error dialog. Kind 0 guards the transfer
 * screen and any other kind guards bank creation. The two activity fields swap roles between
 * branches: in kind 0, host shows dialogs and launches while owner only serves as the Intent
 * context, and in the other branch the roles are reversed.
 */
package app.cashbank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity;
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;

import kotlin.jvm.internal.Intrinsics;

public final class CashBankClickHandler implements Function0 {

    public final int kind;

    public final CashBankActivity host;

    public final CashBankActivity owner;

    public CashBankClickHandler(CashBankActivity host, CashBankActivity owner, int kind)
    {
        this.kind = kind;
        this.host = host;
        this.owner = owner;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
            {
                int i = CashBankActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(owner, "$owner");

                StaticData data = StaticData.INSTANCE;
                // The approval check comes first, so with bank transfer approval active the
                // confirm dialog shows even when the user could access bank cost.
                if (data.getApprovalBankTransferActivated())
                {
                    ErrorDialogHelper.showEnterConfirmDialog(host, null, 15);
                } else if (!data.getCanAccessBankCost())
                {
                    ErrorActionCategory.Enter enter = new ErrorActionCategory.Enter();
                    String message = host.getString(2132020790);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // Without bank-cost access the user gets an error dialog and no screen opens.
                    ErrorDialogHelper.showEnterDialog(host, enter, message, null, 12);
                } else {
                    // Launched with request code 7, while bank creation below uses 4, so the two
                    // results arrive under different codes.
                    host.launchForResult(new Intent(owner, TransferActivity.class), 7);
                }
                return Unit.INSTANCE;
            }

            default:
            {
                int i = CashBankActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(host, "$owner");
                Intrinsics.checkNotNullParameter(owner, "this$0");

                if (StaticData.INSTANCE.getCanAccessJournalVoucher())
                {
                    owner.launchForResult(new Intent(host, CreateBankActivity.class), 4);
                } else {
                    ErrorActionCategory.Enter enter = new ErrorActionCategory.Enter();
                    String message = owner.getString(2132017733);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ErrorDialogHelper.showEnterDialog(owner, enter, message, null, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
