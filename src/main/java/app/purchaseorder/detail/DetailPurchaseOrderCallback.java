/*
 * Runs one of several no-argument actions on the purchase order detail activity and returns Unit,
 * so it can serve as a Kotlin Function0 callback. The type given at construction picks the action.
 * Type 0 posts a Unit signal to the view model's groupLive. Type 1 opens the order history bottom
 * sheet. Type 2 opens the input screen or shows the edit dialog, depending on the app key. Any
 * other value posts a signal whose target depends on the create privilege.
 */
package app.purchaseorder.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base.ErrorDialogHelper;
import common.HashCombiner;

import com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

public final class DetailPurchaseOrderCallback implements Function0 {
    // Selects which of the activity's callbacks this instance runs
    public final int type;
    public final DetailPurchaseOrderActivity activity;

    public DetailPurchaseOrderCallback(DetailPurchaseOrderActivity detailPurchaseOrderActivity, int type) {
        this.type = type;
        this.activity = detailPurchaseOrderActivity;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Boolean bool = null;
        int type = this.type;
        DetailPurchaseOrderActivity detailPurchaseOrderActivity = this.activity;
        switch (type) {
            case 0:
                int i2 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "this$0");
                HashCombiner.postSignal(unit, detailPurchaseOrderActivity.getViewModel().groupLive);
                return unit;
            case 1:
                int i3 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "this$0");
                new PurchaseOrderHistoryBottomSheet().show(detailPurchaseOrderActivity.getSupportFragmentManager(), "");
                return unit;
            case 2:
                int i4 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "this$0");
                APIUtil apiUtil = APIUtil.INSTANCE;
                String lastAppKey = detailPurchaseOrderActivity.getViewModel().getLastAppKey();
                // Only a key that isLiteAppKey accepts opens the input screen and returns early;
                // every other key falls through to the edit dialog.
                if (apiUtil.isLiteAppKey(lastAppKey)) {
                    detailPurchaseOrderActivity.openInputScreen();
                    return unit;
                }
                ErrorDialogHelper.showEditDialog(detailPurchaseOrderActivity, null, 15);
                return unit;
            default:
                int i5 = DetailPurchaseOrderActivity.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(detailPurchaseOrderActivity, "this$0");
                PurchaseOrderDetailViewModel viewModel = detailPurchaseOrderActivity.getViewModel();
                PrivilegeModel privilegeModel = viewModel.privilegeModel;
                // With no privilege model, bool stays null and orFalse turns it into false, so the
                // signal goes to summaryLive. Only a create privilege of true routes it to
                // historyLive.
                if (privilegeModel != null) {
                    bool = Boolean.valueOf(privilegeModel.getCreate());
                }
                HashCombiner.postSignal(unit, PrimitiveExtensionsKt.orFalse(bool) ? viewModel.historyLive : viewModel.summaryLive);
                return unit;
        }
    }
}
