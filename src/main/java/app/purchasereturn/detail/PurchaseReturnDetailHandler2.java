/*
 * Forwards selection dialog callbacks to the purchase return detail activity: cancel calls
 * cancelDetail on it, and confirm passes it to the static confirmAction.
 */
package app.purchasereturn.detail;

import app.ui.callbacks.SelectionListener;

import com.velsalia.mobile.alpha.purchasereturn.presentation.detail.PurchaseReturnDetailActivity;

public final class PurchaseReturnDetailHandler2 implements SelectionListener {

    public final PurchaseReturnDetailActivity activity;

    public PurchaseReturnDetailHandler2(PurchaseReturnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        activity.cancelDetail();
    }

    @Override
    public final void onConfirm() {
        // confirmAction is static, so the activity is passed in explicitly as its argument.
        PurchaseReturnDetailActivity.confirmAction(activity);
    }
}
