/*
 * Asks the activity's view model to load the purchase return document identified by documentId,
 * with a target chosen by mode. Mode 0 uses "PRINT", mode 1 uses "SHARE", and any other value uses
 * "SHARE_WA". These are the same strings DetailLoadedHandler compares.
 */
package app.purchasereturn;

import com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved.PurchaseReturnSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the purchase return document for printing or sharing.
 */
public final class VeltaRexAction implements Function0<Object> {
    public final int mode;
    public final PurchaseReturnSuccessActivity activity;
    /**
     * Id of the purchase return passed straight to loadPurchaseReturnImage in every mode.
     */
    public final long documentId;

    public VeltaRexAction(PurchaseReturnSuccessActivity activity, long documentId, int i) {
        this.mode = i;
        this.activity = activity;
        this.documentId = documentId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        long j = this.documentId;
        PurchaseReturnSuccessActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().loadPurchaseReturnImage(j, "PRINT");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().loadPurchaseReturnImage(j, "SHARE");
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every mode other than 0 and 1 ends here, so an unexpected mode is treated as
                // "SHARE_WA".
                activity.getViewModel().loadPurchaseReturnImage(j, "SHARE_WA");
                break;
        }
        return unit;
    }
}
