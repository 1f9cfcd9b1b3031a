/*
 * Two no-argument actions for SearchCategoryAndWarehouseActivity, picked by id. Id 0 shows the
 * soft keyboard for the activity. Any other id opens the product category form in INPUT mode with
 * an id of 0 and two empty strings. Both return Unit.
 */
package app.productstock2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.search.SearchCategoryAndWarehouseActivity;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoryAndWarehouseAction implements Function0 {
    public final int id;
    public final SearchCategoryAndWarehouseActivity activity;

    public SearchCategoryAndWarehouseAction(SearchCategoryAndWarehouseActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = id;
        SearchCategoryAndWarehouseActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewExtensionKt.showKeyboard(activity);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showProductCategoryForm(0L, "INPUT", "", "");
                return unit;
        }
    }
}
