/*
 * Handles taps on payment history items by loading the tapped payment's detail through the
 * activity's view model. The integer fixed at construction says which item type arrives: 0 expects
 * a GenericTitleAndContentModel, as passed by the item list sheet that PurchaseDetailClickAction
 * opens, and any other value expects a PurchasePaymentHistoryModel. Both paths pass only the
 * item's id to loadPaymentDetail.
 */
package app.purchase.detail;

import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity;
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchasePaymentHistoryModel;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryClickListener implements GenericItemClickListener {
    public final int action;
    public final PurchaseDetailActivity activity;

    public PurchaseHistoryClickListener(PurchaseDetailActivity purchaseDetailActivity, int action) {
        this.action = action;
        this.activity = purchaseDetailActivity;
    }

    @Override // com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
    public final void onItemClicked(Object obj) {
        int action = this.action;
        PurchaseDetailActivity purchaseDetailActivity = this.activity;
        switch (action) {
            case 0: {
                // An item of the wrong type for the chosen action fails here with a
                // ClassCastException.
                GenericTitleAndContentModel genericTitleAndContentModel = (GenericTitleAndContentModel) obj;
                Intrinsics.checkNotNullParameter(genericTitleAndContentModel, "model");
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                purchaseDetailActivity.getViewModel().loadPaymentDetail(genericTitleAndContentModel.getId());
                return;
            }
            default: {
                PurchasePaymentHistoryModel purchasePaymentHistoryModel = (PurchasePaymentHistoryModel) obj;
                Intrinsics.checkNotNullParameter(purchasePaymentHistoryModel, "model");
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                purchaseDetailActivity.getViewModel().loadPaymentDetail(purchasePaymentHistoryModel.getId());
                return;
            }
        }
    }
}
