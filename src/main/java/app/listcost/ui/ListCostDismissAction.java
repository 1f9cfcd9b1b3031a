/*
 * A no-argument callback that closes a NotificationSheet and then reloads the cost list on the
 * owning ListCostActivity. The action code selects a branch of the switch, but every branch runs
 * the same two steps in the same order.
 */
package app.listcost.ui;

import app.notification.NotificationSheet;

import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ListCostDismissAction implements Function0<Unit> {
    public final int action;
    public final NotificationSheet dialog;
    public final ListCostActivity activity;

    /**
     * The dialog and the activity are kept as given and are null-checked only when the callback
     * fires, not here.
     */
    public ListCostDismissAction(NotificationSheet dialog, ListCostActivity listCostActivity, int i) {
        this.action = i;
        this.dialog = dialog;
        this.activity = listCostActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Unit.INSTANCE is returned on every path, as Function0 requires a value.
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        ListCostActivity listCostActivity = this.activity;
        NotificationSheet confirmationDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = ListCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(confirmationDialog, "$dialog");
                Intrinsics.checkNotNullParameter(listCostActivity, "this$0");
                // The sheet is dismissed before refreshCosts starts the reload.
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
