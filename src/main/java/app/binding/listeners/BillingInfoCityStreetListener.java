/*
 * Pushes edits from the billing-info screen's views back into BillingActivationViewModel, acting
 * as a two-way data binding InverseBindingListener. The id fixed at construction picks the branch.
 * Id 0 copies the address input's city text into companyCity, id 1 copies its street text into
 * companyAddress, and any other id copies the email input's text into companyEmail. Each onChange
 * reads the view first, then writes the LiveData only when both the view model and that LiveData
 * are non-null.
 */
package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationBillingInfoBinding;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationBillingInfoBindingImpl;

import adapters.BindingAdapters;
import billing.activation.BillingActivationViewModel;
import androidx.databinding.InverseBindingListener;

public final class BillingInfoCityStreetListener implements InverseBindingListener {
    /**
     * This is set once and selects the switch branch on every onChange, so each bound view
     * attribute needs its own instance with its own id.
     */
    public final int id;
    public final ActivityBillingActivationBillingInfoBindingImpl binding;

    public BillingInfoCityStreetListener(ActivityBillingActivationBillingInfoBindingImpl binding, int id) {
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
                    // addressInput is dereferenced without a check, so this branch needs the
                    // binding to hold its address view.
                    InputFieldAddress addressInput = binding.addressInput;
                    String textInputCity = addressInput.getTextInputCity();
                    BillingActivationViewModel viewModel = binding.viewModel;
                    // With no view model bound, the typed text is read and then dropped; nothing
                    // is kept for a later view model.
                    if (viewModel != null) {
                        MutableLiveData companyCity = viewModel.companyCity;
                        if (companyCity != null) {
                            // setValue notifies active observers at once and must run on the main
                            // thread, where data binding calls onChange.
                            companyCity.setValue(textInputCity);
                        }
                    }
                    return;
                }
            case 1:
                {
                    InputFieldAddress addressInput = binding.addressInput;
                    String textInputStreet = addressInput.getTextInputStreet();
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData companyAddress = viewModel.companyAddress;
                        if (companyAddress != null) {
                            companyAddress.setValue(textInputStreet);
                        }
                    }
                    return;
                }
            // Any id other than 0 and 1, for example 2 or -1, reads the email input.
            default:
                {
                    String text = BindingAdapters.getText(binding.emailInput);
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData companyEmail = viewModel.companyEmail;
                        if (companyEmail != null) {
                            companyEmail.setValue(text);
                        }
                    }
                    return;
                }
        }
    }
}
