/*
 * Holds the activity classes of the sales-return detail and quotation detail screens in two static
 * fields, which are set once when the class loads.
 */
package app.sales.invoicereturn;

import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity;
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity;

/**
 * Utility holder for {@link Class} references to sales-return and quotation activities.
 */
public abstract class ActivityClasses {
    public static final Class quotationDetailClass;
    public static final Class salesReturnDetailClass;

    static {
        Class cls;
        cls = SalesReturnDetailActivity.class;
        salesReturnDetailClass = cls;
        cls = QuotationDetailActivity.class;
        quotationDetailClass = cls;
    }
}
