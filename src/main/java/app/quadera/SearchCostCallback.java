/*
 * Holds the cost search screen's reactions in one Kotlin function object tied to a
 * SearchCostActivity, with the type choosing the reaction. Suggestion lists show or hide the
 * suggestion and footer views. Refresh signals and error retries reload the paging adapter. New
 * PagingData is submitted to that adapter against the activity's lifecycle. A chosen cost stores
 * the last search and the last selection in CostRepository and then opens its detail.
 * SearchCostFactory builds type 4 for the list adapter and supplies the retry used by type 2.
 */
package app.quadera;

import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import app.cost.list.CostListAdapter;
import app.ui.base.ErrorDialogHelper;

import androidx.lifecycle.Lifecycle;

import com.velsalia.mobile.alpha.biaya.databinding.ActivitySearchCostBinding;
import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity;
import com.velsalia.mobile.core.repository.cost.list.CostRepository;
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCostCallback implements Function1 {

    // Selects which of the activity callbacks this instance performs.
    public final int type;

    /**
     * The owner of the binding, the adapters and the view model that each branch reads.
     */
    public final SearchCostActivity activity;

    public SearchCostCallback(SearchCostActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        SearchCostActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                List<? extends CostModel> it = (List) obj;
                int code = SearchCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An empty list hides both the suggestion list and the footer (visibility 8,
                // View.GONE). Any item shows both (0, View.VISIBLE), so the footer never shows
                // without the list.
                if (it.isEmpty()) {
                    ActivitySearchCostBinding activitySearchCostBinding = this$0.binding;
                    // binding is a Kotlin lateinit property. Reading it before the activity sets
                    // it throws the uninitialized-property exception rather than a
                    // NullPointerException.
                    if (activitySearchCostBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activitySearchCostBinding.suggestionList.setVisibility(8);
                    ActivitySearchCostBinding activitySearchCostBinding2 = this$0.binding;
                    if (activitySearchCostBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activitySearchCostBinding2.footerText.setVisibility(8);
                } else {
                    ActivitySearchCostBinding activitySearchCostBinding3 = this$0.binding;
                    if (activitySearchCostBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activitySearchCostBinding3.suggestionList.setVisibility(0);
                    ActivitySearchCostBinding activitySearchCostBinding4 = this$0.binding;
                    if (activitySearchCostBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activitySearchCostBinding4.footerText.setVisibility(0);
                }
                return unit;
            }
            case 1: {
                int code = SearchCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // A Unit signal only asks the search adapter to reload its pages from the start.
                this$0.getSearchAdapter().refresh();
                return unit;
            }
            case 2: {
                int code = SearchCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The dialog's action is SearchCostFactory type 1, which refreshes the same
                // adapter, so a retry repeats the load.
                SearchCostFactory searchCostFactory = new SearchCostFactory(this$0, 1);
                ErrorDialogHelper.showThrowableError(this$0, it, null, null, null, searchCostFactory, 14);
                return unit;
            }
            case 3: {
                PagingData pagingData = (PagingData) obj;
                int code = SearchCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The flag is set before the data is submitted, so it reads true as soon as any
                // page data arrives, even empty data.
                this$0.hasSearched = true;
                PagingDataAdapter adapter = this$0.getSearchAdapter();
                Lifecycle lifecycle = this$0.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                // Submitting against the lifecycle lets the adapter collect the pages while the
                // activity lives and stop when it is destroyed.
                adapter.submitData(lifecycle, pagingData);
                // The search has answered: its refresh shimmer gives way to the result list.
                this$0.getViewModel().searchTrigger.setValue(Boolean.FALSE);
                return unit;
            }
            // A tapped cost. String.valueOf turns an unset keyword into the text null, and that
            // text is what gets saved as the last search.
            default: {
                CostModel costModel = (CostModel) obj;
                int code = SearchCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(costModel, "costModel");
                this$0.getViewModel();
                String lastSearch = String.valueOf(this$0.getViewModel().searchKeyword.getValue());
                CostRepository costRepository = CostRepository.INSTANCE;
                costRepository.saveLastSearch(lastSearch, "KEY_LAST_SEARCH_COST");
                this$0.getViewModel();
                costRepository.saveLastSelected(costModel.getId(), "KEY_LAST_SELECTED_COST");
                this$0.openCostDetail(costModel);
                return unit;
            }
        }
    }
}
