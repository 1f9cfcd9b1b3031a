/*
 * Adds a product model that the search screen hands back to the product list in the view model's
 * current search results. It then records the chosen product as a last search using the typed
 * query and closes the activity. The two branches run the same steps and differ only in the
 * boolean passed to finishWithResult, which mode fixes at construction. Search results and their
 * product list must already be set when invoke runs, or the null checks throw.
 */
package app.productsearch;

import com.velsalia.mobile.alpha.bribetia.input.search.ProductSearchBribeTiaActivity;
import com.velsalia.mobile.core.repository.bribetia.model.ProductAndWarehouseModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAddCallback implements Function1 {
    // 0 finishes with a result of true, any other value with false
    public final int mode;
    public final ProductSearchBribeTiaActivity activity;
    public final ProductListLookupModel product;

    public ProductAddCallback(ProductSearchBribeTiaActivity activity, ProductListLookupModel product, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final Object invoke(Object p1) {
        // The single argument must be a BribeTiaProductModel; any other type fails this cast with
        // ClassCastException.
        BribeTiaProductModel model = (BribeTiaProductModel) p1;
        switch (mode) {
            case 0:
                {
                    Object value = activity.getViewModel().searchResults.getValue();
                    // Throws NullPointerException when no ProductAndWarehouseModel has been posted
                    // to searchResults yet.
                    Intrinsics.checkNotNull(value);
                    ArrayList<BribeTiaProductModel> productList = ((ProductAndWarehouseModel) value)
                            .getProductList();
                    Intrinsics.checkNotNull(productList);
                    productList.add(model);
                    // Passing false makes saveLastSearch store the current searchQuery text rather
                    // than the product's UPC number.
                    activity.getViewModel().saveLastSearch(product, false);
                    // Runs only after the list change and the saved search, so both are done
                    // before the activity finishes.
                    activity.finishWithResult(true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object value = activity.getViewModel().searchResults.getValue();
                    Intrinsics.checkNotNull(value);
                    ArrayList<BribeTiaProductModel> productList = ((ProductAndWarehouseModel) value)
                            .getProductList();
                    Intrinsics.checkNotNull(productList);
                    productList.add(model);
                    activity.getViewModel().saveLastSearch(product, false);
                    activity.finishWithResult(false);
                    return Unit.INSTANCE;
                }
        }
    }

}
