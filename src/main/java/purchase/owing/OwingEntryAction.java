/*
 * Function0 for the owing activity. Kind 0 decides, from StaticData, whether to open
 * PurchaseInputActivity or show a dialog instead, and any other kind builds the list adapter over
 * the view model's owingList. The kind 0 checks run in a fixed order, and the first one that
 * matches ends the call.
 */
package purchase.owing;

import app.callback.ActionDispatcher;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.alpha.purchase.list.owing.PurchaseOwingActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ErrorDialogHelper;

public final class OwingEntryAction implements Function0 {
    // Selects which of the bodies in invoke() runs
    public final int kind;
    public final PurchaseOwingActivity activity;

    public OwingEntryAction(PurchaseOwingActivity purchaseOwingActivity, int i) {
        this.kind = i;
        this.activity = purchaseOwingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = PurchaseOwingActivity.DEFAULT_CODE;
                PurchaseOwingActivity purchaseOwingActivity = this.activity;
                Intrinsics.checkNotNullParameter(purchaseOwingActivity, "this$0");
                StaticData data = StaticData.INSTANCE;
                List<ProductWarehouseListModel> productWarehouseListWithoutSuspended = data.getProductWarehouseListWithoutSuspended();
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = data.getBranchSelectionListWithoutSuspended();
                // The permission check comes first, so without it neither list is looked at.
                if (!data.getCreatePurchaseInvoice()) {
                    ErrorDialogHelper.showEnterConfirmDialog$default(purchaseOwingActivity, null, 15);
                    return Unit.INSTANCE;
                }
                // Both lists empty shows the fallback dialog; the case where only one list is
                // empty is handled below.
                if (branchSelectionListWithoutSuspended.isEmpty() && productWarehouseListWithoutSuspended.isEmpty()) {
                    purchaseOwingActivity.showFallbackDialog();
                    return Unit.INSTANCE;
                }
                // No warehouses closes the dialog even when branches exist.
                if (productWarehouseListWithoutSuspended.isEmpty()) {
                    purchaseOwingActivity.closeDialog();
                    return Unit.INSTANCE;
                }
                if (!branchSelectionListWithoutSuspended.isEmpty()) {
                    // Opens the input screen for a result under request code 200.
                    purchaseOwingActivity.launchForResult(new Intent(purchaseOwingActivity, (Class<?>) PurchaseInputActivity.class), 200);
                    return Unit.INSTANCE;
                }
                // Reached only when warehouses exist but no branch does.
                purchaseOwingActivity.hideLoading();
                return Unit.INSTANCE;
            default:
                int i2 = PurchaseOwingActivity.DEFAULT_CODE;
                PurchaseOwingActivity purchaseOwingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(purchaseOwingActivity2, "this$0");
                // The adapter gets the same list instance that the view model refills in place, so
                // its rows change without a new adapter.
                return new PurchaseOwingAdapter(new ActionDispatcher(purchaseOwingActivity2, 10), purchaseOwingActivity2.getViewModel().owingList);
        }
    }
}
