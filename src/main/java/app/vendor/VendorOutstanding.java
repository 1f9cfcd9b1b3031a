/*
 * Holds a vendor's outstanding invoices together with their total and a count, all compared and
 * hashed as one value.
 */
package app.vendor;

import common.GeneralHelper;
import kotlin.jvm.internal.Intrinsics;
import common.HashCombiner;

import java.math.BigDecimal;
import java.util.List;

public final class VendorOutstanding {
    /**
     * Stored as given and not derived from invoices.size(), so a count of 12 with 3 invoices is
     * accepted.
     */
    public final int count;
    public final List<VendorInvoice> invoices;
    public final BigDecimal total;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorOutstanding)) {
            return false;
        }
        VendorOutstanding vendorOutstanding = (VendorOutstanding) obj;
        // The invoice list is compared element by element in order, and total is compared with its
        // scale, so 10.0 and 10.00 differ.
        return Intrinsics.areEqual(this.invoices, vendorOutstanding.invoices) && Intrinsics.areEqual(this.total, vendorOutstanding.total) && this.count == vendorOutstanding.count;
    }

    @Override
    public final int hashCode() {
        // count is added last as a raw int, with no multiply.
        return this.count + HashCombiner.combineDecimalHash(this.total, this.invoices.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VendorOutstanding(invoices=");
        sb.append(this.invoices);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", count=");
        return GeneralHelper.appendIntAndChar(sb, this.count, ')');
    }

    public VendorOutstanding(List<VendorInvoice> list, BigDecimal bigDecimal, int i) {
        // An empty invoice list with a zero total is accepted; only nulls are rejected.
        Intrinsics.checkNotNullParameter(list, "invoices");
        Intrinsics.checkNotNullParameter(bigDecimal, "total");
        this.invoices = list;
        this.total = bigDecimal;
        this.count = i;
    }
}
