/*
 * Keeps a single final SearchCostActivity reference, set once by the constructor, and does nothing
 * else.
 */
package app.quadera;

import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity;

public final class SearchCostActivityRef {

    public final SearchCostActivity activity;

    public SearchCostActivityRef(SearchCostActivity activity) {
        this.activity = activity;
    }
}
