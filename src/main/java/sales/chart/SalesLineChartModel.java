/*
 * Holds one sales data point: a label, description, count, item count, amount and a sales-order
 * flag, of which the chart controller plots only amount. count and amount must be non-null, while
 * label, description and itemCount are not checked. Equality covers all six fields, and hashCode
 * combines the same six.
 */
package sales.chart;

import common.HashCombiner;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class SalesLineChartModel {
    public final BigDecimal amount;
    public final BigDecimal count;
    public final String description;
    public final boolean isSalesOrder;
    public final String label;
    public final BigDecimal itemCount;

    public SalesLineChartModel(String label, String description, BigDecimal count, BigDecimal itemCount, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.label = label;
        this.description = description;
        this.count = count;
        this.itemCount = itemCount;
        this.amount = amount;
        // Always false for instances built here, so the flag never decides equality between them.
        this.isSalesOrder = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SalesLineChartModel)) {
            return false;
        }
        SalesLineChartModel salesLineChartModel = (SalesLineChartModel) obj;
        if (!Intrinsics.areEqual(this.label, salesLineChartModel.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, salesLineChartModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, salesLineChartModel.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemCount, salesLineChartModel.itemCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, salesLineChartModel.amount)) {
            return false;
        }
        return this.isSalesOrder == salesLineChartModel.isSalesOrder;
    }

    public final int hashCode() {
        // Fields are combined in the order label, description, count, itemCount, amount with 31
        // passed as multiplier; label.hashCode is called directly, so a null label, which the
        // constructor accepts, makes this throw NullPointerException.
        int partialHash = HashCombiner.combineObject(this.count, HashCombiner.combineString(this.description, this.label.hashCode() * 31, 31), 31);
        BigDecimal bigDecimal = this.itemCount;
        // A null itemCount contributes 0, and the flag adds 1231 for true or 1237 for false, the
        // same values Boolean.hashCode uses.
        return HashCombiner.combineObject(this.amount, (partialHash + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31, 31) + (this.isSalesOrder ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SalesLineChartModel(label=");
        builder.append(this.label);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", itemCount=");
        builder.append(this.itemCount);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", isSalesOrder=");
        return HashCombiner.appendAndClose(builder, this.isSalesOrder, ')');
    }
}
