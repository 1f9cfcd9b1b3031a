/*
 * Two-way listener for the name and notes inputs of the product input screen, writing into
 * ProductSalesViewModel through mViewModel. The same binding class also appears as
 * MultiBindingListener kind 2, which carries its discountInput into the same view model's
 * getDiscountAmountText, so these three inputs are handled by two listener classes.
 */
package app.binding.listener;

import adapters.BindingAdapters;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBindingImpl;

import app.sales.common.ProductSalesViewModel;

import app.databinding.internal.Runnable2Step;

/**
 * This is a two-way binding listener for the product input screen. Kind 0 pushes the name input
 * into the line's name (productName); any other kind pushes the notes into the line's notes
 * (totalSerialQty) of ProductSalesViewModel.
 */
public final class SalesProductInputListener implements Runnable2Step {
    public final ActivitySalesProductInputBindingImpl binding;
    /**
     * Only 0 picks the name branch; any other value, negatives included, picks the notes branch.
     */
    public final int kind;

    public SalesProductInputListener(ActivitySalesProductInputBindingImpl binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        ActivitySalesProductInputBinding binding = this.binding;
        switch (this.kind) {
            // implementation for com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBindingImpl
            case 0: {
                String s = BindingAdapters.getText(binding.nameInput);
                ProductSalesViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    // Getters rather than fields are used here and are called anew on each change;
                    // a getter returning null makes the branch store nothing.
                    MutableLiveData<String> text = viewModel.getProductName();
                    if (text != null) {
                        text.setValue(s);
                    }
                }
                break;
            }
            default: {
                String s = com.bumptech.glide.f_2.F(binding.notesInput);
                ProductSalesViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> value = viewModel.getTotalSerialQty();
                    if (value != null) {
                        value.setValue(s);
                    }
                }
            }
        }
    }
}
