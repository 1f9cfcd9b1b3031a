/*
 * Runs one of three actions on a DetailCostActivity when invoked, chosen by the kind fixed at
 * construction, and returns Unit. Kind 0 opens a BrateRenCostSheet, kind 1 opens a
 * CostDetailItemsSheet, and any other kind reloads the cost detail through loadCostDetail.
 */
package app.cost.ui;

import com.velsalia.mobile.alpha.biaya.detailcost.DetailCostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DetailCostAction implements Function0 {
    public final DetailCostActivity activity;
    public final int kind;

    public DetailCostAction(DetailCostActivity detailCostActivity, int i) {
        this.kind = i;
        this.activity = detailCostActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DetailCostActivity detailCostActivity = this.activity;
        // Any kind other than 0 or 1, negative values included, takes the reload branch.
        switch (this.kind) {
            case 0:
                int i = DetailCostActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(detailCostActivity, "this$0");
                new BrateRenCostSheet().show(detailCostActivity.getSupportFragmentManager(), "");
                return unit;
            case 1:
                int i2 = DetailCostActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(detailCostActivity, "this$0");
                CostDetailItemsSheet costDetailItemsSheet = new CostDetailItemsSheet();
                // The tag is read from a sheet that has not yet been added to a manager, so
                // Fragment.getTag returns null and the sheet is shown untagged.
                costDetailItemsSheet.show(detailCostActivity.getSupportFragmentManager(), costDetailItemsSheet.getTag());
                return unit;
            default:
                int i3 = DetailCostActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(detailCostActivity, "this$0");
                detailCostActivity.loadCostDetail();
                return unit;
        }
    }
}
