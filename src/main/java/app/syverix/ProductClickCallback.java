/*
 * Forwards a product row click to the given onClick function, passing that row's product, and
 * returns Unit.
 */
package app.syverix;

import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductClickCallback implements Function0 {
    public final int which;
    public final Function1 onClick;
    public final ProductListLookupModel product;

    /**
     * The product is captured at construction, so the callback always reports the row it was made
     * for.
     */
    public ProductClickCallback(Function1 function1, ProductListLookupModel productListLookupModel, int i) {
        this.which = i;
        this.onClick = function1;
        this.product = productListLookupModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.which;
        ProductListLookupModel product = this.product;
        Function1 onClick = this.onClick;
        // Both branches behave the same: each checks onClick and product for null, throwing if
        // either is null, and then calls onClick with the product. Any which value therefore gives
        // the same result.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(product, "$product");
                onClick.invoke(product);
                return unit;
            default:
                int viewType = SelectProductItemViewHolder.viewType;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(product, "$product");
                onClick.invoke(product);
                return unit;
        }
    }
}
