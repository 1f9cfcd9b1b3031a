/*
 * Exposes two activity classes, the sales invoice detail screen and the invoice list by date,
 * through static fields that are set once when the class is initialised; the class is abstract and
 * has no members besides these fields.
 */
package app.sales.routes;

import app.common.ErrorConsumer;

import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity;

public abstract class SalesActivityClasses {
    public static final Class invoiceDetailActivity;
    public static final Class invoiceListByDateActivity;

    static {
        invoiceDetailActivity = SalesInvoiceDetailActivity.class;
        invoiceListByDateActivity = InvoiceListByDateActivity.class;
    }
}
