/*
 * Connects the product-unit search activity's observers and last-search row clicks to its binding
 * and view model. The observer branches of invoke read the activity's binding, so that binding
 * must be set before any of them fires. A tapped row writes into the search bar. A closed row
 * edits the live list and the stored list in step, so both keep the same order.
 */
package app.productunit3;

import kotlin.Unit;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitSearchBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productunit.search.ProductUnitSearchActivity;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.listener.GenericLastSearchListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import tasks.PostedRunnable;

/**
 * One callback class serves three observers of the search activity, chosen by kind: 0 takes a
 * Boolean, 1 takes the selected-units list, and any other value takes a result list. Built with
 * the activity alone, it is the last-search rows' listener.
 */
public final class ProductUnitSearchCallback implements Function1, GenericLastSearchListener {
    /**
     * Selects the branch in invoke; the one-argument constructor stores -1, which falls into the
     * default branch.
     */
    public final int kind;
    public final ProductUnitSearchActivity activity;

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ProductUnitSearchActivity productUnitSearchActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(productUnitSearchActivity, "this$0");
                // True stops and hides the shimmer, disables search and turns on the empty state;
                // false does the reverse on all three. A null value fails on unboxing.
                if (((Boolean) value).booleanValue()) {
                    ActivityProductUnitSearchBinding activityProductUnitSearchBinding = productUnitSearchActivity.binding;
                    // A null binding means it was never set, and this call throws
                    // UninitializedPropertyAccessException, so the branch never goes on with a
                    // missing binding.
                    if (activityProductUnitSearchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityProductUnitSearchBinding.shimmerList.stopShimmerAndHide();
                    productUnitSearchActivity.getViewModel().searchEnabled.setValue(Boolean.FALSE);
                    productUnitSearchActivity.getViewModel().isEmptyState.setValue(Boolean.TRUE);
                } else {
                    ActivityProductUnitSearchBinding activityProductUnitSearchBinding2 = productUnitSearchActivity.binding;
                    if (activityProductUnitSearchBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityProductUnitSearchBinding2.shimmerList.startShimmerAndShow();
                    productUnitSearchActivity.getViewModel().searchEnabled.setValue(Boolean.TRUE);
                    productUnitSearchActivity.getViewModel().isEmptyState.setValue(Boolean.FALSE);
                }
                return unit;
            case 1:
                ArrayList arrayList = (ArrayList) value;
                Intrinsics.checkNotNullParameter(productUnitSearchActivity, "this$0");
                // Example: a null or empty list gives FALSE, a list of two units gives TRUE; the
                // last-search list is then set up again with that flag in place.
                productUnitSearchActivity.getViewModel().hasSelectedProductUnits.setValue(Boolean.valueOf((arrayList == null || arrayList.isEmpty()) ? false : true));
                productUnitSearchActivity.setupLastSearchList();
                return unit;
            default:
                ArrayList arrayList2 = (ArrayList) value;
                Intrinsics.checkNotNullParameter(productUnitSearchActivity, "this$0");
                ActivityProductUnitSearchBinding activityProductUnitSearchBinding3 = productUnitSearchActivity.binding;
                if (activityProductUnitSearchBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // post queues the work on the recycler view's message queue, so it runs on the
                // main thread later rather than inside this observer call.
                activityProductUnitSearchBinding3.recyclerUnits.post(new PostedRunnable(26, productUnitSearchActivity, arrayList2));
                return unit;
        }
    }

    public ProductUnitSearchCallback(ProductUnitSearchActivity productUnitSearchActivity, int kind) {
        this.kind = kind;
        this.activity = productUnitSearchActivity;
    }

    public ProductUnitSearchCallback(ProductUnitSearchActivity productUnitSearchActivity) {
        // This form is used as the last-search row listener, where invoke is not the entry point.
        this(productUnitSearchActivity, -1);
    }

    /** A tapped last search becomes the search text. */
    @Override
    public final void onLastSearchClick(String value) {
        this.activity.binding.appBarSearch.setTextInputSearch(value);
    }

    /** A closed last search leaves the shown list and the stored one, at the same position. */
    @Override
    public final void onCloseButtonClick(int position) {
        // The live list is edited in place, and the same position indexes both it and the stored
        // list.
        ArrayList<String> list = this.activity.getViewModel().lastSearchResults.getValue();
        // A null list or an out-of-range position removes nothing, so a stale click cannot throw
        // IndexOutOfBoundsException.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        list.remove(position);
        // Example: shown [a, b, c] and position 1 leave [a, c], and the stored entry at index 1
        // goes too; this holds only while stored order matches shown order.
        new SearchUtil().removeStringListData(position, "LIST_OF_STRING_LAST_SEARCH_PRODUCT_UNIT");
        // Setting the same list instance again still notifies observers, because LiveData
        // dispatches on every setValue.
        this.activity.getViewModel().lastSearchResults.setValue(list);
    }
}
