/*
 * Exposes three Activity classes as shared static constants, so other code can name the invoice
 * detail, quotation detail and sales order home screens through this one holder.
 */
package app.callbacks7;


import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity;

public abstract class ActivityClasses {


    public static final Class invoiceDetailClass = SalesInvoiceDetailActivity.class;

    public static final Class quotationDetailClass = QuotationDetailActivity.class;

    public static final Class salesOrderHomeClass = SalesOrderHomeActivity.class;
}
