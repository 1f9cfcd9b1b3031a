/*
 * Copies credit-card screen state into BillingActivationViewModel. Id 0 copies the agreement-terms
 * checkbox state into isSubmitting as a Boolean, and any other id copies the card number input's
 * text into expiryDate. execute forwards to onChange, so both entry points follow the same id
 * switch.
 */
package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.settings.databinding.ActivityBillingActivationCreditcardBinding;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationCreditcardBindingImpl;

import adapters.BindingAdapters;
import billing.activation.BillingActivationViewModel;
import app.databinding.internal.Runnable2Step;

public final class CreditCardSwitchListener implements Runnable2Step {
    public final int id;
    public final ActivityBillingActivationCreditcardBindingImpl binding;

    public CreditCardSwitchListener(ActivityBillingActivationCreditcardBindingImpl binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int id = this.id;
        ActivityBillingActivationCreditcardBinding binding = this.binding;
        // Only id 0 is treated specially; every other id reads the card number input.
        switch (id) {
            case 0:
                {
                    boolean checked = binding.checkboxAgreementTermsCreditcard.isChecked();
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData isSubmitting = viewModel.isSubmitting;
                        if (isSubmitting != null) {
                            // Boolean.valueOf boxes the flag for the raw LiveData, giving
                            // Boolean.TRUE or Boolean.FALSE.
                            isSubmitting.setValue(Boolean.valueOf(checked));
                        }
                    }
                    return;
                }
            default:
                {
                    String text = BindingAdapters.getText(binding.cardNumberInput);
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData expiryDate = viewModel.expiryDate;
                        if (expiryDate != null) {
                            expiryDate.setValue(text);
                        }
                    }
                    return;
                }
        }
    }

    /** The double field and text adapters call this on each change. */
    @Override
    public final void execute() {
        // execute does no work of its own: the adapters' call and a direct onChange call take the
        // same path.
        onChange();
    }
}
