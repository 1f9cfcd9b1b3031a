/*
 * Exposes the Class objects of the sales product search and product edit activities as static
 * constants, set once when the class loads.
 */
package app.sales.navigation;

import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;

public abstract class SalesActivityClasses {
    public static final Class searchActivityClass;
    public static final Class editActivityClass;

    static {
        searchActivityClass = SalesProductSearchActivity.class;
        editActivityClass = SalesProductEditActivity.class;
    }
}
