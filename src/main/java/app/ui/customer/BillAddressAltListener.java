/*
 * Writes bill-address edits back to the view model for two-way data binding. When the address
 * input reports a change, onChange reads one part of the address through Analytics and stores it
 * in the section's CustomerInputViewModel. kind 0 copies the country into billCountry; any other
 * kind copies the zip code into billZipCode.
 */
package app.ui.customer;

import analytics.Analytics;

import app.customer.input.CustomerInputViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerBillAddressBindingImpl;
import androidx.databinding.InverseBindingListener;

public final class BillAddressAltListener implements InverseBindingListener {
    public final int kind;
    public final SectionCustomerBillAddressBindingImpl binding;

    public BillAddressAltListener(SectionCustomerBillAddressBindingImpl sectionCustomerBillAddressBindingImpl, int i) {
        this.kind = i;
        this.binding = sectionCustomerBillAddressBindingImpl;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                String country = Analytics.getAddressCountry(this.binding.addressInput);
                // The view model is read from the binding when the change happens, not when this
                // listener is built, so a model set later is still reached.
                CustomerInputViewModel viewModel = this.binding.viewModel;
                // If no view model is bound yet, or its LiveData field is null, the edit is
                // dropped instead of throwing.
                if (viewModel != null) {
                    MutableLiveData billCountry = viewModel.billCountry;
                    if (billCountry != null) {
                        billCountry.setValue(country);
                    }
                }
                break;
            }
            default: {
                String zipCode = Analytics.getAddressZipCode(this.binding.addressInput);
                CustomerInputViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData billZipCode = viewModel.billZipCode;
                    if (billZipCode != null) {
                        billZipCode.setValue(zipCode);
                    }
                }
                break;
            }
        }
    }
}
