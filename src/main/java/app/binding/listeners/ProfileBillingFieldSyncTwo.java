/*
 * Pushes one profile billing control into ProfileBillingViewModel, chosen by a fixed index. Email,
 * city and street are set directly on the ProfileBillingModel or AddressConvertedModel currently
 * held by the profileBilling or address LiveData. The firstRadio state and the first input of
 * doubleField go through MutableLiveData.setValue into isCorporate and cardExpiry. The in-place
 * setters make no setValue call, so observers of those LiveData get no notice from them. Each call
 * reads viewModel from the binding again and writes nothing when it, the LiveData or the held
 * object is null.
 */
package app.binding.listeners;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.billing.profile.ProfileBillingViewModel;
import app.databinding.internal.Runnable2Step;
import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.component.InputFieldDouble;
import com.velsalia.mobile.core.generalmodel.AddressConvertedModel;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel;
import com.velsalia.mobile.settings.databinding.ActivityProfileBillingBindingImpl;
import adapters.BindingAdapters;

/**
 * Writes edited profile billing inputs back into the view model; the index selects the field.
 */
public final class ProfileBillingFieldSyncTwo implements Runnable2Step {

    /**
     * Branch selector: 0 emailField, 1 firstRadio, 2 address city, 3 address street, and any other
     * value the first input of doubleField; fixed after construction.
     */
    public final int index;
    /**
     * The views and viewModel are read from here on every call.
     */
    public final ActivityProfileBillingBindingImpl binding;

    public ProfileBillingFieldSyncTwo(ActivityProfileBillingBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0:
                // Read before the null checks, so the field is queried even when nothing is
                // written.
                String textZero = BindingAdapters.getInputText(this.binding.emailField);
                ProfileBillingViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    LiveData profileBillingLiveData = viewModel.profileBilling;
                    if (profileBillingLiveData != null) {
                        // getValue is null until profileBilling has a value, which skips the
                        // email; a value of another type throws ClassCastException here.
                        ProfileBillingModel profileBillingModel = (ProfileBillingModel)profileBillingLiveData.getValue();
                        if (profileBillingModel != null) {
                            // Changes the held model in place; profileBilling keeps the same
                            // object, so no observer is notified by this step.
                            profileBillingModel.setEmail(textZero);
                        }
                    }
                }
                break;
            case 1:
                boolean isCheckedOne = this.binding.firstRadio.isChecked();
                ProfileBillingViewModel viewModelOne = this.binding.viewModel;
                if (viewModelOne != null) {
                    MutableLiveData isCorporate = viewModelOne.isCorporate;
                    if (isCorporate != null) {
                        // Boxed to Boolean; an unchecked radio writes false into isCorporate.
                        isCorporate.setValue(isCheckedOne);
                    }
                }
                break;
            case 2:
                InputFieldAddress viewTwo = this.binding.addressField;
                // Throws NullPointerException if addressField is null, before the city is read.
                Intrinsics.checkNotNullExpressionValue(viewTwo, "view");
                String cityFilled = viewTwo.getTextInputCity();
                ProfileBillingViewModel viewModelTwo = this.binding.viewModel;
                if (viewModelTwo != null) {
                    LiveData addressLiveData = viewModelTwo.address;
                    if (addressLiveData != null) {
                        AddressConvertedModel addressConvertedCity = (AddressConvertedModel)addressLiveData.getValue();
                        if (addressConvertedCity != null) {
                            // Only cityOrDistrict changes on the held address; the other parts
                            // stay as they were.
                            addressConvertedCity.setCityOrDistrict(cityFilled);
                        }
                    }
                }
                break;
            case 3:
                InputFieldAddress viewThree = this.binding.addressField;
                Intrinsics.checkNotNullExpressionValue(viewThree, "view");
                String streetFilled = viewThree.getTextInputStreet();
                ProfileBillingViewModel viewModelThree = this.binding.viewModel;
                if (viewModelThree != null) {
                    LiveData addressLiveData = viewModelThree.address;
                    if (addressLiveData != null) {
                        AddressConvertedModel addressConvertedStreet = (AddressConvertedModel)addressLiveData.getValue();
                        if (addressConvertedStreet != null) {
                            addressConvertedStreet.setStreetName(streetFilled);
                        }
                    }
                }
                break;
            // Example: index 4 or -1 writes the first input of doubleField into cardExpiry.
            default:
                InputFieldDouble viewFour = this.binding.doubleField;
                Intrinsics.checkNotNullExpressionValue(viewFour, "view");
                String monthFilled = viewFour.getTextInput1();
                ProfileBillingViewModel viewModelFour = this.binding.viewModel;
                if (viewModelFour != null) {
                    MutableLiveData cardExpiryLiveData = viewModelFour.cardExpiry;
                    if (cardExpiryLiveData != null) {
                        cardExpiryLiveData.setValue(monthFilled);
                    }
                }
                break;
        }
    }

}
