/*
 * Wraps a product-unit search activity in one final field, so row view holders can carry it.
 */
package app.productunit3;

import com.velsalia.mobile.alpha.productstock.presentation.productunit.search.ProductUnitSearchActivity;

public final class ActivityRef {
    public final ProductUnitSearchActivity activity;

    public ActivityRef(ProductUnitSearchActivity activity) {
        this.activity = activity;
    }
}
