/*
 * Mirrors one control of the purchase input binding into the bound SalesProductViewModel when
 * execute runs, picked by the selector given at construction. Selector 0 writes the checkBox state
 * to the include-tax LiveData, 1 writes the value f_2.F returns for inputFieldOutline to the
 * vendor bill address, and any other selector writes the value for inputFieldOutlineSecond to the
 * description LiveData. Each branch reads its control first and skips the write when the view
 * model or the LiveData is null.
 */
package app.purchase.binding;

import app.databinding.internal.Runnable2Step;
import app.dispatch3.SalesProductViewModel;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBindingImpl;

public final class PurchaseToggleSync implements Runnable2Step {
    public final int selector;
    public final ActivityPurchaseInputBindingImpl binding;

    public PurchaseToggleSync(ActivityPurchaseInputBindingImpl binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        switch (selector) {
            case 0: {
                ActivityPurchaseInputBinding binding = this.binding;
                // The checked state is boxed to a Boolean when it is set on the untyped LiveData.
                boolean checked = binding.checkBox.isChecked();
                SalesProductViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData t = viewModel.getIncludeTax();
                    if (t != null) {
                        t.setValue(checked);
                    }
                }
                return;
            }
            case 1: {
                ActivityPurchaseInputBinding binding = this.binding;
                String value = f_2.F(binding.inputFieldOutline);
                SalesProductViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData propertyValue = viewModel.getVendorBillAddress();
                    if (propertyValue != null) {
                        propertyValue.setValue(value);
                    }
                }
                return;
            }
            // Selectors 2 and up, and any negative selector, all land in this branch.
            default: {
                ActivityPurchaseInputBinding binding = this.binding;
                String value = f_2.F(binding.inputFieldOutlineSecond);
                SalesProductViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData property = viewModel.getDescriptionLiveData();
                    if (property != null) {
                        property.setValue(value);
                    }
                }
                return;
            }
        }
    }
}
