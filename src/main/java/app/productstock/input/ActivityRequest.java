/*
 * Immutable pair of a product stock input activity and an integer request code, both fixed when
 * the object is built.
 */
package app.productstock.input;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;

public final class ActivityRequest {
    public final ProductStockInputActivity activity;
    public final int requestCode;

    public ActivityRequest(ProductStockInputActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
