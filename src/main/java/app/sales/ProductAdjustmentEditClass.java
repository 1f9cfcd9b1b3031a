package app.sales;

import com.velsalia.mobile.alpha.tordania.presentation.input.productdetail.ProductAdjustmentEditActivity;

/**
 * Exposes the adjustment edit activity's Class, which is fixed once when this class is
 * initialized.
 */
public abstract class ProductAdjustmentEditClass {
    public static final Class editClass;

    static {
        // Reading the static field loads the activity class before it is referenced.
        int i = ProductAdjustmentEditActivity.DEFAULT_INDEX;
        editClass = ProductAdjustmentEditActivity.class;
    }
}
