package app.sales.invoicelist;

import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;

/**
 * Holds the sales list activity for the row holders that take this listener.
 */
public final class SalesHomeListItemListener {
    public final SalesHomeListActivity activity;

    public SalesHomeListItemListener(SalesHomeListActivity activity) {
        this.activity = activity;
    }
}
