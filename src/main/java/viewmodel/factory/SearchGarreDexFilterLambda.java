/*
 * Acts as a Kotlin Function1 for SearchGarreDexViewModel, and the selector picks what it does.
 * Selector 0 takes a Boolean and sets isEmptyVisible from it, the keyword and the selected ids.
 * Any other selector takes a page number, builds an OpnameFilterModel from the current keyword,
 * selected ids and last selected order id, fetches that page from opnameRepository and returns the
 * Single wrapped in a SingleMap with an ArgumentFunction mapper. The view model uses selector 1 as
 * its page fetch.
 */
package viewmodel.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.requisition.ui.ArgumentFunction;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.garredex.domain.models.OpnameFilterModel;
import com.velsalia.mobile.alpha.garredex.presentation.search.SearchGarreDexOrderActivity;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.rxjava3.core.Single;

import java.util.Collection;

import ralraren.MappingDispatchLambda;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class SearchGarreDexFilterLambda implements Function1 {
    public final int selector;
    public final SearchGarreDexViewModel viewModel;

    public SearchGarreDexFilterLambda(SearchGarreDexViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        Unit flags;
        switch (this.selector) {
            case 0: {
                // A null input fails when it is unboxed at the test below.
                Boolean value = (Boolean) input;
                SearchGarreDexViewModel viewModel = this.viewModel;
                int flags2 = SearchGarreDexOrderActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                boolean showEmpty = true;

                MutableLiveData property = viewModel.isEmptyVisible;

                // True input sets the flag false. For false input the flag is true unless the
                // keyword is blank and selectedIds is null or empty: a blank keyword with no ids
                // gives false, a blank keyword with ids gives true, and any typed keyword gives
                // true.
                if (value) {
                    property.setValue(!value);

                } else {
                    if (StringsKt.isBlank(RxExtensionKt.getString(viewModel.searchKeyword))) {
                        Collection collection = (Collection) viewModel.selectedIds.getValue();
                        if (collection == null || collection.isEmpty() || value) {
                            showEmpty = false;
                        }
                    }
                    property.setValue(showEmpty);
                }
                flags = Unit.INSTANCE;
                return flags;
            }
            default: {
                // The page index is unboxed from an Integer, so a null page fails here.
                int page = (Integer) input;
                SearchGarreDexViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                String keyword = RxExtensionKt.getString(viewModel.searchKeyword);
                // selectedIds is turned into text with String.valueOf: no value yet sends "null",
                // and a list sends its toString, such as [3, 7]; lastSelectedOrderId is -1 until
                // it is set.
                OpnameFilterModel filter = new OpnameFilterModel(keyword, String.valueOf(viewModel.selectedIds.getValue()), true, "", viewModel.lastSelectedOrderId);
                Single observable = viewModel.opnameRepository.fetchOrders(filter, page);
                MappingDispatchLambda lambda = new MappingDispatchLambda(22);

                ArgumentFunction mapper = new ArgumentFunction(16, lambda);
                // Fails with a NullPointerException here if fetchOrders returned null, before any
                // wrapping.
                observable.getClass();

                // Nothing subscribes here; the caller receives the mapped Single and decides when
                // it runs.
                return new SingleMap(observable, mapper);
            }
        }
    }
}
