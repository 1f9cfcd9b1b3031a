package app.listcost.ui;

import alert.AppAlertDialog;

import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity;

import dialog.ConfirmationDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that closes the confirmation dialog and reloads the cost list. Both action values run
 * the same steps, so the code passed in does not change behaviour.
 */
public final class ListCostDismissAction implements Function0 {
    public final int action;
    public final AppAlertDialog dialog;
    public final ListCostActivity activity;

    public ListCostDismissAction(AppAlertDialog dialog, ListCostActivity listCostActivity, int i) {
        this.action = i;
        this.dialog = dialog;
        this.activity = listCostActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        ListCostActivity listCostActivity = this.activity;
        ConfirmationDialog confirmationDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = ListCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(confirmationDialog, "$dialog");
                Intrinsics.checkNotNullParameter(listCostActivity, "this$0");
                // The dialog is dismissed first, and the reload starts only after that.
                confirmationDialog.dismiss();
                listCostActivity.refreshCosts();
                return unit;
            default:
                int i3 = ListCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(confirmationDialog, "$dialog");
                Intrinsics.checkNotNullParameter(listCostActivity, "this$0");
                confirmationDialog.dismiss();
                listCostActivity.refreshCosts();
                return unit;
        }
    }
}
