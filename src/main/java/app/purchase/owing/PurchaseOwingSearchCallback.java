/*
 * Supplies the owing-search view model's derived flags and request callbacks, choosing a body by
 * caseId. Cases 0 and 1 compute the canSearch and showEmptyState Booleans. Case 2 runs on
 * subscribe, case 3 on a successful result, and any other id on an error, in that order during one
 * request. The request cases write back into the shared searchResults, isLoading, isLoaded and
 * errorEvent of the view model.
 */
package app.purchase.owing;

import kotlin.Pair;
import kotlin.Unit;

import app.purchase.di.PurchaseModuleDefinitions;

import com.velsalia.mobile.core.utlis.SortingUtils;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOwingSearchCallback implements Function1 {
    // Selects which callback body invoke runs.
    public final int caseId;
    public final PurchaseOwingSearchViewModel viewModel;

    public PurchaseOwingSearchCallback(PurchaseOwingSearchViewModel purchaseOwingSearchViewModel, int i) {
        this.caseId = i;
        this.viewModel = purchaseOwingSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        PurchaseOwingSearchViewModel purchaseOwingSearchViewModel = this.viewModel;
        boolean z = false;
        switch (i) {
            case 0:
                // The pair holds the loading flag first and the selected owings second, matching
                // the CombinedLiveData2 built in the view model.
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(purchaseOwingSearchViewModel, "this$0");
                Collection second = (Collection) pair.getSecond();
                if (second != null && !second.isEmpty() && !purchaseOwingSearchViewModel.searchResults.isEmpty()) {
                    z = true;
                }
                // True only when not loading, with a null flag counted as false, and both the
                // selection and searchResults non-empty. For example, loading null with selection
                // [a] and results [x] gives true, but an empty results list gives false.
                return Boolean.valueOf(!PrimitiveExtensionsKt.orFalse((Boolean) pair.getFirst()) && z);
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(purchaseOwingSearchViewModel, "this$0");
                Collection collection = (Collection) purchaseOwingSearchViewModel.selectedOwings.getValue();
                // Needs a selection or non-blank search text, not loading, and non-empty results.
                // A null bool would throw on booleanValue.
                if ((collection != null && !collection.isEmpty() || RxExtensionKt.isNotBlank(purchaseOwingSearchViewModel.searchText)) && !bool.booleanValue() && !purchaseOwingSearchViewModel.searchResults.isEmpty()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseOwingSearchViewModel, "this$0");
                // Marks loading as soon as the request is subscribed.
                purchaseOwingSearchViewModel.isLoading.setValue(Boolean.TRUE);
                return unit;
            case 3:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(purchaseOwingSearchViewModel, "this$0");
                // The cast relies on selectedOwings always being given an ArrayList, as the view
                // model does.
                ArrayList arrayList = (ArrayList) purchaseOwingSearchViewModel.selectedOwings.getValue();
                if (arrayList != null && !arrayList.isEmpty()) {
                    SortingUtils sortingUtils = SortingUtils.INSTANCE;
                    Intrinsics.checkNotNull(list);
                    // With a selection, the result list is reordered against it before storing;
                    // without one, the repository order is kept.
                    list = sortingUtils.sort(arrayList, list, (kotlin.jvm.functions.Function2) new PurchaseModuleDefinitions(28));
                }
                ArrayList arrayList2 = purchaseOwingSearchViewModel.searchResults;
                // Results are replaced in place, so holders of this same list see the new rows.
                arrayList2.clear();
                arrayList2.addAll((Collection) list);
                purchaseOwingSearchViewModel.isLoaded.setValue(Boolean.TRUE);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseOwingSearchViewModel, "this$0");
                // Errors are handed to the screen through errorEvent rather than thrown.
                purchaseOwingSearchViewModel.errorEvent.setValue(th);
                return unit;
        }
    }
}
