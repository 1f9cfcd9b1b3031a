/*
 * Wraps the purchase activity so row view holders can reach it from their tap handlers.
 */
package app.purchase.adapter;

import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;

public final class PurchaseActivityHolder {
    public final PurchaseActivity activity;

    public PurchaseActivityHolder(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }
}
