/*
 * Kotlin Function1 handler that, given a Unit, opens one of six input or selection screens chosen
 * by menuIndex and returns Unit. Each Intent is built with owner as its context and started
 * through activity.launchForResult, so results return to activity: the four input screens (indexes
 * 0 to 3) use request code 10 and the two order selection screens (index 4 and any other) use 200.
 */
package app.amount;

import android.content.Intent;

import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.selectorder.SelectOrderActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity;
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity;
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity;
import com.velsalia.mobile.dashboard.DashboardActivity;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardNavigator implements Function1 {
    public final int menuIndex;
    public final DashboardActivity activity;
    /**
     * Used only as the Intent context; activity is the one that starts each screen and receives
     * its result.
     */
    public final DashboardActivity owner;

    public DashboardNavigator(DashboardActivity activity, DashboardActivity owner, int menuIndex) {
        this.menuIndex = menuIndex;
        this.activity = activity;
        this.owner = owner;
    }

    /**
     * The argument is cast to Unit, so any other type throws ClassCastException; each branch then
     * rejects a null argument and null activity or owner through checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object obj) {
        DashboardActivity owner = this.owner;
        DashboardActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        Unit it = (Unit) obj;
        switch (this.menuIndex) {
            case 0: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(owner, "$owner");
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(owner, PriceAdjustmentInputActivity.class);
                activity.launchForResult(intent, 10);
                return unit;
            }
            case 1: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(owner, "$owner");
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(owner, RalraRenInputActivity.class);
                activity.launchForResult(intent, 10);
                return unit;
            }
            case 2: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(owner, "$owner");
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(owner, BrabeDexInputActivity.class);
                // Two extras: a true flag and the value currently held by the view model's
                // getBranchSelected, read when this handler runs rather than when it was built,
                // and passed as Serializable.
                intent.putExtra("EXTRA_FROM_OPNAME_ORDER_ACTIVITY", true);
                intent.putExtra("EXTRA_BRANCH_LAST_AT_ORDER_LIST", (Serializable) activity.getViewModel().getBranchSelected().getValue());
                activity.launchForResult(intent, 10);
                return unit;
            }
            case 3: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(owner, "$owner");
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(owner, RequisitionInputActivity.class);
                // Only this branch and index 2 add extras; indexes 0, 1, 4 and the default start
                // their screens with a bare Intent.
                intent.putExtra("EXTRA_FROM_HOME_ACTIVITY", true);
                activity.launchForResult(intent, 10);
                return unit;
            }
            case 4: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(owner, "$owner");
                Intrinsics.checkNotNullParameter(it, "it");
                // Request code 200, shared with the default branch, so both order selection
                // screens report back under the same code.
                activity.launchForResult(new Intent(owner, SelectOrderActivity.class), 200);
                return unit;
            }
            // Any menuIndex outside 0 to 4, negatives included, lands here and opens sales order
            // selection.
            default: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(owner, "$owner");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.launchForResult(new Intent(owner, SelectSalesOrderActivity.class), 200);
                return unit;
            }
        }
    }
}
