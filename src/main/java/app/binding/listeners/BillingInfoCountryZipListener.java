/*
 * Carries edits from the billing-info screen back into BillingActivationViewModel as an
 * InverseBindingListener for two-way data binding. Its id, fixed at construction, picks the
 * branch. Id 0 copies the address input's country text into companyCountry, id 1 copies its
 * zip-code text into companyZipCode, and any other id copies the VAT number input's text into
 * cardNumber. Each branch reads the view before it checks the view model, and it writes only when
 * the view model and its LiveData are both non-null.
 */
package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationBillingInfoBinding;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationBillingInfoBindingImpl;

import adapters.BindingAdapters;
import billing.activation.BillingActivationViewModel;
import androidx.databinding.InverseBindingListener;

public final class BillingInfoCountryZipListener implements InverseBindingListener {
    public final int id;
    public final ActivityBillingActivationBillingInfoBindingImpl binding;

    public BillingInfoCountryZipListener(ActivityBillingActivationBillingInfoBindingImpl binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int id = this.id;
        ActivityBillingActivationBillingInfoBinding binding = this.binding;
        // Ids other than 0 and 1, such as 2 or a negative id, all take the default branch.
        switch (id) {
            case 0:
                {
                    InputFieldAddress addressInput = binding.addressInput;
                    String textInputCountry = addressInput.getTextInputCountry();
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData companyCountry = viewModel.companyCountry;
                        if (companyCountry != null) {
                            companyCountry.setValue(textInputCountry);
                        }
                    }
                    return;
                }
            case 1:
                {
                    InputFieldAddress addressInput = binding.addressInput;
                    String textInputZipCode = addressInput.getTextInputZipCode();
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData companyZipCode = viewModel.companyZipCode;
                        if (companyZipCode != null) {
                            companyZipCode.setValue(textInputZipCode);
                        }
                    }
                    return;
                }
            default:
                {
                    // The text comes through BindingAdapters.getText rather than a getter on the
                    // view, unlike the two address branches.
                    String text = BindingAdapters.getText(binding.vatNumberInput);
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        // The VAT number input's text is stored in cardNumber, so observers of
                        // cardNumber see every edit of that input.
                        MutableLiveData cardNumber = viewModel.cardNumber;
                        if (cardNumber != null) {
                            cardNumber.setValue(text);
                        }
                    }
                    return;
                }
        }
    }
}
