/*
 * Fills a launch Intent with branch and overdue extras, in one of two layouts. The constructor
 * chosen sets the layout: branch model first gives type 0, and Booleans first gives type 1. invoke
 * receives the Intent, writes its extras in place, and returns Unit.
 */
package app.amount;

import android.content.Intent;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardLaunchExtras implements Function1 {
    // 0: extras for the overdue-owing screen, otherwise extras for the overdue screen
    public final /* synthetic */ int type;
    public final /* synthetic */ BranchSelectionModel model;
    public final /* synthetic */ Boolean overdue;
    public final /* synthetic */ Boolean sevenOverdue;

    /**
     * Both constructors take the same three values; only their parameter order decides which
     * layout invoke writes.
     */
    public /* synthetic */ DashboardLaunchExtras(BranchSelectionModel branchSelectionModel, Boolean bool, Boolean bool2) {
        this.type = 0;
        this.model = branchSelectionModel;
        this.overdue = bool;
        this.sevenOverdue = bool2;
    }

    public /* synthetic */ DashboardLaunchExtras(Boolean bool, Boolean bool2, BranchSelectionModel branchSelectionModel) {
        this.type = 1;
        this.overdue = bool;
        this.sevenOverdue = bool2;
        this.model = branchSelectionModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BranchSelectionModel model = this.model;
        Boolean bool = overdue;
        Boolean bool2 = sevenOverdue;
        // The argument is cast to Intent, so passing any other type throws ClassCastException
        // before any extra is written.
        Intent startActivity = (Intent) obj;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(startActivity, "$this$startActivity");
                startActivity.putExtra("EXTRA_BRANCH_SELECTED", model);
                // A Boolean object matches the Serializable overload without unboxing, so a null
                // flag is stored as null instead of throwing.
                startActivity.putExtra("EXTRA_OVERDUE_OWING", bool);
                startActivity.putExtra("EXTRA_SEVEN_OVERDUE_OWING", bool2);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(startActivity, "$this$startActivity");
                // This layout writes the model's id, name, user role id and suspended state as
                // separate extras instead of the whole model. Its two flags use their own keys,
                // distinct from the owing keys above.
                startActivity.putExtra("EXTRA_OVERDUE", bool);
                startActivity.putExtra("EXTRA_SEVEN_OVERDUE", bool2);
                startActivity.putExtra("EXTRA_DATA_BRANCH_ID", model.getId());
                startActivity.putExtra("EXTRA_DATA_BRANCH_NAME", model.getName());
                startActivity.putExtra("EXTRA_DATA_USER_ROLE_ID", model.getUserRoleId());
                startActivity.putExtra("EXTRA_DATA_BRANCH_SUSPENDED", model.getSuspended());
                return unit;
        }
    }
}
