/*
 * Copies a value read from one widget of the purchase input binding into a LiveData of the bound
 * SalesProductViewModel each time execute runs. The selector fixed at construction picks the pair:
 * 0 sends the value Analytics.getInputValue reads from inputFieldCombination to the bill number
 * input, and any other selector sends the value c_2.K gives for discountPercentField to the cash
 * discount amount. Each branch reads the widget first and writes only if both the view model and
 * its LiveData exist, so an unbound view model makes the call a no-op.
 */
package app.purchase.binding;

import app.databinding.internal.Runnable2Step;
import app.dispatch3.SalesProductViewModel;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBindingImpl;

import analytics.Analytics;

public final class PurchaseAmountSync implements Runnable2Step {
    /**
     * Only 0 selects the bill number path; every other value, negatives included, falls to the
     * default branch.
     */
    public final int selector;
    public final ActivityPurchaseInputBindingImpl binding;

    public PurchaseAmountSync(ActivityPurchaseInputBindingImpl binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        String value;
        switch (selector) {
            case 0: {
                ActivityPurchaseInputBinding binding = this.binding;
                value = Analytics.getInputValue(binding.inputFieldCombination);
                SalesProductViewModel viewModel = binding.mViewModel;
                // The view model may not be bound yet; the value already read is then dropped
                // without error.
                if (viewModel != null) {
                    MutableLiveData property = viewModel.getBillNumberInput();
                    if (property != null) {
                        property.setValue(value);
                    }
                }
                return;
            }
            default: {
                ActivityPurchaseInputBinding binding = this.binding;
                value = c_2.K(binding.discountPercentField);
                SalesProductViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData property = viewModel.getCashDiscountAmount();
                    if (property != null) {
                        property.setValue(value);
                    }
                }
                return;
            }
        }
    }
}
