/*
 * Copies one information share input into PrinterSetupViewModel, picked by a fixed index: 0 sends
 * inputFieldTwo to salesOwingTemplate, 1 sends inputFieldFive to purchaseReturnTemplate, and any
 * other value sends inputFieldEight to salesOrderTemplate. Each call looks up the binding's
 * mViewModel afresh and writes nothing when it or the target LiveData is null.
 */
package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import app.databinding.internal.Runnable2Step;
import app.printer5.PrinterSetupViewModel;
import com.velsalia.mobile.settings.databinding.FragmentInformationShareBindingImpl;
import com.bumptech.glide.f_2;

/**
 * Writes edited information share inputs back into the view model; the index selects the field.
 */
public final class InformationShareFieldSyncThree implements Runnable2Step {

    /**
     * Only 0 and 1 have their own branch; 2, 9 or a negative value all go to the default.
     */
    public final int index;
    public final FragmentInformationShareBindingImpl binding;

    public InformationShareFieldSyncThree(FragmentInformationShareBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0:
                // The input is read before the null checks, so it is read even when the result is
                // then discarded.
                String textZero = f_2.F(this.binding.inputFieldTwo);
                PrinterSetupViewModel viewModel = this.binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData salesOwingTemplate = viewModel.salesOwingTemplate;
                    if (salesOwingTemplate != null) {
                        // setValue is main-thread only under LiveData's rules and pushes the text
                        // to active observers immediately.
                        salesOwingTemplate.setValue(textZero);
                    }
                }
                break;
            case 1:
                String textOne = f_2.F(this.binding.inputFieldFive);
                PrinterSetupViewModel viewModelOne = this.binding.mViewModel;
                if (viewModelOne != null) {
                    MutableLiveData purchaseReturnTemplate = viewModelOne.purchaseReturnTemplate;
                    if (purchaseReturnTemplate != null) {
                        purchaseReturnTemplate.setValue(textOne);
                    }
                }
                break;
            // Default branch: for index 2 the value from inputFieldEight becomes the new
            // salesOrderTemplate value.
            default:
                String textTwo = f_2.F(this.binding.inputFieldEight);
                PrinterSetupViewModel viewModelTwo = this.binding.mViewModel;
                if (viewModelTwo != null) {
                    MutableLiveData salesOrderTemplate = viewModelTwo.salesOrderTemplate;
                    if (salesOrderTemplate != null) {
                        salesOrderTemplate.setValue(textTwo);
                    }
                }
                break;
        }
    }

}
