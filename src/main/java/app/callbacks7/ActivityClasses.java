package app.callbacks7;


import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity;

/**
 * Exposes three activity classes as constants. Each field holds the class object itself, not an
 * instance.
 */
public abstract class ActivityClasses {

    static {
        // Static blocks run before field initializers in source order, so these reads happen
        // first. The values go into locals and are never used.
        int logTag = QuotationDetailActivity.LOG_TAG;
        int pid = SalesOrderHomeActivity.PID;
    }

    public static final Class invoiceDetailClass = SalesInvoiceDetailActivity.class;

    public static final Class quotationDetailClass = QuotationDetailActivity.class;

    public static final Class salesOrderHomeClass = SalesOrderHomeActivity.class;
}
