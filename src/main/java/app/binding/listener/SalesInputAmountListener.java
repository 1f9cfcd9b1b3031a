/*
 * Pushes the two amount fields of the sales input screen into SalesProductSelectViewModel: kind 0
 * copies valueField into value, and any other kind copies extraValueField into extraValue, with a
 * null view model or LiveData dropping the value. The same binding class is also served by
 * SalesInputListener and SalesInputTextListener, which write to a SalesInputViewModel through
 * mViewModel, while this listener uses the binding's viewModel field.
 */
package app.binding.listener;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBindingImpl;

import sales.input.SalesProductSelectViewModel;

import app.databinding.internal.Runnable2Step;

public final class SalesInputAmountListener implements Runnable2Step {
    public final ActivitySalesInputBindingImpl binding;
    /**
     * Only 0 has its own case; 1, -1 or any other value takes the extraValueField branch.
     */
    public final int kind;

    public SalesInputAmountListener(ActivitySalesInputBindingImpl binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        ActivitySalesInputBinding binding = this.binding;
        switch (this.kind) {
            // implementation for com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBindingImpl
            case 0: {
                String text = com.bumptech.glide.f_2.F(binding.valueField);
                SalesProductSelectViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> value = viewModel.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
                break;
            }
            default: {
                String text = com.bumptech.glide.f_2.F(binding.extraValueField);
                SalesProductSelectViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> extraValue = viewModel.extraValue;
                    if (extraValue != null) {
                        extraValue.setValue(text);
                    }
                }
            }
        }
    }
}
