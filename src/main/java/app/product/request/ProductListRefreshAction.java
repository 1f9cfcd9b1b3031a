/*
 * Adapts a ProductListActivity into a Kotlin no-argument callback: invoking it makes the activity
 * finish with its selected products, then returns Unit.
 */
package app.product.request;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.productlist.ProductListActivity;

public final class ProductListRefreshAction implements Function0 {
    public final int variant;
    public final ProductListActivity activity;

    /**
     * The activity is held until invoke runs, and variant only decides which switch branch is
     * entered.
     */
    public ProductListRefreshAction(ProductListActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProductListActivity owner = activity;
        // Both variants perform the same action.
        switch (variant) {
            case 0:
                {
                    int resultCode = ProductListActivity.DEFAULT_RESULT_CODE;
                    // Kotlin's Intrinsics throws a NullPointerException here when the held
                    // activity is null, so finishWithSelectedProducts never runs on a null owner.
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.finishWithSelectedProducts();
                    return unit;
                }
            default:
                {
                    int resultCode = ProductListActivity.DEFAULT_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.finishWithSelectedProducts();
                    return unit;
                }
        }
    }
}
