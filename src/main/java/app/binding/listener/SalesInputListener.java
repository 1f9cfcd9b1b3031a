/*
 * Pushes two views of the sales input screen into SalesInputViewModel: kind 0 copies the check box
 * state into the LiveData from isInclusiveTaxChecked, and any other kind copies the itemDiscount
 * text into the LiveData from getDiscPercentValue.
 */
package app.binding.listener;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBindingImpl;

import salesinput.SalesInputViewModel;

import app.databinding.internal.Runnable2Step;

public final class SalesInputListener implements Runnable2Step {
    public final ActivitySalesInputBindingImpl binding;
    public final int kind;

    public SalesInputListener(ActivitySalesInputBindingImpl binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        ActivitySalesInputBinding binding = this.binding;
        switch (this.kind) {
            // implementation for com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBindingImpl
            case 0: {
                boolean isChecked = binding.checkBox.isChecked();
                SalesInputViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> checked = viewModel.isInclusiveTaxChecked();
                    if (checked != null) {
                        // isChecked autoboxes, so this LiveData receives only true or false from
                        // here, never null.
                        checked.setValue(isChecked);
                    }
                }
                break;
            }
            default: {
                // SalesInputTextListener reads this same itemDiscount view through another helper;
                // here it becomes the percent value, there the cash amount from getDiscCashAmount.
                String text = com.bumptech.glide.c_2.J(binding.itemDiscount);
                SalesInputViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> discountPercent = viewModel.getDiscPercentValue();
                    if (discountPercent != null) {
                        discountPercent.setValue(text);
                    }
                }
            }
        }
    }
}
