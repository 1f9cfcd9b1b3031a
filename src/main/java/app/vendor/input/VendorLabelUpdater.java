package app.vendor.input;

import adapters.BindingAdapters;

import analytics.Analytics;

import kotlin.jvm.lambda.BalanceInputViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBinding;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBindingImpl;

import app.databinding.internal.Runnable2Step;

public final class VendorLabelUpdater implements Runnable2Step {
    public final int fieldId;
    public final ActivityVendorInputBindingImpl binding;

    public VendorLabelUpdater(ActivityVendorInputBindingImpl binding, int fieldId) {
        this.fieldId = fieldId;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        int fieldId = this.fieldId;
        ActivityVendorInputBinding viewDataBinding = this.binding;
        // Ids other than 0 and 1 all reach the name input copy.
        switch (fieldId) {
            case 0:
                updateAddressFirst(viewDataBinding);
                return;
            case 1:
                updateAddressFourth(viewDataBinding);
                return;
            default:
                updateBasicSecondInput(viewDataBinding);
                return;
        }
    }

    static void updateAddressFirst(ActivityVendorInputBinding viewDataBinding) {
        String x = Analytics.getAddressProvince(viewDataBinding.inputFieldAddress);
        BalanceInputViewModel viewModel = viewDataBinding.viewModel;
        // The value has already been read from the view, so it is read even when it is then
        // discarded here.
        if (viewModel == null)
            return;
        MutableLiveData mutableLiveData = viewModel.getCityInput();
        if (mutableLiveData == null)
            return;
        // setValue notifies observers at once and must run on the main thread.
        mutableLiveData.setValue(x);
    }

    static void updateAddressFourth(ActivityVendorInputBinding viewDataBinding) {
        String value = Analytics.getAddressCity(viewDataBinding.inputFieldAddress);
        BalanceInputViewModel viewModel = viewDataBinding.viewModel;
        if (viewModel == null)
            return;
        MutableLiveData mutableLiveData = viewModel.getLine2Input();
        if (mutableLiveData == null)
            return;
        mutableLiveData.setValue(value);
    }

    static void updateBasicSecondInput(ActivityVendorInputBinding viewDataBinding) {
        String z = BindingAdapters.readText(viewDataBinding.inputFieldBasicSecond);
        BalanceInputViewModel viewModel = viewDataBinding.viewModel;
        if (viewModel == null)
            return;
        MutableLiveData mutableLiveData = viewModel.getNameInput();
        if (mutableLiveData == null)
            return;
        mutableLiveData.setValue(z);
    }
}
