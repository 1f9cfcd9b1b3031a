/*
 * Supplies two zero-argument actions for SearchCostActivity. Type 0 builds a CostListAdapter whose
 * item clicks go to SearchCostCallback type 4, and every other type refreshes the activity's
 * search adapter and returns Unit.
 */
package app.quadera;

import kotlin.Unit;

import app.cost.list.CostListAdapter;

import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCostFactory implements Function0 {

    // Selects whether the adapter is created or refreshed.
    public final int type;

    public final SearchCostActivity activity;

    public SearchCostFactory(SearchCostActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        SearchCostActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                int code = SearchCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Each call builds a new adapter, so calling it twice gives two adapters bound to
                // the same activity.
                return new CostListAdapter(new SearchCostCallback(this$0, 4));
            }
            default: {
                int code = SearchCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getSearchAdapter().refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
