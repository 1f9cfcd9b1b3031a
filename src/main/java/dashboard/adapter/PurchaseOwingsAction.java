/*
 * Opens the purchase module from the dashboard activity held by the owner's listener, with a
 * filter chosen by index. Index 0 passes PURCHASE_OUTSTANDING_ALL, 1 passes
 * PURCHASE_SEVEN_OVERDUE, and any other value passes PURCHASE_OVERDUE. Each branch checks that the
 * owner is non-null before reading listener.activity, then returns Unit.
 */
package dashboard.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.dashboard.DashboardActivity;

public final class PurchaseOwingsAction implements Function0 {
    public final int index;
    public final PurchaseOwingsViewHolder owner;

    public PurchaseOwingsAction(PurchaseOwingsViewHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        int i = this.index;
        PurchaseOwingsViewHolder purchaseOwingsViewHolder = this.owner;
        // Indices other than 0 and 1, negatives included, take the default branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(purchaseOwingsViewHolder, "this$0");
                DashboardActivity.openPurchaseModule(purchaseOwingsViewHolder.listener.activity, "PURCHASE_OUTSTANDING_ALL");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(purchaseOwingsViewHolder, "this$0");
                DashboardActivity.openPurchaseModule(purchaseOwingsViewHolder.listener.activity, "PURCHASE_SEVEN_OVERDUE");
                return unit;
            default:
                Intrinsics.checkNotNullParameter(purchaseOwingsViewHolder, "this$0");
                DashboardActivity.openPurchaseModule(purchaseOwingsViewHolder.listener.activity, "PURCHASE_OVERDUE");
                return unit;
        }
    }
}
