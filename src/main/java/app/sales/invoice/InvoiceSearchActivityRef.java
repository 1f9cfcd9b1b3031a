/*
 * Holds one InvoiceSearchActivity in a final field; LastSearchInvoiceViewHolder keeps an instance
 * of it as its listener.
 */
package app.sales.invoice;

import com.velsalia.mobile.alpha.sales.search.invoice.InvoiceSearchActivity;

public final class InvoiceSearchActivityRef {
    public final InvoiceSearchActivity activity;

    public InvoiceSearchActivityRef(InvoiceSearchActivity activity) {
        this.activity = activity;
    }
}
