/*
 * Keeps the sales product search and edit screen classes as constants, set once in the static
 * initializer, so callers can start those screens by class.
 */
package app.bribetia;

import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;

public abstract class SalesProductActivities {
    public static final Class<?> productSearchActivity;
    public static final Class<?> productEditActivity;

    static {
        productSearchActivity = SalesProductSearchActivity.class;
        productEditActivity   = SalesProductEditActivity.class;
    }
}
