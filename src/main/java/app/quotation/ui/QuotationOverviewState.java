/*
 * A list row that carries the quotation overview. Its equality and hash come only from the wrapped
 * model, so two rows with equal overviews count as the same row.
 */
package app.quotation.ui;

import app.itemreceive.model.ListRow;

import com.velsalia.mobile.core.repository.quotation.model.QuotationOverviewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuotationOverviewState extends ListRow{
    public final QuotationOverviewModel data;

    public QuotationOverviewState(QuotationOverviewModel data) {
        super();
        // A null overview is rejected here with an exception instead of failing later in hashCode.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuotationOverviewState)) {
            return false;
        }
        final QuotationOverviewState quotationOverviewState = (QuotationOverviewState)o;
        return Intrinsics.areEqual(this.data, quotationOverviewState.data);
    }

    @Override
    public final int hashCode() {
        // Built from the same field that equals compares, so equal rows always have equal hashes.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Overview(data=" + this.data + ')';
    }


}
