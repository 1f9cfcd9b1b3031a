/*
 * Writes bill-address edits back to the view model for two-way data binding. Each onChange reads
 * one part of the address input through Analytics and stores it in the section's
 * CustomerInputViewModel. kind 0 sends the city to billCity; any other kind sends the street to
 * billStreet.
 */
package app.ui.customer;

import analytics.Analytics;

import app.customer.input.CustomerInputViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerBillAddressBindingImpl;
import androidx.databinding.InverseBindingListener;

public final class BillAddressListener implements InverseBindingListener {
    public final int kind;
    public final SectionCustomerBillAddressBindingImpl binding;

    public BillAddressListener(SectionCustomerBillAddressBindingImpl sectionCustomerBillAddressBindingImpl, int i) {
        this.kind = i;
        this.binding = sectionCustomerBillAddressBindingImpl;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                String city = Analytics.getAddressCity(this.binding.addressInput);
                // Looked up on each change, so it follows whichever view model the binding holds
                // at that moment.
                CustomerInputViewModel viewModel = this.binding.viewModel;
                // Both null checks let an edit made before a view model is attached pass without
                // error; the value is simply not stored.
                if (viewModel != null) {
                    MutableLiveData billCity = viewModel.billCity;
                    if (billCity != null) {
                        billCity.setValue(city);
                    }
                }
                break;
            }
            default: {
                String street = Analytics.getAddressStreet(this.binding.addressInput);
                CustomerInputViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData billStreet = viewModel.billStreet;
                    if (billStreet != null) {
                        billStreet.setValue(street);
                    }
                }
                break;
            }
        }
    }
}
