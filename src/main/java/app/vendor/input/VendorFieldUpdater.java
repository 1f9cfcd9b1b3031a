package app.vendor.input;

import analytics.Analytics;

import kotlin.jvm.lambda.BalanceInputViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBinding;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBindingImpl;
import com.velsalia.mobile.component.InputFieldDoubleNewUi;

import app.databinding.internal.Runnable2Step;

import kotlin.jvm.internal.Intrinsics;

public final class VendorFieldUpdater implements Runnable2Step {
    public final int fieldId;
    public final ActivityVendorInputBindingImpl binding;

    public VendorFieldUpdater(ActivityVendorInputBindingImpl binding, int fieldId) {
        this.fieldId = fieldId;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        int fieldId = this.fieldId;
        ActivityVendorInputBinding viewDataBinding = this.binding;
        // Only 0 and 1 are matched exactly; any other id, including a negative one, falls to the
        // zip code copy.
        switch (fieldId) {
            case 0:
                updateDoubleInputFirst(viewDataBinding);
                return;
            case 1:
                updateAddressSecond(viewDataBinding);
                return;
            default:
                updateAddressFifth(viewDataBinding);
                return;
        }
    }

    static void updateDoubleInputFirst(ActivityVendorInputBinding viewDataBinding) {
        InputFieldDoubleNewUi view = viewDataBinding.inputFieldDouble;
        // A null double input view throws here, before the view model is checked.
        Intrinsics.checkNotNullParameter(view, "view");
        String textInput1 = view.getTextInput1();
        BalanceInputViewModel viewModel = viewDataBinding.viewModel;
        // With no view model the text just read is dropped; nothing is kept for a later call.
        if (viewModel == null)
            return;
        MutableLiveData mutableLiveData = viewModel.getWorkNumberInput();
        if (mutableLiveData == null)
            return;
        // LiveData.setValue must be called on the main thread, so execute has to run there.
        mutableLiveData.setValue(textInput1);
    }

    static void updateAddressSecond(ActivityVendorInputBinding viewDataBinding) {
        String y = Analytics.getAddressStreet(viewDataBinding.inputFieldAddress);
        BalanceInputViewModel viewModel = viewDataBinding.viewModel;
        if (viewModel == null)
            return;
        MutableLiveData mutableLiveData = viewModel.getLine1Input();
        if (mutableLiveData == null)
            return;
        mutableLiveData.setValue(y);
    }

    static void updateAddressFifth(ActivityVendorInputBinding viewDataBinding) {
        String value = Analytics.getAddressZipCode(viewDataBinding.inputFieldAddress);
        BalanceInputViewModel viewModel = viewDataBinding.viewModel;
        if (viewModel == null)
            return;
        MutableLiveData mutableLiveData = viewModel.getStateInput();
        if (mutableLiveData == null)
            return;
        mutableLiveData.setValue(value);
    }
}
