/*
 * Applies one of five view model updates, chosen by the constructor's actionType. Actions 0 and 1
 * compute booleans for OutstandingSearchViewModel's derived LiveData, action 2 marks a search as
 * triggered, action 3 stores search results, and any other number publishes an error.
 */
package app.outstanding.search;

import androidx.lifecycle.LiveData;

import com.velsalia.mobile.core.utlis.SortingUtils;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sales.common.SalesModuleDefinition2Kt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchStateCallback implements Function1<Object, Object> {
    public final int actionType;
    public final OutstandingSearchViewModel viewModel;

    public SearchStateCallback(OutstandingSearchViewModel viewModel, int actionType) {
        this.actionType = actionType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        int actionType = this.actionType;
        boolean result = false;
        OutstandingSearchViewModel viewModel = this.viewModel;
        switch (actionType) {
            case 0: {
                Pair pair = (Pair) it;
                Collection<?> selected = (Collection<?>) pair.getSecond();
                boolean hasItems;
                if (selected != null && !selected.isEmpty()) {
                    Collection<?> items = (ArrayList<?>) viewModel.outstandingItems.getValue();
                    hasItems = PrimitiveExtensionsKt.orFalse(items != null ? Boolean.valueOf(!items.isEmpty()) : null);
                } else {
                    hasItems = false;
                }

                // Returns true only when selected ids and results are both non-empty and the
                // triggered flag, read through orFalse, is not true. For example, ids [5] with two
                // results and triggered false give true, while the same with triggered true give
                // false.
                return !PrimitiveExtensionsKt.orFalse((Boolean) pair.getFirst()) && hasItems ? true : result;
            }
            case 1: {
                boolean isLoading = (Boolean) it;
                Collection<?> selected = (Collection<?>) viewModel.selectedIds.getValue();
                // Returns true when ids are selected or isNotBlank reports the keyword, the
                // incoming value is false, and results exist. A null incoming value fails the
                // unboxing.
                if ((selected != null && !selected.isEmpty() || RxExtensionKt.isNotBlank(
                        viewModel.searchKeyword))
                        && !isLoading) {
                    Collection<?> items = (ArrayList<?>) viewModel.outstandingItems.getValue();
                    if (PrimitiveExtensionsKt.orFalse(items != null ? Boolean.valueOf(!items.isEmpty()) : null)) {
                        result = true;
                    }
                }

                return result;
            }

            case 2: {
                viewModel.isSearchTriggered.setValue(Boolean.TRUE);
                return unit;
            }

            case 3: {
                List list = (List) it;
                ArrayList selectedIds = (ArrayList) viewModel.selectedIds.getValue();
                if (selectedIds != null && !selectedIds.isEmpty()) {
                    SortingUtils sortingUtils = SortingUtils.INSTANCE;
                    Intrinsics.checkNotNull(list);
                    // When ids are selected, the results are reordered against them using the
                    // outstanding customer-id matcher; otherwise the repository's order is kept. A
                    // null list fails here only when ids exist.
                    list = sortingUtils.sort(selectedIds, list, SalesModuleDefinition2Kt.getOutstandingCustomerIdMatcher());
                }

                LiveData lists = viewModel.outstandingItems;
                ArrayList current = (ArrayList) lists.getValue();
                // The existing list is cleared and refilled rather than replaced, so holders of
                // that ArrayList see the new rows, but outstandingItems itself does not emit.
                if (current != null) {
                    current.clear();
                }

                ArrayList updated = (ArrayList) lists.getValue();
                if (updated != null) {
                    updated.addAll((Collection) list);
                }

                // Raising isDataLoaded after the refill is what announces that the new results are
                // in place.
                viewModel.isDataLoaded.setValue(Boolean.TRUE);
                return unit;
            }

            default: {
                Throwable throwable = (Throwable) it;
                viewModel.errorEvent.setValue(throwable);
                return unit;
            }
        }
    }
}
