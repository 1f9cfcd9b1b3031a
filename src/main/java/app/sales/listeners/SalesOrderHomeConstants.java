/*
 * Exposes SalesOrderHomeActivity's Class object through one constant assigned once in the static
 * initializer.
 */
package app.sales.listeners;

import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity;

public abstract class SalesOrderHomeConstants {
    public static final Class salesOrderHomeClass;

    static {
        int i = SalesOrderHomeActivity.DEFAULT_VALUE;
        salesOrderHomeClass = SalesOrderHomeActivity.class;
    }
}
