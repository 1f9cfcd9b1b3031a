/*
 * A Kotlin callback bound to the history screen: type 0 opens the transaction filter sheet, and
 * any other type clears the view model and reloads the list.
 */
package app.cashbank.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;

import filterhistory.FilterHistoryTransactionBottomSheet;
import app.approval.ui2.ScreenEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryActivityAction implements Function0 {
    public final int type;
    public final HistoryTransactionActivity activity;

    public HistoryActivityAction(HistoryTransactionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        HistoryTransactionActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int i = HistoryTransactionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The sheet gets a ScreenEventHandler and a type-1 instance of this class, so its
                // second action comes back through the default branch to reset and refresh.
                FilterHistoryTransactionBottomSheet bottomSheet = new FilterHistoryTransactionBottomSheet(
                        new ScreenEventHandler(activity, 2),
                        new HistoryActivityAction(activity, 1));
                // The sheet is non-cancelable, so a back press or an outside tap won't close it
                // and it must be closed through its own controls or code.
                bottomSheet.setCancelable(false);
                bottomSheet.show(activity.getSupportFragmentManager(), bottomSheet.getTag());
                return unit;
            default:
                int i2 = HistoryTransactionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reset comes first so that refreshHistories runs against the cleared view model.
                activity.getViewModel().reset();
                activity.refreshHistories();
                return unit;
        }
    }
}
