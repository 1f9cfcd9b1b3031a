/*
 * Immutable summary of a customer's outstanding invoices, holding the raw invoice list, a total
 * amount and a count, with value equality over all three.
 */
package app.customer2;

import common.GeneralHelper;
import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class CustomerOutstanding {

    public final List invoices;

    public final BigDecimal total;

    public final int count;

    public CustomerOutstanding(List invoices, BigDecimal total, int count) {
        // total and count are taken as given; nothing here checks count against invoices.size() or
        // total against the invoice amounts, so a two-item list with count 5 is accepted.
        Intrinsics.checkNotNullParameter(invoices, "invoices");
        Intrinsics.checkNotNullParameter(total, "total");
        this.invoices = invoices;
        this.total = total;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerOutstanding)) {
            return false;
        }
        CustomerOutstanding customerOutstanding = (CustomerOutstanding) obj;
        // The list is compared through its own equals, which for a List means element by element
        // in order.
        return Intrinsics.areEqual(this.invoices, customerOutstanding.invoices) && Intrinsics.areEqual(this.total, customerOutstanding.total) && this.count == customerOutstanding.count;
    }

    @Override
    public final int hashCode() {
        // Seeds with the list's hash times 31, folds in total, then adds count.
        return Integer.hashCode(this.count) + HashCombiner.addHash(this.total, this.invoices.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomerOutstanding(invoices=");
        sb.append(this.invoices);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", count=");
        return GeneralHelper.appendIntAndChar(sb, this.count, ')');
    }
}
