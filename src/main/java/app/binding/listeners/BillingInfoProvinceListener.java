/*
 * Writes edits on the billing-info screen back into BillingActivationViewModel through two-way
 * data binding. The id given at construction decides the source and the target. Id 0 moves the
 * address input's province text into companyProvince, id 1 moves the company name input's text
 * into companyName, and any other id moves the phone input's text into companyPhone. With no view
 * model bound, or with a null LiveData, the value that was read is discarded.
 */
package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationBillingInfoBinding;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationBillingInfoBindingImpl;

import adapters.BindingAdapters;
import billing.activation.BillingActivationViewModel;
import androidx.databinding.InverseBindingListener;

public final class BillingInfoProvinceListener implements InverseBindingListener {
    public final int id;
    public final ActivityBillingActivationBillingInfoBindingImpl binding;

    public BillingInfoProvinceListener(ActivityBillingActivationBillingInfoBindingImpl binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int id = this.id;
        ActivityBillingActivationBillingInfoBinding binding = this.binding;
        switch (id) {
            case 0:
                {
                    // addressInput is read without a null check, so this branch needs the binding
                    // to have its address view.
                    InputFieldAddress addressInput = binding.addressInput;
                    String textInputProvince = addressInput.getTextInputProvince();
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData companyProvince = viewModel.companyProvince;
                        if (companyProvince != null) {
                            companyProvince.setValue(textInputProvince);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Plain text inputs go through BindingAdapters.getText, while the address
                    // parts come from InputFieldAddress getters.
                    String text = BindingAdapters.getText(binding.companyNameInput);
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData companyName = viewModel.companyName;
                        if (companyName != null) {
                            // The LiveData is raw, so whatever getText returns is stored
                            // unchanged, with no trimming or validation here.
                            companyName.setValue(text);
                        }
                    }
                    return;
                }
            default:
                {
                    String text = BindingAdapters.getText(binding.phoneInput);
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData companyPhone = viewModel.companyPhone;
                        if (companyPhone != null) {
                            companyPhone.setValue(text);
                        }
                    }
                    return;
                }
        }
    }
}
