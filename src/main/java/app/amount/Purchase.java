/*
 * Chart item wrapping the purchase AmountSummary, used in the placeholder lists of SalesChartItem;
 * two instances are equal exactly when Intrinsics.areEqual finds their amounts equal.
 */
package app.amount;

import kotlin.jvm.internal.Intrinsics;

public final class Purchase extends SalesChartItem {
    public final AmountSummary amount;

    public Purchase(AmountSummary amountSummary) {
        this.amount = amountSummary;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) object;
        return Intrinsics.areEqual(this.amount, purchase.amount);
    }

    public final int hashCode() {
        // Uses amount's hash directly, matching equals.
        return this.amount.hashCode();
    }

    public final String toString() {
        return "Purchase(amount=" + this.amount + ")";
    }
}
