/*
 * Gathers the Class objects of five screens as public static constants: quotation input, quotation
 * detail, sales invoice detail, sales input and sales order home. The class is abstract and
 * declares only these static fields, so it is read through its name alone and holds no state of
 * its own.
 */
package app.checkin;

import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity;
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity;

public abstract class ActivityClasses {

    public static final Class<QuotationInputActivity> quotationInputClass = QuotationInputActivity.class ;
    public static final Class<QuotationDetailActivity> quotationDetailClass = QuotationDetailActivity.class ;
    public static final Class<SalesInvoiceDetailActivity> salesInvoiceDetailClass = SalesInvoiceDetailActivity.class ;
    public static final Class<SalesInputActivity> salesInputClass = SalesInputActivity.class ;
    public static final Class<SalesOrderHomeActivity> salesOrderHomeClass = SalesOrderHomeActivity.class ;
}
