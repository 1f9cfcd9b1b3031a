/*
 * Wraps a PurchaseOrderHomeActivity in one final field set by the constructor, with no behavior of
 * its own.
 */
package app.purchaseorder.home;

import com.velsalia.mobile.alpha.purchaseorder.presentation.PurchaseOrderHomeActivity;

public final class PurchaseOrderHomeHost {
    public final PurchaseOrderHomeActivity activity;

    public PurchaseOrderHomeHost(PurchaseOrderHomeActivity purchaseOrderHomeActivity) {
        this.activity = purchaseOrderHomeActivity;
    }
}
