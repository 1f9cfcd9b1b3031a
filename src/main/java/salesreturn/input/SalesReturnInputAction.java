/*
 * Copies a view change back into the sales return view model: index 0 writes the checkbox state
 * into the taxable LiveData, and any other index writes the String that f_2.F returns for
 * inputOutline into remarks.
 */
package salesreturn.input;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.MiscUtils;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInputBindingImpl;

import app.databinding.internal.Runnable2Step;

import app.sales.mapping.SalesReturnViewModel;

public final class SalesReturnInputAction implements Runnable2Step {
    public final int index;
    public final ActivitySalesReturnInputBindingImpl binding;

    public SalesReturnInputAction(ActivitySalesReturnInputBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        switch (index) {
            case 0: {
                boolean checked = binding.checkBox.isChecked();
                SalesReturnViewModel viewModel = binding.mViewModel;
                // mViewModel can be null before a view model is bound, and each getter's LiveData
                // can be null; either way the read value is dropped without error.
                if (viewModel != null) {
                    MutableLiveData checkedState = viewModel.getTaxable();
                    if (checkedState != null) {
                        checkedState.setValue(checked);
                    }
                }
                break;
            }

            default: {
                // The value is read before the null checks, so the read happens even when nothing
                // is stored.
                String text = com.bumptech.glide.f_2.F(binding.inputOutline);
                SalesReturnViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData inputText = viewModel.getRemarks();
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
        }
    }
}
