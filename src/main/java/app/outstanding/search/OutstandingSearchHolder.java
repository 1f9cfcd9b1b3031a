/*
 * Wraps the OutstandingSearchActivity so that row view holders can reach the screen through one
 * object.
 */
package app.outstanding.search;

import com.velsalia.mobile.alpha.sales.search.outstanding.OutstandingSearchActivity;

public final class OutstandingSearchHolder {

    public final OutstandingSearchActivity activity;

    public OutstandingSearchHolder(final OutstandingSearchActivity activity) {
        this.activity = activity;
    }
}
