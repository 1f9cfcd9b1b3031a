/*
 * Turns a list emitted for the product search screen into a boolean flag on the activity's view
 * model, based on whether the list has any items. The type chosen at construction picks the flag.
 * Type 0 sets the last-search flag and then rebuilds the last-search section. Any other type sets
 * only the search-results flag.
 */
package app.productsearch.adapter;

import com.velsalia.mobile.alpha.productstock.presentation.productsearch.ProductSearchActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchObserver implements Function1 {
    public final int type;
    public final ProductSearchActivity activity;

    public ProductSearchObserver(ProductSearchActivity productSearchActivity, int type) {
        this.type = type;
        this.activity = productSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean empty;
        Unit unit = Unit.INSTANCE;
        boolean notEmpty = false;
        ProductSearchActivity productSearchActivity = this.activity;
        int type = this.type;
        // The value must be an ArrayList or null; any other type fails this cast with
        // ClassCastException.
        ArrayList arrayList = (ArrayList) obj;
        switch (type) {
            case 0: {
                int defaultInt = ProductSearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(productSearchActivity, "this$0");
                // Null counts as empty, so both null and an empty list set the last-search flag to
                // false.
                if (arrayList != null && !arrayList.isEmpty()) {
                    empty = false;
                } else {
                    empty = true;
                }
                productSearchActivity.getViewModel().hasLastSearch.setValue(Boolean.valueOf(!empty));
                // Runs on every call, empty or not, after the flag has been updated.
                productSearchActivity.setupLastSearch();
                return unit;
            }
            default: {
                int defaultInt = ProductSearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(productSearchActivity, "this$0");
                // As in type 0, a null list is treated as empty and leaves the results flag false.
                if (arrayList != null && !arrayList.isEmpty()) {
                    notEmpty = true;
                }
                productSearchActivity.getViewModel().hasSearchResults.setValue(Boolean.valueOf(notEmpty));
                return unit;
            }
        }
    }
}
