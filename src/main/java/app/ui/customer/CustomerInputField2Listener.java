/*
 * Writes customer input edits back to the view model for two-way data binding. kind 0 reads
 * phoneInput through BindingAdapters.getInputText and stores the text in viewModel.code. Any other
 * kind reads the second text of doubleInput and stores it in viewModel.reference. Nothing is
 * written when the view model or the target LiveData is null.
 */
package app.ui.customer;

import adapters.BindingAdapters;

import app.customer.input.CustomerInputViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.databinding.AvtCustomerInputBindingImpl;
import com.velsalia.mobile.component.InputFieldDoubleNewUi;
import androidx.databinding.InverseBindingListener;

public final class CustomerInputField2Listener implements InverseBindingListener {
    public final int kind;
    public final AvtCustomerInputBindingImpl binding;

    public CustomerInputField2Listener(AvtCustomerInputBindingImpl avtCustomerInputBindingImpl, int i) {
        this.kind = i;
        this.binding = avtCustomerInputBindingImpl;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                String stringView = BindingAdapters.getInputText(this.binding.phoneInput);
                // Taken from the binding at change time, so a view model attached after this
                // listener was built is still used.
                CustomerInputViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData phone = viewModel.code;
                    if (phone != null) {
                        phone.setValue(stringView);
                    }
                }
                break;
            }
            default: {
                InputFieldDoubleNewUi view = this.binding.doubleInput;
                // doubleInput holds two text fields; this branch reads only the second, and
                // CustomerInputFieldListener handles the first.
                String textInput2 = view.getTextInput2();
                CustomerInputViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData secondText = viewModel.reference;
                    if (secondText != null) {
                        secondText.setValue(textInput2);
                    }
                }
                break;
            }
        }
    }
}
