/*
 * Writes customer input edits back to the view model for two-way data binding. kind 0 reads
 * nameInput through BindingAdapters.getInputText into viewModel.name. Any other kind reads the
 * first text of doubleInput into the LiveData returned by getDescription. Nothing is written when
 * the view model or the target LiveData is null.
 */
package app.ui.customer;

import adapters.BindingAdapters;

import app.customer.input.CustomerInputViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.databinding.AvtCustomerInputBindingImpl;
import com.velsalia.mobile.component.InputFieldDoubleNewUi;
import androidx.databinding.InverseBindingListener;

public final class CustomerInputFieldListener implements InverseBindingListener {
    public final int kind;
    public final AvtCustomerInputBindingImpl binding;

    public CustomerInputFieldListener(AvtCustomerInputBindingImpl avtCustomerInputBindingImpl, int i) {
        this.kind = i;
        this.binding = avtCustomerInputBindingImpl;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                String stringView = BindingAdapters.getInputText(this.binding.nameInput);
                CustomerInputViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData name = viewModel.name;
                    if (name != null) {
                        name.setValue(stringView);
                    }
                }
                break;
            }
            default: {
                InputFieldDoubleNewUi view = this.binding.doubleInput;
                // Only the first field of doubleInput is read here; CustomerInputField2Listener
                // copies the second one.
                String textInput1 = view.getTextInput1();
                CustomerInputViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    // Unlike the other targets, this one is reached through a getter, but a null
                    // result still skips the write.
                    MutableLiveData firstText = viewModel.getDescription();
                    if (firstText != null) {
                        firstText.setValue(textInput1);
                    }
                }
                break;
            }
        }
    }
}
