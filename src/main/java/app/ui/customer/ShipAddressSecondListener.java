/*
 * Writes ship-address edits back to the view model for two-way data binding. Each onChange reads
 * one part of the address input through Analytics and stores it in the section's
 * CustomerInputViewModel. kind 0 sends the country to shipCountry; any other kind sends the zip
 * code to shipZipCode.
 */
package app.ui.customer;

import analytics.Analytics;

import app.customer.input.CustomerInputViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerShipAddressBindingImpl;
import androidx.databinding.InverseBindingListener;

public final class ShipAddressSecondListener implements InverseBindingListener {
    public final int kind;
    public final SectionCustomerShipAddressBindingImpl binding;

    public ShipAddressSecondListener(SectionCustomerShipAddressBindingImpl sectionCustomerShipAddressBindingImpl, int i) {
        this.kind = i;
        this.binding = sectionCustomerShipAddressBindingImpl;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                String country = Analytics.getAddressCountry(this.binding.addressInput);
                // The view model is taken from the binding on every change, so one bound after
                // this listener was created is still updated.
                CustomerInputViewModel viewModel = this.binding.viewModel;
                // Without a view model or target LiveData the value is not stored and no exception
                // is raised.
                if (viewModel != null) {
                    MutableLiveData shipCountry = viewModel.shipCountry;
                    if (shipCountry != null) {
                        shipCountry.setValue(country);
                    }
                }
                break;
            }
            default: {
                String zipCode = Analytics.getAddressZipCode(this.binding.addressInput);
                CustomerInputViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData shipZipCode = viewModel.shipZipCode;
                    if (shipZipCode != null) {
                        shipZipCode.setValue(zipCode);
                    }
                }
                break;
            }
        }
    }
}
