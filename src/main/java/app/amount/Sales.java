/*
 * Chart item wrapping the sales AmountSummary, always first in the SalesChartItem placeholder
 * lists; equality and hash follow the wrapped amount alone.
 */
package app.amount;

import kotlin.jvm.internal.Intrinsics;

public final class Sales extends SalesChartItem {
    public final AmountSummary amount;

    public Sales(AmountSummary amountSummary) {
        this.amount = amountSummary;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Sales)) {
            return false;
        }
        Sales sales = (Sales) object;
        return Intrinsics.areEqual(this.amount, sales.amount);
    }

    public final int hashCode() {
        return this.amount.hashCode();
    }

    public final String toString() {
        return "Sales(amount=" + this.amount + ")";
    }
}
