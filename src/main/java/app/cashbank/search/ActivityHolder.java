/*
 * Keeps the search activity in a final field, fixed once when the holder is built.
 */
package app.cashbank.search;

import com.velsalia.mobile.alpha.cashbank.main.search.SearchCashBankActivity;

public final class ActivityHolder {
    public final SearchCashBankActivity activity;

    public ActivityHolder(SearchCashBankActivity activity) {
        this.activity = activity;
    }
}
