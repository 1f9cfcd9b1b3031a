/*
 * Writes ship-address edits back to the view model for two-way data binding. When the address
 * input changes, onChange reads one part of the address through Analytics and stores it in the
 * section's CustomerInputViewModel. kind 0 sends the city to shipCity; any other kind sends the
 * street to shipStreet.
 */
package app.ui.customer;

import analytics.Analytics;

import app.customer.input.CustomerInputViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerShipAddressBindingImpl;
import androidx.databinding.InverseBindingListener;

public final class ShipAddressAltListener implements InverseBindingListener {
    public final int kind;
    public final SectionCustomerShipAddressBindingImpl binding;

    public ShipAddressAltListener(SectionCustomerShipAddressBindingImpl sectionCustomerShipAddressBindingImpl, int i) {
        this.kind = i;
        this.binding = sectionCustomerShipAddressBindingImpl;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                String city = Analytics.getAddressCity(this.binding.addressInput);
                // Read on every change, so a view model assigned to the binding later still
                // receives the edit.
                CustomerInputViewModel viewModel = this.binding.viewModel;
                // An edit that arrives before a view model, or its LiveData field, is present is
                // discarded without an exception.
                if (viewModel != null) {
                    MutableLiveData shipCity = viewModel.shipCity;
                    if (shipCity != null) {
                        shipCity.setValue(city);
                    }
                }
                break;
            }
            default: {
                String street = Analytics.getAddressStreet(this.binding.addressInput);
                CustomerInputViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData shipStreet = viewModel.shipStreet;
                    if (shipStreet != null) {
                        shipStreet.setValue(street);
                    }
                }
                break;
            }
        }
    }
}
