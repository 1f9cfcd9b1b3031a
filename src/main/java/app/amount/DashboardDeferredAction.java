/*
 * Runnable that does one of two dashboard tasks chosen by index: index 0 resets the activity's
 * backPressedOnce flag, any other index shows the loading dialog.
 */
package app.amount;

import com.velsalia.mobile.dashboard.DashboardActivity;

import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardDeferredAction implements Runnable {
    public final int index;
    public final DashboardActivity activity;

    public DashboardDeferredAction(DashboardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        DashboardActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                // Fails fast with an exception if activity is null, before the flag is written.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.backPressedOnce = false;
                break;
            }
            default:
                // Same null check, then the loading dialog is shown with ErrorDialogHelper's
                // defaults.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                break;
        }
    }
}
