/*
 * Routes the search screen's observed values back into SearchPurchaseOwingActivity, with caseId
 * choosing the handler. Case 0 replaces the last-search adapter's rows with the given list, case 1
 * calls q on the binding's shimmer list, and case 2 refreshes the main adapter. Any other id
 * treats the value as a Throwable and shows it in an error dialog. The activity's lateinit
 * adapterLastSearch and binding must already be set, or cases 0 and 1 throw. Each case returns
 * Unit.
 */
package app.purchase.owing;

import kotlin.Unit;

import purchase.owing.PurchaseOwingAdapter;
import app.ui.base.ErrorDialogHelper;
import app.list.adapter.MultiTypeListAdapter;

import com.velsalia.mobile.alpha.purchase.databinding.ActivitySearchPurchaseOwingBinding;
import com.velsalia.mobile.alpha.purchase.search.owing.SearchPurchaseOwingActivity;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOwingResultCallback implements Function1 {
    // Selects which callback body invoke runs.
    public final int caseId;
    /**
     * The activity that owns the adapters and binding each case touches.
     */
    public final SearchPurchaseOwingActivity activity;

    public PurchaseOwingResultCallback(SearchPurchaseOwingActivity searchPurchaseOwingActivity, int i) {
        this.caseId = i;
        this.activity = searchPurchaseOwingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        SearchPurchaseOwingActivity searchPurchaseOwingActivity = this.activity;
        switch (i) {
            case 0:
                List list = (List) obj;
                int i2 = SearchPurchaseOwingActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(searchPurchaseOwingActivity, "this$0");
                MultiTypeListAdapter multiTypeListAdapter = searchPurchaseOwingActivity.adapterLastSearch;
                // An unset lateinit property throws here and does not return, so the next lines
                // never see null.
                if (multiTypeListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterLastSearch");
                    throw null;
                }
                Intrinsics.checkNotNull(list);
                ((List) multiTypeListAdapter.items).clear();
                ((List) multiTypeListAdapter.items).addAll((Collection) list);
                multiTypeListAdapter.notifyDataSetChanged();
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                int i3 = SearchPurchaseOwingActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(searchPurchaseOwingActivity, "this$0");
                ActivitySearchPurchaseOwingBinding activitySearchPurchaseOwingBinding = searchPurchaseOwingActivity.binding;
                if (activitySearchPurchaseOwingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The Boolean value is not read, so this runs on every emission, true or false.
                activitySearchPurchaseOwingBinding.shimmerList.q();
                return unit;
            case 2:
                Boolean bool2 = (Boolean) obj;
                int i4 = SearchPurchaseOwingActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(searchPurchaseOwingActivity, "this$0");
                // Only a redraw happens; no data is passed to the main adapter here.
                searchPurchaseOwingActivity.getAdapter().notifyDataSetChanged();
                return unit;
            default:
                // Every id other than 0, 1 or 2 lands here, so a wrong id casts its value to
                // Throwable and fails.
                Throwable th = (Throwable) obj;
                int i5 = SearchPurchaseOwingActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(searchPurchaseOwingActivity, "this$0");
                Intrinsics.checkNotNull(th);
                ErrorDialogHelper.showThrowableError$default(searchPurchaseOwingActivity, th, null, null, null, null, 30);
                return unit;
        }
    }
}
