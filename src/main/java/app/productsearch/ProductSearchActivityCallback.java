/*
 * Forwards view model events to the product search activity, and mode picks the event kind. Mode 0
 * resets the dialogs when true arrives, mode 1 shows or hides the loading dialog, and any other
 * value opens the product selection dialog for the given model. Every branch returns Unit, so an
 * instance can stand wherever a Kotlin Function1 is expected.
 */
package app.productsearch;

import com.velsalia.mobile.alpha.bribetia.input.search.ProductSearchBribeTiaActivity;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;

import app.ui.base.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductSearchActivityCallback implements Function1 {
    // Selects which activity callback this instance performs
    public final int mode;
    public final ProductSearchBribeTiaActivity activity;

    public ProductSearchActivityCallback(ProductSearchBribeTiaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0:
                {
                    Boolean value = (Boolean) p1;
                    // Unboxing a null Boolean throws NullPointerException here; false leaves the
                    // dialogs as they are.
                    if (value) {
                        activity.resetDialogs();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean loading = (Boolean) p1;
                    // True shows the helper's loading dialog over this activity; false asks the
                    // activity to hide it.
                    if (loading) {
                        ErrorDialogHelper.showLoadingDialog(activity, null, 3);
                    } else {
                        activity.hideLoading();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any mode other than 0 or 1 expects a ProductListLookupModel argument.
                    ProductListLookupModel model = (ProductListLookupModel) p1;
                    activity.showSelectProductDialog(model);
                    return Unit.INSTANCE;
                }
        }
    }

}
