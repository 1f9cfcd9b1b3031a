/*
 * Copies one information share input into a PrinterSetupViewModel LiveData, chosen by a fixed
 * index: 0 sends inputFieldTen to salesReceiptTemplate, 1 sends inputFieldThree to
 * deliveryOrderTemplate, 2 sends inputFieldSix to quotationTemplate, and any other value sends
 * inputFieldNine to salesInvoiceTemplate. The constructor sets the binding and index once. Each
 * execute call reads the binding's current mViewModel, so it writes to whichever view model is
 * attached at that moment.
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
public final class InformationShareFieldSyncOne implements Runnable2Step {

    /**
     * Branch selector for execute with no range check, so 3, 7 or -1 all take the default branch.
     */
    public final int index;
    /**
     * Holds the input views and mViewModel; nothing read from it is cached between calls.
     */
    public final FragmentInformationShareBindingImpl binding;

    public InformationShareFieldSyncOne(FragmentInformationShareBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        // Each case reads its input before checking the view model, so the read runs even when no
        // view model is attached; a null mViewModel or a null LiveData field makes the branch do
        // nothing.
        switch (this.index) {
            case 0:
                String textZero = f_2.F(this.binding.inputFieldTen);
                PrinterSetupViewModel viewModel = this.binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData salesReceiptTemplate = viewModel.salesReceiptTemplate;
                    if (salesReceiptTemplate != null) {
                        // MutableLiveData.setValue must be called on the main thread and notifies
                        // active observers at once.
                        salesReceiptTemplate.setValue(textZero);
                    }
                }
                break;
            case 1:
                String textOne = f_2.F(this.binding.inputFieldThree);
                PrinterSetupViewModel viewModelOne = this.binding.mViewModel;
                if (viewModelOne != null) {
                    MutableLiveData deliveryOrderTemplate = viewModelOne.deliveryOrderTemplate;
                    if (deliveryOrderTemplate != null) {
                        deliveryOrderTemplate.setValue(textOne);
                    }
                }
                break;
            case 2:
                String textTwo = f_2.F(this.binding.inputFieldSix);
                PrinterSetupViewModel viewModelTwo = this.binding.mViewModel;
                if (viewModelTwo != null) {
                    MutableLiveData quotationTemplate = viewModelTwo.quotationTemplate;
                    if (quotationTemplate != null) {
                        quotationTemplate.setValue(textTwo);
                    }
                }
                break;
            // Example: index 5 lands here and puts inputFieldNine's value into
            // salesInvoiceTemplate.
            default:
                String someText = f_2.F(this.binding.inputFieldNine);
                PrinterSetupViewModel viewModelThree = this.binding.mViewModel;
                if (viewModelThree != null) {
                    MutableLiveData salesInvoiceTemplate = viewModelThree.salesInvoiceTemplate;
                    if (salesInvoiceTemplate != null) {
                        salesInvoiceTemplate.setValue(someText);
                    }
                }
                break;
        }
    }

}
