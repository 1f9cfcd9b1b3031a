/*
 * Callbacks for the price-category save request in PriceCategoryViewModel.saveList, chosen by
 * kind: 0 runs on subscribe, 1 on success and any other kind on error. A success adds the new
 * category to the shared price-category list before posting the result, so observers of
 * savedResult find the stored list already updated.
 */
package app.pricecategory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.sellingprice.adjustment.ProductSortComparator;

import com.velsalia.mobile.component.pricecategory.model.PriceCategorySaveResult;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.disposables.Disposable;

import app.helpers.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Handles price category save loading, success, and error events. */
public final class PriceCategoryListHandler implements Function1 {
    public final int kind;
    public final PriceCategoryViewModel viewModel;

    /**
     * kind is fixed at construction, and saveList creates a new handler for each callback.
     */
    public PriceCategoryListHandler(PriceCategoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * kind chooses the argument type: 0 expects a Disposable, 1 a save result, and any other
     * value a Throwable.
     */
    @Override
    public final Object invoke(Object it) {
        Unit r0;
        int kind = this.kind;
        PriceCategoryViewModel viewModel = this.viewModel;
        if (kind == 0) {
            Disposable event = (Disposable) it;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // A true save event marks the request as started.
            viewModel.saveEvent.setValue(new Event(Boolean.TRUE));
            r0 = Unit.INSTANCE;
        } else if (kind == 1) {
            PriceCategorySaveResult result = (PriceCategorySaveResult) it;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            ArrayList<GenericIdAndNameModel> updatedList = new ArrayList<>();
            StaticData insStatic = StaticData.INSTANCE;
            // The current list is copied into a new ArrayList rather than changed in place.
            Collection currentList = (Collection) insStatic.getGetPriceCategoryList();
            updatedList.addAll(currentList);
            String nameResult = result.getName();
            // A null name is stored as an empty string. The id is taken from the result unchanged;
            // the other fields keep the model's defaults.
            GenericIdAndNameModel tempModel = new GenericIdAndNameModel(result.getId(), nameResult == null ? "" : nameResult, null, "", "", "", "", null, null, "", "", "", 0L, null, "", "");
            updatedList.add(tempModel);
            StaticDataStore insStore = StaticDataStore.INSTANCE;
            // The whole list, new entry included, is sorted again with ProductSortComparator 7,
            // and the result replaces the stored list.
            Comparator comparator = new ProductSortComparator(7);
            List sortedList = CollectionsKt.sortedWith(updatedList, comparator);
            insStore.setPriceCategoryList(sortedList);
            viewModel.savedResult.setValue(result);
            r0 = Unit.INSTANCE;
        } else {
            Throwable throwable = (Throwable) it;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // A null throwable throws NullPointerException here instead of posting an empty error.
            Intrinsics.checkNotNull(throwable);
            UiHelper.postErrorEvent(throwable, viewModel.errorEvent);
            r0 = Unit.INSTANCE;
        }
        return r0;
    }
}
