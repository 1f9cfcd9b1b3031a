/*
 * Chart item wrapping an OrderAmount, the third placeholder entry that SalesChartItem adds when
 * the quotation feature is on; equality and hash follow the wrapped amount alone.
 */
package app.amount;

import kotlin.jvm.internal.Intrinsics;

public final class SalesOrder2 extends SalesChartItem {
    public final OrderAmount amount;

    public SalesOrder2(OrderAmount orderAmount) {
        this.amount = orderAmount;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SalesOrder2)) {
            return false;
        }
        SalesOrder2 salesOrder = (SalesOrder2) object;
        return Intrinsics.areEqual(this.amount, salesOrder.amount);
    }

    public final int hashCode() {
        return this.amount.hashCode();
    }

    public final String toString() {
        return "SalesOrder(amount=" + this.amount + ")";
    }
}
