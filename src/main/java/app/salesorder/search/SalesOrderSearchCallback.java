/*
 * One Function1 runs one of five callbacks for the sales order search view model, picked by kind.
 * Kinds 0 and 1 recompute the filter-enabled and branch-selected flags. Kind 2 publishes a page of
 * results, and kind 3 builds a filter model and fetches a page from the repository. Any other
 * kind, in practice 4, maps a fetched response to UI models and updates isSearchActive. Kind 3
 * links to kind 4: it wraps a new kind-4 callback in a CallbackAdapter and passes that as the
 * mapper of a SingleMap over the fetch. All state lives in the view model's LiveData fields.
 */
package app.salesorder.search;

import com.velsalia.mobile.core.utlis.Event;

import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

import app.paymentreceipt.CallbackAdapter;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderFilterModel;
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListModelKt;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SalesOrderSearchCallback implements Function1 {
    /**
     * kind is fixed at construction. Values 0 to 3 pick a case, and every other value falls to the
     * response mapping.
     */
    public final int kind; public final SalesOrderSearchViewModel viewModel;

    public SalesOrderSearchCallback(SalesOrderSearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // enabled starts true, and cases 0, 1 and default clear it on their own conditions.
        boolean enabled = true;
        SalesOrderSearchViewModel viewModel = this.viewModel;
        // kind selects which of the search screen's callbacks this instance runs
        switch (kind) {
            case 0:
                Boolean flag = (Boolean) p0;
                boolean selected = flag.booleanValue();
                MutableLiveData isFilterEnabled = viewModel.isFilterEnabled;
                if (selected) {
                    // A true input always sets the filter to false, since the value is its
                    // negation.
                    isFilterEnabled.setValue(!flag.booleanValue());
                } else {
                    // A false input enables the filter only if there is search text or a non-empty
                    // selection. A null selection counts as empty, so blank text with no selection
                    // gives false.
                    if (StringsKt.isBlank(RxExtensionKt.getString(viewModel.searchText)) && (viewModel.selectedIds.getValue() == null || ((Collection) viewModel.selectedIds.getValue()).isEmpty())) {
                        enabled = false;
                    }
                    isFilterEnabled.setValue(enabled && !flag.booleanValue());
                }
                return unit;
            case 1:
                Collection collection = (ArrayList) p0;
                MutableLiveData isBranchSelectedFlag = viewModel.isBranchSelectedFlag;
                // An empty list leaves enabled true and so stores false. Any element stores true.
                if (!collection.isEmpty()) enabled = false;
                isBranchSelectedFlag.setValue(!enabled);
                return unit;
            case 2:
                PagingData pagingData = (PagingData) p0;
                // The screen takes each page once, as an event.
                viewModel.resultsMutable.setValue(new Event<>(pagingData));
                return unit;
            case 3:
                // p0 is the page number handed straight to fetchList.
                int page = ((Integer) p0).intValue();
                String searchTerm = RxExtensionKt.getString(viewModel.searchText);
                ArrayList selectedIds = (ArrayList) viewModel.selectedIds.getValue();
                BranchSelectionModel selectedBranchModel = (BranchSelectionModel) viewModel.selectedBranch.getValue();
                // With no branch selected, branchId stays null and goes into the model as null.
                Long branchId = selectedBranchModel == null ? null : selectedBranchModel.getId();
                // The status list holds only NONE. The first two arguments are null and the last
                // two are fixed TRUE and FALSE.
                SalesOrderFilterModel model = new SalesOrderFilterModel(null, null, java.util.Collections.singletonList(com.velsalia.mobile.alpha.salesorder.domain.models.OrderFilterStatus.NONE.INSTANCE), searchTerm, branchId, selectedIds, Boolean.TRUE, Boolean.FALSE);
                CallbackAdapter mapper = new CallbackAdapter(11, new SalesOrderSearchCallback(viewModel, 4));
                Single fetchList = viewModel.repository.fetchList(model, page);
                return new SingleMap(fetchList, mapper);
            default:
                PagingResponse pagingResponse = (PagingResponse) p0;
                List data = pagingResponse.data;
                List uiModels = SalesOrderListModelKt.asUiModels(data);
                MutableLiveData isSearchActive = viewModel.isSearchActive;
                List uiModels2 = SalesOrderListModelKt.asUiModels(data);
                // isSearchActive becomes true only when the mapped list has at least one item.
                if (!uiModels2.isEmpty()) enabled = false;
                isSearchActive.setValue(!enabled);
                // Keeps the response's paging data and passes null as the third argument.
                return new PagingResponse(uiModels, pagingResponse.paging, null);
        }
    }
}
