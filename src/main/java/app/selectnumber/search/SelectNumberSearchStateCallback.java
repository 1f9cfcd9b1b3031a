/*
 * Holds four callbacks of the select-number search view model, picked by type. Type 0 records
 * whether a result list is non-empty. Type 1 decides from a busy flag whether confirm is enabled.
 * Type 2 builds the filter and fetches one page. Any other type maps a fetched page and records
 * whether it has items. Type 2 creates a type 3 instance as its mapper, so the fetch and the
 * mapping come back to the caller as one chain.
 */
package app.selectnumber.search;

import androidx.lifecycle.MutableLiveData;

import app.checkin.detail.LambdaAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.filter5.SelectNumberFilterModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.core.Observable;
import operators.MappedSingle;
import app.stock.adjust.ProductLambda;
import kotlin.text.StringsKt;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.search.SelectNumberSearchFragment;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.util.ArrayList;
import java.util.Collection;

public final class SelectNumberSearchStateCallback implements Function1 {
    // Selects which of the view model's callbacks this instance runs
    public final int type;
    public final SelectNumberSearchViewModel viewModel;

    public SelectNumberSearchStateCallback(SelectNumberSearchViewModel selectNumberSearchViewModel, int type) {
        this.type = type;
        this.viewModel = selectNumberSearchViewModel;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        boolean z = true;
        SelectNumberSearchViewModel selectNumberSearchViewModel = this.viewModel;
        switch (type) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(selectNumberSearchViewModel, "$this_with");
                MutableLiveData hasResults = selectNumberSearchViewModel.hasResults;
                // A null list throws here before hasResults is touched.
                Intrinsics.checkNotNull(arrayList);
                hasResults.setValue(!arrayList.isEmpty());
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(selectNumberSearchViewModel, "$this_with");
                boolean booleanValue = bool.booleanValue();
                MutableLiveData confirmEnabled = selectNumberSearchViewModel.confirmEnabled;
                // When the flag is true, confirm is set to its negation, which is always false.
                if (booleanValue) {
                    confirmEnabled.setValue(Boolean.valueOf(!bool.booleanValue()));
                    return unit;
                }
                // With the flag false, a non-blank search text keeps z true. With blank text,
                // confirm is enabled only if some id is selected. For example, text "" with
                // selection [5] gives true, and text "" with no selection gives false.
                if (StringsKt.isBlank(RxExtensionKt.getString(selectNumberSearchViewModel.searchText))) {
                    Collection selectedIds = (Collection) selectNumberSearchViewModel.selectedIds.getValue();
                    if (selectedIds == null || selectedIds.isEmpty()) {
                        z = false;
                    } else {
                        z = true ^ bool.booleanValue();
                    }
                }
                confirmEnabled.setValue(Boolean.valueOf(z));
                return unit;
            case 2:
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(selectNumberSearchViewModel, "this$0");
                ArrayList selectedIds2;
                // The filter takes the search text and the selected ids joined with ", ", with no
                // limit (-1). When nothing is selected, the ids are passed as null.
                SelectNumberFilterModel selectNumberFilterModel = new SelectNumberFilterModel(null, RxExtensionKt.getString(selectNumberSearchViewModel.searchText), null,
                        (selectedIds2 = (ArrayList) selectNumberSearchViewModel.selectedIds.getValue()) != null
                        ? CollectionsKt.joinToString(selectedIds2, ", ", "", "", -1, "...", (Function1) new ProductLambda(28)) : null, 5);
                Observable source = selectNumberSearchViewModel.repository.fetchOutstandingTransferOut(selectNumberFilterModel, intValue).toObservable();
                // Type 3 falls to the default branch, which maps each fetched page.
                SelectNumberSearchStateCallback mapper = new SelectNumberSearchStateCallback(selectNumberSearchViewModel, 3);
                LambdaAdapter lambdaAdapter = new LambdaAdapter(26, mapper);
                source.getClass();
                return new MappedSingle(source, lambdaAdapter, 1);
            default:
                PagingResponse pagingResponse = (PagingResponse) obj;
                Intrinsics.checkNotNullParameter(selectNumberSearchViewModel, "this$0");
                Intrinsics.checkNotNullParameter(pagingResponse, "it");
                ArrayList mappedList = f_2.o(pagingResponse.data);
                // hasItems reflects only the page just mapped, not any earlier page.
                selectNumberSearchViewModel.hasItems.setValue(Boolean.valueOf(!mappedList.isEmpty()));
                // The new response keeps the original paging info around the mapped data, with its
                // third field set to null.
                return new PagingResponse(mappedList, pagingResponse.paging, null);
        }
    }
}
