/*
 * Copies one field of the vendor input screen into the binding's view model, choosing the field by
 * the id given at construction. Id 0 stores the double input's second text in the mobile number
 * input. Id 1 stores the address country in the postcode input. Any other id stores the basic
 * input's text in the email input. Nested null checks skip the store when the view model or its
 * live data is missing.
 */
package app.vendor.input;

import adapters.BindingAdapters;

import analytics.Analytics;

import kotlin.jvm.lambda.BalanceInputViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBinding;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBindingImpl;
import com.velsalia.mobile.component.InputFieldDoubleNewUi;

import app.databinding.internal.Runnable2Step;

import kotlin.jvm.internal.Intrinsics;

public final class VendorSecondFieldUpdater implements Runnable2Step {
    public final int fieldId;
    public final ActivityVendorInputBindingImpl binding;

    public VendorSecondFieldUpdater(ActivityVendorInputBindingImpl binding, int fieldId) {
        this.fieldId = fieldId;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        int fieldId = this.fieldId;
        ActivityVendorInputBinding viewDataBinding = this.binding;
        // Only 0 and 1 are matched exactly; every other id takes the email input copy.
        switch (fieldId) {
            case 0:
                updateDoubleInputSecond(viewDataBinding);
                return;
            case 1:
                updateAddressThird(viewDataBinding);
                return;
            default:
                updateBasicInput(viewDataBinding);
                return;
        }
    }

    static void updateDoubleInputSecond(ActivityVendorInputBinding viewDataBinding) {
        InputFieldDoubleNewUi view = viewDataBinding.inputFieldDouble;
        // A null double input view throws here, before any view model check runs.
        Intrinsics.checkNotNullParameter(view, "view");
        String textInput2 = view.getTextInput2();
        BalanceInputViewModel viewModel = viewDataBinding.viewModel;
        if (viewModel != null) {
            MutableLiveData mutableLiveData = viewModel.getMobileNumberInput();
            if (mutableLiveData != null) {
                // LiveData.setValue must be called on the main thread, so execute has to be run
                // there.
                mutableLiveData.setValue(textInput2);
            }
        }
    }

    static void updateAddressThird(ActivityVendorInputBinding viewDataBinding) {
        String z = Analytics.getAddressCountry(viewDataBinding.inputFieldAddress);
        BalanceInputViewModel viewModel = viewDataBinding.viewModel;
        if (viewModel != null) {
            MutableLiveData mutableLiveData = viewModel.getPostcodeInput();
            if (mutableLiveData != null) {
                mutableLiveData.setValue(z);
            }
        }
    }

    static void updateBasicInput(ActivityVendorInputBinding viewDataBinding) {
        // The text is read before the null checks, so it is read even when there is no view model
        // to receive it.
        String z = BindingAdapters.readText(viewDataBinding.inputFieldBasic);
        BalanceInputViewModel viewModel = viewDataBinding.viewModel;
        if (viewModel != null) {
            MutableLiveData mutableLiveData = viewModel.getEmailInput();
            if (mutableLiveData != null) {
                mutableLiveData.setValue(z);
            }
        }
    }

}
