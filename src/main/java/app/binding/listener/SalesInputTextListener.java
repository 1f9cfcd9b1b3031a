/*
 * Pushes two views of the sales input screen into SalesInputViewModel: kind 0 copies the EditText
 * inside itemInput into the LiveData from getInvoiceNumber, and any other kind copies itemDiscount
 * into the LiveData from getDiscCashAmount. Each write is skipped when the view model or the
 * LiveData is null.
 */
package app.binding.listener;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBindingImpl;

import salesinput.SalesInputViewModel;

import util.ListUtils;

import app.databinding.internal.Runnable2Step;

public final class SalesInputTextListener implements Runnable2Step {
    public final ActivitySalesInputBindingImpl binding;
    public final int kind;

    public SalesInputTextListener(ActivitySalesInputBindingImpl binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        ActivitySalesInputBinding binding = this.binding;
        switch (this.kind) {
            // implementation for com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBindingImpl
            case 0: {
                // toString turns the Editable into a String snapshot, so later typing does not
                // alter the stored value.
                String text = binding.itemInput.getEditText().getText().toString();
                SalesInputViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> option = viewModel.getInvoiceNumber();
                    if (option != null) {
                        option.setValue(text);
                    }
                }
                break;
            }
            default: {
                // SalesInputListener's default branch reads this same itemDiscount view through a
                // different helper for the percent value.
                String text = com.bumptech.glide.c_2.K(binding.itemDiscount);
                SalesInputViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> discountAmount = viewModel.getDiscCashAmount();
                    if (discountAmount != null) {
                        discountAmount.setValue(text);
                    }
                }
            }
        }
    }
}
