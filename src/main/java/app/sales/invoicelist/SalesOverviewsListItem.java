/*
 * A sales home row that pairs overview data with an int type. Two rows are equal only when both
 * the data and the type match.
 */
package app.sales.invoicelist;

import kotlin.jvm.internal.Intrinsics;

import overview.model.OverviewData;

public final class SalesOverviewsListItem extends TransactionRow {
    public final OverviewData data;
    public final int type;

    public SalesOverviewsListItem(OverviewData data, int type) {
        // data is not null-checked, so hashCode and equals calls on the data would throw for a row
        // built with null.
        this.data = data;
        this.type = type;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalesOverviewsListItem)) {
            return false;
        }
        SalesOverviewsListItem salesOverviewsListItem = (SalesOverviewsListItem) other;
        return Intrinsics.areEqual(this.data, salesOverviewsListItem.data) && this.type == salesOverviewsListItem.type;
    }

    public final int hashCode() {
        // Example: a data hash of 2 and type 3 give 2 * 31 + 3 = 65.
        return Integer.hashCode(this.type) + (this.data.hashCode() * 31);
    }

    public final String toString() {
        return "Overviews(data=" + this.data + ", type=" + this.type + ')';
    }
}
