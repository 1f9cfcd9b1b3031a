/*
 * Holds one SalesOrderSearchFragment, set once in the constructor and never changed.
 */
package app.salesorder.search;

import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchFragment;

public final class SearchFragmentHolder {

    public final SalesOrderSearchFragment fragment;

    public SearchFragmentHolder(SalesOrderSearchFragment fragment) {
        this.fragment = fragment;
    }
}
