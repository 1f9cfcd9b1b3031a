/*
 * Pushes the name and notes inputs of the product edit screen into SalesProductViewModel: kind 0
 * copies nameInput into basicInputText, and any other kind copies notesInput into outlineText.
 * Both branches read the view first and drop the value when the view model or its LiveData is
 * null.
 */
package app.binding.listener;

import adapters.BindingAdapters;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBindingImpl;

import app.sales.productedit.SalesProductViewModel;

import app.databinding.internal.Runnable2Step;

public final class SalesProductEditListener implements Runnable2Step {
    public final ActivitySalesProductEditBindingImpl binding;
    /**
     * 0 selects the name branch; every other value, including negatives, selects the notes branch.
     */
    public final int kind;

    public SalesProductEditListener(ActivitySalesProductEditBindingImpl binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        ActivitySalesProductEditBinding binding = this.binding;
        switch (this.kind) {
            // implementation for com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBindingImpl
            case 0: {
                String s = BindingAdapters.getText(binding.nameInput);
                SalesProductViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    // The LiveData is a public field read on each change, not cached in the
                    // listener.
                    MutableLiveData<String> text = viewModel.basicInputText;
                    if (text != null) {
                        text.setValue(s);
                    }
                }
                break;
            }
            default: {
                String s = com.bumptech.glide.f_2.F(binding.notesInput);
                SalesProductViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> value = viewModel.outlineText;
                    if (value != null) {
                        value.setValue(s);
                    }
                }
            }
        }
    }
}
