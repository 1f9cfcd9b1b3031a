package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.InputFieldDouble;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationCreditcardBinding;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationCreditcardBindingImpl;

import billing.activation.BillingActivationViewModel;
import app.databinding.internal.Runnable2Step;

/**
 * Copies credit-card screen state into the view model. Id 0 handles the first text of the card
 * number input, 2 its second text, and any other id handles the auto-renew switch.
 */
public final class CreditCardInputListener implements Runnable2Step {
    public final int id;
    public final ActivityBillingActivationCreditcardBindingImpl binding;

    public CreditCardInputListener(ActivityBillingActivationCreditcardBindingImpl binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int id = this.id;
        ActivityBillingActivationCreditcardBinding binding = this.binding;
        switch (id) {
            case 0:
                {
                    InputFieldDouble cardNumberInput = binding.expiryDateInput;
                    String textInput1 = cardNumberInput.getTextInput1();
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData cvv = viewModel.cvv;
                        if (cvv != null) {
                            cvv.setValue(textInput1);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // The second text of the same double input is the phone number.
                    String textInput2 = binding.expiryDateInput.getTextInput2();
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        viewModel.phoneNumber.setValue(textInput2);
                    }
                    return;
                }
            // Every other id lands here.
            default:
                {
                    boolean checked = binding.autoRenewSwitch.isChecked();
                    BillingActivationViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData isCheckingCode = viewModel.isCheckingCode;
                        if (isCheckingCode != null) {
                            // The switch state is boxed, so the field always gets TRUE or FALSE,
                            // never null.
                            isCheckingCode.setValue(Boolean.valueOf(checked));
                        }
                    }
                    return;
                }
        }
    }

    /** The double field and text adapters call this on each change. */
    @Override
    public final void execute() {
        onChange();
    }
}
