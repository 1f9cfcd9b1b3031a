/*
 * Writes ship-address section edits back to the view model for two-way data binding. kind 0 copies
 * the agreeCheckBox checked state into agreeChecked. Any other kind reads the province through
 * Analytics into shipProvince. Each branch skips the write when the view model or its LiveData
 * field is null, and it reads the view model at change time.
 */
package app.ui.customer;

import analytics.Analytics;

import app.customer.input.CustomerInputViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerShipAddressBindingImpl;
import androidx.databinding.InverseBindingListener;

public final class ShipAddressListener implements InverseBindingListener {
    public final int kind;
    public final SectionCustomerShipAddressBindingImpl binding;

    public ShipAddressListener(SectionCustomerShipAddressBindingImpl sectionCustomerShipAddressBindingImpl, int i) {
        this.kind = i;
        this.binding = sectionCustomerShipAddressBindingImpl;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                // isChecked returns a primitive boolean, and setValue receives it boxed as a
                // Boolean.
                boolean isEditable = this.binding.agreeCheckBox.isChecked();
                CustomerInputViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData agreeChecked = viewModel.agreeChecked;
                    if (agreeChecked != null) {
                        agreeChecked.setValue(isEditable);
                    }
                }
                break;
            }
            default: {
                String province = Analytics.getAddressProvince(this.binding.addressInput);
                CustomerInputViewModel viewModel = this.binding.viewModel;
                // The null check keeps an edit made before a view model is bound from throwing;
                // that edit is lost.
                if (viewModel != null) {
                    MutableLiveData shipProvince = viewModel.shipProvince;
                    if (shipProvince != null) {
                        shipProvince.setValue(province);
                    }
                }
                break;
            }
        }
    }
}
