/*
 * A row in the sales home list that wraps one sales invoice model. Equality and hashing depend
 * only on that model, so two rows with equal data count as the same item.
 */
package app.sales.invoicelist;

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceListModel;

import kotlin.jvm.internal.Intrinsics;

public final class SalesInvoiceListItem extends TransactionRow {
    public final SalesInvoiceListModel data;

    public SalesInvoiceListItem(SalesInvoiceListModel data) {
        super();
        // data must be non-null, so hashCode below never meets null.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalesInvoiceListItem)) {
            return false;
        }
        // Two rows are equal when their wrapped models are equal, even if the rows are different
        // objects.
        return Intrinsics.areEqual(this.data, ((SalesInvoiceListItem) other).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Sales(data=" + this.data + ')';
    }
}
