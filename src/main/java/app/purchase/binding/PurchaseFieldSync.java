/*
 * Moves one widget's text into a LiveData of the bound SalesProductViewModel each time execute
 * runs, with the selector given at construction choosing the pair. Selector 0 copies the first
 * text input of inputFieldCombination into the tax name input; any other selector copies the value
 * c_2.J returns for discountPercentField into the cash discount percent. Writes happen only when
 * both the view model and the target LiveData are non-null, so nothing is stored before the
 * binding has a view model.
 */
package app.purchase.binding;

import app.databinding.internal.Runnable2Step;
import app.dispatch3.SalesProductViewModel;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBindingImpl;
import com.velsalia.mobile.component.InputFieldCombination;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFieldSync implements Runnable2Step {
    public final int selector;
    public final ActivityPurchaseInputBindingImpl binding;

    public PurchaseFieldSync(ActivityPurchaseInputBindingImpl binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        String value;
        switch (selector) {
            case 0: {
                ActivityPurchaseInputBinding binding = this.binding;
                InputFieldCombination view = binding.inputFieldCombination;
                // A binding without an inputFieldCombination view fails here with Kotlin's
                // null-parameter exception, before any text is read or written.
                Intrinsics.checkNotNullParameter(view, "view");

                value = view.getTextInput1();

                SalesProductViewModel viewModel = binding.mViewModel;
                // Without a bound view model or LiveData nothing is written and the call simply
                // returns.
                if (viewModel != null) {
                    MutableLiveData property = viewModel.getTaxNameInput();
                    if (property != null) {
                        property.setValue(value);
                    }
                }
                return;
            }
            default: {
                ActivityPurchaseInputBinding binding = this.binding;
                value = c_2.J(binding.discountPercentField);
                SalesProductViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData property = viewModel.getCashDiscountPercent();
                    if (property != null) {
                        property.setValue(value);
                    }
                }
                return;
            }
        }
    }
}
