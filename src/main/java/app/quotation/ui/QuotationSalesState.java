/*
 * A list row that carries one quotation list model. Its equality and hash come only from that
 * model, so rows wrapping equal models compare equal.
 */
package app.quotation.ui;

import app.itemreceive.model.ListRow;

import com.velsalia.mobile.core.repository.quotation.model.QuotationListModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuotationSalesState extends ListRow {
    public final QuotationListModel data;

    public QuotationSalesState(QuotationListModel data) {
        super();
        // Rejects a null model when the row is built, which keeps hashCode from failing later.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuotationSalesState)) {
            return false;
        }
        final QuotationSalesState quotationSalesState = (QuotationSalesState)o;
        return Intrinsics.areEqual(this.data, quotationSalesState.data);
    }

    @Override
    public final int hashCode() {
        // Uses the field that equals compares, so equal rows hash alike.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Sales(data=" + this.data + ')';
    }
}
