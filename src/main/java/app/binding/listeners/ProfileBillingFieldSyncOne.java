/*
 * Pushes one profile billing control back into ProfileBillingViewModel, chosen by a fixed index.
 * It uses two ways of writing. The card number and the auto-bill checkbox go through
 * MutableLiveData.setValue, while phone, name and province are set on the object already held
 * inside the profileBilling or address LiveData. That in-place change makes no setValue call, so
 * LiveData observers get no notice from it, and it writes nothing when the LiveData holds no value
 * yet. Each call reads viewModel from the binding again and skips all work when it is null.
 */
package app.binding.listeners;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.billing.profile.ProfileBillingViewModel;
import app.databinding.internal.Runnable2Step;
import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.core.generalmodel.AddressConvertedModel;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel;
import com.velsalia.mobile.settings.databinding.ActivityProfileBillingBindingImpl;
import adapters.BindingAdapters;

/**
 * Writes edited profile billing inputs back into the view model; the index selects the field.
 */
public final class ProfileBillingFieldSyncOne implements Runnable2Step {

    /**
     * Selects the branch in execute: 0 basicField (card number), 1 phoneField, 2 agreeCheckBox, 3
     * addressField province, and any other value the nameField default. The value is fixed for the life of the
     * object.
     */
    public final int index;
    /**
     * Source of both the views and viewModel; read again on each call.
     */
    public final ActivityProfileBillingBindingImpl binding;

    public ProfileBillingFieldSyncOne(ActivityProfileBillingBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0:
                // The field value is taken before the view model null check, so it is read even
                // when nothing is written.
                String textZero = BindingAdapters.getInputText(this.binding.basicField);
                ProfileBillingViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData formattedCardNumber = viewModel.formattedCardNumber;
                    if (formattedCardNumber != null) {
                        // setValue is main-thread only and notifies active observers of
                        // formattedCardNumber.
                        formattedCardNumber.setValue(textZero);
                    }
                }
                break;
            case 1:
                String textOne = BindingAdapters.getInputText(this.binding.phoneField);
                ProfileBillingViewModel viewModelOne = this.binding.viewModel;
                if (viewModelOne != null) {
                    LiveData profileBilling = viewModelOne.profileBilling;
                    if (profileBilling != null) {
                        // getValue is null until a value has been set, which skips the write; a
                        // value of another type would throw ClassCastException at this cast.
                        com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel profileBillingModel = (com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel)profileBilling.getValue();
                        if (profileBillingModel != null) {
                            // Changes the held ProfileBillingModel in place; profileBilling keeps
                            // the same object, so observers receive no new notification here.
                            profileBillingModel.setPhone(textOne);
                        }
                    }
                }
                break;
            case 2:
                boolean isCheckedTwo = this.binding.agreeCheckBox.isChecked();
                ProfileBillingViewModel viewModelTwo = this.binding.viewModel;
                if (viewModelTwo != null) {
                    MutableLiveData autoBillEnabled = viewModelTwo.autoBillEnabled;
                    if (autoBillEnabled != null) {
                        // The boolean is boxed to Boolean for the raw MutableLiveData; an
                        // unchecked box writes false.
                        autoBillEnabled.setValue(isCheckedTwo);
                    }
                }
                break;
            case 3:
                InputFieldAddress viewThree = this.binding.addressField;
                // Throws NullPointerException when addressField is null, before any read; the
                // other branches here have no such check.
                Intrinsics.checkNotNullExpressionValue(viewThree, "view");
                String provinceFilled = viewThree.getTextInputProvince();
                ProfileBillingViewModel viewModelThree = this.binding.viewModel;
                if (viewModelThree != null) {
                    LiveData addressLiveData = viewModelThree.address;
                    if (addressLiveData != null) {
                        AddressConvertedModel addressConvertedProvince = (AddressConvertedModel)addressLiveData.getValue();
                        if (addressConvertedProvince != null) {
                            // Only the province of the current AddressConvertedModel changes;
                            // other address parts keep their values.
                            addressConvertedProvince.setProvince(provinceFilled);
                        }
                    }
                }
                break;
            // Example: index 4, or any value outside 0 to 3, sets the name on the held
            // ProfileBillingModel.
            default:
                String textFour = BindingAdapters.getInputText(this.binding.nameField);
                ProfileBillingViewModel viewModelFour = this.binding.viewModel;
                if (viewModelFour != null) {
                    LiveData profileFinancialLiveData = viewModelFour.profileBilling;
                    if (profileFinancialLiveData != null) {
                        ProfileBillingModel profileBillingModelOne = (ProfileBillingModel)profileFinancialLiveData.getValue();
                        if (profileBillingModelOne != null) {
                            profileBillingModelOne.setName(textFour);
                        }
                    }
                }
                break;
        }
    }

}
