/*
 * Copies one information share input into PrinterSetupViewModel, chosen by a fixed index: 0 sends
 * inputFieldOne to printerNameInput, 1 sends inputFieldFour to purchaseOrderTemplate, and every
 * other value sends inputFieldSeven to salesReturnTemplate. The view model is fetched from the
 * binding on each execute call. A null view model or LiveData makes the call do nothing.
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
public final class InformationShareFieldSyncTwo implements Runnable2Step {

    /**
     * Set once; any value other than 0 or 1 reaches the default branch, for example 2 or 42.
     */
    public final int index;
    /**
     * Read on each call, so the view model attached at that moment receives the value.
     */
    public final FragmentInformationShareBindingImpl binding;

    public InformationShareFieldSyncTwo(FragmentInformationShareBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0:
                String textZero = f_2.F(this.binding.inputFieldOne);
                PrinterSetupViewModel viewModel = this.binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData printerNameInput = viewModel.printerNameInput;
                    if (printerNameInput != null) {
                        // Must run on the main thread, since LiveData.setValue throws
                        // IllegalStateException elsewhere; observers of printerNameInput see the
                        // new text immediately.
                        printerNameInput.setValue(textZero);
                    }
                }
                break;
            case 1:
                String textOne = f_2.F(this.binding.inputFieldFour);
                PrinterSetupViewModel viewModelOne = this.binding.mViewModel;
                if (viewModelOne != null) {
                    MutableLiveData purchaseOrderTemplate = viewModelOne.purchaseOrderTemplate;
                    if (purchaseOrderTemplate != null) {
                        purchaseOrderTemplate.setValue(textOne);
                    }
                }
                break;
            // Reached for index 2 and for any unexpected index, either of which writes
            // inputFieldSeven's value into salesReturnTemplate.
            default:
                String textTwo = f_2.F(this.binding.inputFieldSeven);
                PrinterSetupViewModel viewModelTwo = this.binding.mViewModel;
                if (viewModelTwo != null) {
                    MutableLiveData salesReturnTemplate = viewModelTwo.salesReturnTemplate;
                    if (salesReturnTemplate != null) {
                        salesReturnTemplate.setValue(textTwo);
                    }
                }
                break;
        }
    }

}
