/*
 * Supplies three functions for ProductUnitSearchViewModel, chosen by kind: 0 filters a plain list,
 * 1 publishes a loaded list, any other value filters a paged result. Both filters drop entries
 * whose name is in the view model's excludedNames. They build a new list, keeping order and
 * leaving the input untouched. In loadLastSelectedProductUnits, kind 0 is the last map step and
 * kind 1 is the success consumer.
 */
package app.productunit3;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchResultHandler implements Function1 {
    public final int kind;
    public final ProductUnitSearchViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ProductUnitSearchViewModel productUnitSearchViewModel = this.viewModel;
        switch (kind) {
            case 0:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(productUnitSearchViewModel, "this$0");
                Intrinsics.checkNotNullParameter(list, "dataNext");
                Iterable<GenericIdAndNameModel> iterable = list;
                ArrayList arrayList = new ArrayList();
                for (GenericIdAndNameModel genericIdAndNameModel : iterable) {
                    // Example: excludedNames ["Box"] and input [Box, Pcs, Box] give [Pcs]; the
                    // match is exact and case-sensitive.
                    if (!productUnitSearchViewModel.excludedNames.contains(genericIdAndNameModel.getName())) {
                        arrayList.add(genericIdAndNameModel);
                    }
                }
                return arrayList;
            case 1:
                List list2 = (List) value;
                Intrinsics.checkNotNullParameter(productUnitSearchViewModel, "this$0");
                productUnitSearchViewModel.isRefreshing.setValue(Boolean.TRUE);
                // Only an ArrayList is published as it is; any other List type becomes null here.
                productUnitSearchViewModel.lastSelectedProductUnits.setValue(list2 instanceof ArrayList ? (ArrayList) list2 : null);
                MutableLiveData hasResults = productUnitSearchViewModel.hasResults;
                // A null list throws NullPointerException here, after isRefreshing and
                // lastSelectedProductUnits were already set.
                Intrinsics.checkNotNull(list2);
                hasResults.setValue(Boolean.valueOf(!list2.isEmpty()));
                return Unit.INSTANCE;
            default:
                PagedListModel pagedListModel = (PagedListModel) value;
                Intrinsics.checkNotNullParameter(productUnitSearchViewModel, "this$0");
                Intrinsics.checkNotNullParameter(pagedListModel, "it");
                // The data is cast to Iterable and each element to GenericIdAndNameModel, so other
                // element types throw ClassCastException.
                Iterable data = (Iterable) pagedListModel.getData();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : data) {
                    if (!productUnitSearchViewModel.excludedNames.contains(((GenericIdAndNameModel) obj).getName())) {
                        arrayList2.add(obj);
                    }
                }
                // Paging is carried over unchanged, so it still describes the unfiltered page
                // while the data may be shorter.
                return new PagedListModel(arrayList2, pagedListModel.getPaging());
        }
    }

    public SearchResultHandler(ProductUnitSearchViewModel productUnitSearchViewModel, int kind) {
        this.kind = kind;
        this.viewModel = productUnitSearchViewModel;
    }
}
