/*
 * Pushes one profile billing control into ProfileBillingViewModel, chosen by a fixed index. The
 * extraField value, the secondRadio state and the second input of doubleField are written with
 * MutableLiveData.setValue into nikOrNpwp, isIndividual and cardSecurityCode. Country and postal
 * code are instead set on the AddressConvertedModel held by the address LiveData, which changes
 * that object without a setValue call. Every branch reads viewModel from the binding again and
 * writes nothing when it, the LiveData or the held address is null.
 */
package app.binding.listeners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.billing.profile.ProfileBillingViewModel;
import app.databinding.internal.Runnable2Step;
import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.component.InputFieldDouble;
import com.velsalia.mobile.core.generalmodel.AddressConvertedModel;
import com.velsalia.mobile.settings.databinding.ActivityProfileBillingBindingImpl;
import adapters.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
/**
 * Writes edited profile billing inputs back into the view model; the index selects the field.
 */
public final class ProfileBillingFieldSyncThree implements Runnable2Step {

    /**
     * Selects the branch in execute: 0 extraField, 1 secondRadio, 2 address country, 3 address
     * postal code, and any other value the second input of doubleField.
     */
    public final int index;
    /**
     * Supplies the views and viewModel; no state from it is kept between calls.
     */
    public final ActivityProfileBillingBindingImpl binding;

    public ProfileBillingFieldSyncThree(ActivityProfileBillingBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0:
                // Taken before the null checks, so the field is read even when no view model
                // exists.
                String textZero = BindingAdapters.getInputText(this.binding.extraField);
                ProfileBillingViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData nikOrNpwp = viewModel.nikOrNpwp;
                    if (nikOrNpwp != null) {
                        // setValue must run on the main thread and notifies active observers of
                        // nikOrNpwp.
                        nikOrNpwp.setValue(textZero);
                    }
                }
                break;
            case 1:
                boolean isCheckedOne = this.binding.secondRadio.isChecked();
                ProfileBillingViewModel viewModelOne = this.binding.viewModel;
                if (viewModelOne != null) {
                    MutableLiveData isIndividual = viewModelOne.isIndividual;
                    if (isIndividual != null) {
                        // The radio state is boxed to Boolean; an unchecked radio writes false
                        // rather than leaving the old value.
                        isIndividual.setValue(isCheckedOne);
                    }
                }
                break;
            case 2:
                InputFieldAddress viewTwo = this.binding.addressField;
                // Fails with NullPointerException if addressField is null, before the country is
                // read.
                Intrinsics.checkNotNullExpressionValue(viewTwo, "view");
                String countryFilled = viewTwo.getTextInputCountry();
                ProfileBillingViewModel viewModelTwo = this.binding.viewModel;
                if (viewModelTwo != null) {
                    LiveData addressLiveData = viewModelTwo.address;
                    if (addressLiveData != null) {
                        // Null until the address LiveData has a value, in which case the country
                        // is dropped; a value that is not an AddressConvertedModel throws
                        // ClassCastException.
                        AddressConvertedModel addressConvertedModelCountry = (AddressConvertedModel)addressLiveData.getValue();
                        if (addressConvertedModelCountry != null) {
                            // An in-place change: address still holds the same object, so its
                            // observers are not notified by this call.
                            addressConvertedModelCountry.setCountry(countryFilled);
                        }
                    }
                }
                break;
            case 3:
                InputFieldAddress viewThree = this.binding.addressField;
                Intrinsics.checkNotNullExpressionValue(viewThree, "view");
                String zipCode = viewThree.getTextInputZipCode();
                ProfileBillingViewModel viewModelThree = this.binding.viewModel;
                if (viewModelThree != null) {
                    LiveData addressLiveData = viewModelThree.address;
                    if (addressLiveData != null) {
                        AddressConvertedModel addressConvertedModelZipCode = (AddressConvertedModel)addressLiveData.getValue();
                        if (addressConvertedModelZipCode != null) {
                            addressConvertedModelZipCode.setPostalCode(zipCode);
                        }
                    }
                }
                break;
            // Example: index 4 stores the second input of doubleField in cardSecurityCode.
            default:
                InputFieldDouble viewFour = this.binding.doubleField;
                // Same null guard, here for doubleField; only its second input is used.
                Intrinsics.checkNotNullExpressionValue(viewFour, "view");
                String securityCodeFilled = viewFour.getTextInput2();
                ProfileBillingViewModel viewModelFour = this.binding.viewModel;
                if (viewModelFour != null) {
                    MutableLiveData cardSecurityCodeLiveData = viewModelFour.cardSecurityCode;
                    if (cardSecurityCodeLiveData != null) {
                        cardSecurityCodeLiveData.setValue(securityCodeFilled);
                    }
                }
                break;
        }
    }

}
