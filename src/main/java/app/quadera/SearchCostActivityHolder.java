/*
 * Holds one final SearchCostActivity reference, set by the constructor, and has no behaviour of
 * its own.
 */
package app.quadera;

import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity;

public final class SearchCostActivityHolder {
    public final SearchCostActivity activity;

    public SearchCostActivityHolder(SearchCostActivity activity) {
        this.activity = activity;
    }
}
