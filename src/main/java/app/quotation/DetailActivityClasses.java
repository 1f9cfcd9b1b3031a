/*
 * Keeps class references to the sales return detail, sales invoice detail and sales order home
 * activities in static fields. They are assigned once, when this class first loads, and can then
 * be read as plain Class values, for example when building an Intent.
 */
package app.quotation;

import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity;
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity;


public abstract class DetailActivityClasses {
    public static final Class salesInvoiceDetailClass;
    public static final Class salesOrderHomeClass;
    public static final Class salesReturnDetailClass;

    static {
        salesReturnDetailClass = SalesReturnDetailActivity.class;
        salesInvoiceDetailClass = SalesInvoiceDetailActivity.class;
        salesOrderHomeClass = SalesOrderHomeActivity.class;
    }
}
