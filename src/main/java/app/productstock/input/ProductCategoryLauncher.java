/*
 * An action that opens the product category screen through the host's launchForResult with request
 * code 100. It passes the unit drop-down's current text under INTENT_KEY and a marker naming this
 * input screen as the caller.
 */
package app.productstock.input;

import android.content.Intent;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;

import app.ui.callbacks.Action2;

public final class ProductCategoryLauncher implements Action2 {

    public final ProductStockInputActivity activity;
    public final ActivityProductStockInputBinding binding;
    /**
     * The two activity references have separate roles: activity is the Intent's context, and host
     * receives the launch call. The constructor lets both be the same object.
     */
    public final ProductStockInputActivity host;

    public ProductCategoryLauncher(ProductStockInputActivity activity, ActivityProductStockInputBinding binding, ProductStockInputActivity host) {
        this.activity = activity;
        this.binding = binding;
        this.host = host;
    }

    @Override
    public final void perform() {
        Intent intent = new Intent(activity, ProductCategoryActivity.class);
        // The text is read when perform runs, not when the launcher is built, so later edits to
        // the drop-down are included.
        intent.putExtra("INTENT_KEY", binding.unitDropSelect.getText());
        intent.putExtra("INTENT_KEY_FROM_ACTIVITY", "from_product_stock_input");
        host.launchForResult(intent, 100);
    }
}
