/*
 * Closes PurchaseOrderSuccessActivity with a result code, as a Kotlin Function0 whose actionId
 * picks one of three finishing handlers. Each handler calls setResult and then finish. Ids 0 and 1
 * both deliver 240, and every other id delivers 244.
 */
package app.order.actions;

import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity so the no-argument invoke can act on it later, for example as a button
 * callback.
 */
public final class PurchaseOrderSuccessResultAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final PurchaseOrderSuccessActivity activity;

    /**
     * Used for actionId 1.
     */
    private static Object finishFromSecondAction(PurchaseOrderSuccessActivity purchaseOrderSuccessActivity) {
        int initialValue = PurchaseOrderSuccessActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessActivity, "this$0");
        // setResult comes before finish so that the code is part of the result the activity
        // returns.
        purchaseOrderSuccessActivity.setResult(240);
        purchaseOrderSuccessActivity.finish();
        return Unit.INSTANCE;
    }

    private static Object finishFromOtherAction(PurchaseOrderSuccessActivity purchaseOrderSuccessActivity) {
        int initialValue = PurchaseOrderSuccessActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessActivity, "this$0");
        purchaseOrderSuccessActivity.setResult(244);
        purchaseOrderSuccessActivity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Used for actionId 0.
     */
    private static Object finishFromFirstAction(PurchaseOrderSuccessActivity purchaseOrderSuccessActivity) {
        int initialValue = PurchaseOrderSuccessActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(purchaseOrderSuccessActivity, "this$0");
        purchaseOrderSuccessActivity.setResult(240);
        purchaseOrderSuccessActivity.finish();
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id other than 0 or 1 counts as the other action.
        switch (this.actionId) {
            case 0:
                return finishFromFirstAction(this.activity);
            case 1:
                return finishFromSecondAction(this.activity);
            default:
                return finishFromOtherAction(this.activity);
        }
    }

    public PurchaseOrderSuccessResultAction(PurchaseOrderSuccessActivity purchaseOrderSuccessActivity, int actionId) {
        this.actionId = actionId;
        this.activity = purchaseOrderSuccessActivity;
    }
}
