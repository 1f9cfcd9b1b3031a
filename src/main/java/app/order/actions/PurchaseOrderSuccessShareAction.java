/*
 * Turns one of the success screen's share buttons into a share request, as a Kotlin Function0 that
 * captures the activity, an order id and an actionId. invoke asks the activity's view model to
 * call sendShareIntent with that order id and a mode string: "PRINT" for id 0, "SHARE" for id 1
 * and "SHARE_WA" for any other id. The server call and its result handling then happen in
 * PurchaseOrderSuccessViewModel.
 */
package app.order.actions;

import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOrderSuccessShareAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final PurchaseOrderSuccessActivity activity;
    /**
     * Captured when the instance is built and passed unchanged on every invoke, so a later change
     * to the screen's order does not reach an instance that already exists.
     */
    public final long orderId;

    private static Object requestShare(PurchaseOrderSuccessActivity purchaseOrderSuccessActivity, long orderId) {
        int initialValue = PurchaseOrderSuccessActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessActivity, "this$0");
        // The view model is fetched on each call, not stored, so the call goes to whatever
        // getViewModel returns at click time.
        purchaseOrderSuccessActivity.getViewModel().sendShareIntent(orderId, "SHARE");
        return Unit.INSTANCE;
    }

    private static Object requestPrint(PurchaseOrderSuccessActivity purchaseOrderSuccessActivity, long orderId) {
        int initialValue = PurchaseOrderSuccessActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessActivity, "this$0");
        purchaseOrderSuccessActivity.getViewModel().sendShareIntent(orderId, "PRINT");
        return Unit.INSTANCE;
    }

    private static Object requestShareWa(PurchaseOrderSuccessActivity purchaseOrderSuccessActivity, long orderId) {
        int initialValue = PurchaseOrderSuccessActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessActivity, "this$0");
        purchaseOrderSuccessActivity.getViewModel().sendShareIntent(orderId, "SHARE_WA");
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Because the default branch catches every id outside 0 and 1, an unexpected id becomes a
        // "SHARE_WA" request.
        switch (this.actionId) {
            case 0:
                return requestPrint(this.activity, this.orderId);
            case 1:
                return requestShare(this.activity, this.orderId);
            default:
                return requestShareWa(this.activity, this.orderId);
        }
    }

    public PurchaseOrderSuccessShareAction(PurchaseOrderSuccessActivity purchaseOrderSuccessActivity, long orderId, int actionId) {
        this.actionId = actionId;
        this.activity = purchaseOrderSuccessActivity;
        this.orderId = orderId;
    }
}
