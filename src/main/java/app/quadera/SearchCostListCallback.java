/*
 * Handles the SearchCostViewModel's list search. Type 0 sorts a result list when sort criteria
 * exist and publishes it along with the loading and hasResults flags. Type 1 clears both flags
 * after an error. Any other type fetches a page from CostRepository for the view model's category
 * and keyword. Both the result and error branches end loading.
 */
package app.quadera;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import app.webview.LiveDataFunction;

import com.velsalia.mobile.core.repository.cost.list.CostRepository;
import com.velsalia.mobile.core.repository.cost.list.model.CostFilterModel;
import com.velsalia.mobile.core.utlis.SortingUtils;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCostListCallback implements Function1 {

    // Selects whether this handles results, errors or page loading.
    public final int type;

    public final SearchCostViewModel viewModel;

    public SearchCostListCallback(SearchCostViewModel searchCostViewModel, int i) {
        this.type = i;
        this.viewModel = searchCostViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        SearchCostViewModel this$0 = this.viewModel;
        switch (i) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ArrayList sortCriteria = this$0.sortCriteria;
                List sortedList;
                // With no sort criteria the list is published in the order it arrived.
                if (!sortCriteria.isEmpty()) {
                    SortingUtils sortingUtils = SortingUtils.INSTANCE;
                    Intrinsics.checkNotNull(list);
                    sortedList = sortingUtils.sort(sortCriteria, list, new LiveDataFunction(14));
                } else {
                    sortedList = list;
                }
                this$0.loading.setValue(Boolean.FALSE);
                MutableLiveData costList = this$0.costList;
                Intrinsics.checkNotNull(sortedList);
                // A new ArrayList copy is posted, so later changes to the incoming or sorted list
                // do not reach observers.
                costList.setValue(new ArrayList((Collection) sortedList));
                MutableLiveData hasResults = this$0.hasResults;
                Intrinsics.checkNotNull(list);
                // Follows the unsorted input: an empty list gives false and a one-item list gives
                // true.
                hasResults.setValue(!((Collection) list).isEmpty());
                return unit;
            }
            case 1: {
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hasResults.setValue(Boolean.FALSE);
                this$0.loading.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                // Unboxing a null page throws NullPointerException here.
                int page = (Integer) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CostRepository costRepository = CostRepository.INSTANCE;
                Long categoryId = this$0.categoryId;
                // Returns the repository's result rather than Unit. The keyword is read at call
                // time, and a null categoryId is passed on unchanged.
                return costRepository.getSearchList(categoryId, new CostFilterModel(RxExtensionKt.getString(this$0.searchKeyword), null), page);
            }
        }
    }
}
