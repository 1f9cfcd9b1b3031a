/*
 * Two-way binding listener that copies one field of the product stock input screen into the
 * screen's ProductEditViewModel, with type, fixed at construction, picking the field. Type 0 sends
 * nameInput's text to the name LiveData. Any other type sends priceInput's second text to the code
 * LiveData. When the binding has no view model yet, or the LiveData is null, the value is dropped
 * and nothing is set.
 */
package app.productstock;

import adapters.BindingAdapters;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBindingImpl;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;

import app.databinding.internal.Runnable2Step;

import app.productstock.input.ProductEditViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProductStockInputListener implements Runnable2Step {
    public final ActivityProductStockInputBindingImpl binding;
    public final int type;

    public ProductStockInputListener(ActivityProductStockInputBindingImpl activityProductStockInputBindingImpl, int i) {
        this.type = i;
        this.binding = activityProductStockInputBindingImpl;
    }

    @Override
    public final void onChange() {
        MutableLiveData nameData;
        MutableLiveData codeData;
        InputFieldCombinationNewUi view;
        String textInput2;
        String text;
        int i = this.type;
        ActivityProductStockInputBinding activityProductStockInputBinding = this.binding;
        switch (i) {
            case 0:
                // BindingAdapters.getText reads the field's current text; setValue below must run
                // on the main thread, as LiveData requires.
                text = BindingAdapters.getText(activityProductStockInputBinding.nameInput);
                ProductEditViewModel productEditViewModel = activityProductStockInputBinding.mViewModel;
                if (productEditViewModel != null && (nameData = productEditViewModel.name) != null) {
                    nameData.setValue(text);
                    return;
                }
                return;
            default:
                view = activityProductStockInputBinding.priceInput;
                // A null priceInput throws here, before the view model is read.
                Intrinsics.checkNotNullParameter(view, "view");
                textInput2 = view.getTextInput2();
                ProductEditViewModel productEditViewModel2 = activityProductStockInputBinding.mViewModel;
                // Same null guard as type 0: a missing view model or code LiveData leaves the
                // value unset.
                if (productEditViewModel2 != null && (codeData = productEditViewModel2.code) != null) {
                    codeData.setValue(textInput2);
                    return;
                }
                return;
        }
    }

    /** The two-way binding's step: the field's value goes to the view model. */
    @Override
    public final void execute() {
        onChange();
    }
}
