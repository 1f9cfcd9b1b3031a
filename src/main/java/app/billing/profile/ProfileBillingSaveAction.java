/*
 * Runs two billing profile actions, selected by $arity: save, and stop auto billing. The save
 * branch checks the form field by field in a fixed order. On the first failure it focuses that
 * field, shows its error and stops. If every check passes, it compares the edited values with
 * profileBillingMap, sets the view model's isAutoBillChanged and isDataChanged flags and calls
 * saveProfileBilling. The other branch opens a ConfirmDeleteDialog whose DialogAction listener
 * holds both the activity and the dialog.
 */
package app.billing.profile;

import adapters.BindingAdapters;
import app.callbacks7.DialogAction;
import app.dialog2.ConfirmDeleteDialog;

import androidx.appcompat.widget.AppCompatEditText;

import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.core.generalmodel.AddressConvertedModel;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.informationservice.profilebilling.ProfileBillingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileBillingSaveAction implements Function0<Object> {
    public final int $arity;
    public final ProfileBillingActivity activity;

    public ProfileBillingSaveAction(ProfileBillingActivity profileBillingActivity, int i) {
        this.$arity = i;
        this.activity = profileBillingActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.$arity;
        ProfileBillingActivity profileBillingActivity = this.activity;
        switch (i) {
            case 0:
                AppCompatEditText addressStreet;
                Intrinsics.checkNotNullParameter(profileBillingActivity, "this$0");
                // A payment radio must be chosen first. With neither one checked, only
                // paymentGroup gets focus: no error is shown and no other check runs.
                if (!profileBillingActivity.getBinding().firstRadio.isChecked() && !profileBillingActivity.getBinding().secondRadio.isChecked()) {
                    profileBillingActivity.getBinding().paymentGroup.requestFocus();
                } else {
                    InputFieldBasic num;
                    // isCorporate must hold a value, because checkNotNull throws on null. Only
                    // corporate profiles require nikOrNpwp.
                    Object value = profileBillingActivity.getViewModel().isCorporate.getValue();
                    Intrinsics.checkNotNull(value);
                    if (((Boolean) value).booleanValue()) {
                        String str = profileBillingActivity.getViewModel().nikOrNpwp.getValue();
                        // isBlank is applied only to a non-null nikOrNpwp; a null value reaches
                        // orFalse as null.
                        if (PrimitiveExtensionsKt.orFalse(str != null ? Boolean.valueOf(StringsKt.isBlank(str)) : null)) {
                            profileBillingActivity.getBinding().extraField.requestFocus();
                            num = profileBillingActivity.getBinding().extraField;
                            num.showError();
                            return Unit.INSTANCE;
                        }
                    }
                    ProfileBillingModel profileBillingModel = profileBillingActivity.getViewModel().profileBilling.getValue();
                    // String.valueOf turns a null model or name into the text "null", which is not
                    // blank, so this check fails only for an empty or whitespace name.
                    if (StringsKt.isBlank(String.valueOf(profileBillingModel != null ? profileBillingModel.getName() : null))) {
                        profileBillingActivity.getBinding().nameField.requestFocus();
                        num = profileBillingActivity.getBinding().nameField;
                        num.showError();
                        return Unit.INSTANCE;
                    }
                    // The address parts are checked in the order street, city, province, postal
                    // code, country. Each is read fresh from the view model's address with the
                    // same String.valueOf handling of null, and the first blank part gets focus
                    // and its error.
                    InputFieldAddress inputFieldAddress = profileBillingActivity.getBinding().addressField;
                    Intrinsics.checkNotNullExpressionValue(inputFieldAddress, "inputCompanyAddress");
                    AddressConvertedModel addressConvertedModel = (AddressConvertedModel) profileBillingActivity.getViewModel().address.getValue();
                    if (StringsKt.isBlank(String.valueOf(addressConvertedModel != null ? addressConvertedModel.getStreetName() : null))) {
                        AppCompatEditText addressStreet2 = inputFieldAddress.getBinding().inputfieldAddressInputStreet;
                        addressStreet2.requestFocus();
                        BindingAdapters.showError(addressStreet2);
                        return Unit.INSTANCE;
                    }
                    addressConvertedModel = (AddressConvertedModel) profileBillingActivity.getViewModel().address.getValue();
                    if (StringsKt.isBlank(String.valueOf(addressConvertedModel != null ? addressConvertedModel.getCityOrDistrict() : null))) {
                        AppCompatEditText addressCity = inputFieldAddress.getBinding().inputfieldAddressInputCity;
                        addressCity.requestFocus();
                        BindingAdapters.showError(addressCity);
                        return Unit.INSTANCE;
                    }
                    addressConvertedModel = (AddressConvertedModel) profileBillingActivity.getViewModel().address.getValue();
                    if (StringsKt.isBlank(String.valueOf(addressConvertedModel != null ? addressConvertedModel.getProvince() : null))) {
                        AppCompatEditText addressProvince = inputFieldAddress.getBinding().inputfieldAddressInputProvince;
                        addressProvince.requestFocus();
                        BindingAdapters.showError(addressProvince);
                        return Unit.INSTANCE;
                    }
                    addressConvertedModel = (AddressConvertedModel) profileBillingActivity.getViewModel().address.getValue();
                    if (StringsKt.isBlank(String.valueOf(addressConvertedModel != null ? addressConvertedModel.getPostalCode() : null))) {
                        AppCompatEditText addressPostal = inputFieldAddress.getBinding().inputfieldAddressInputZipcode;
                        addressPostal.requestFocus();
                        BindingAdapters.showError(addressPostal);
                        return Unit.INSTANCE;
                    }
                    addressConvertedModel = (AddressConvertedModel) profileBillingActivity.getViewModel().address.getValue();
                    if (StringsKt.isBlank(String.valueOf(addressConvertedModel != null ? addressConvertedModel.getCountry() : null))) {
                        addressStreet = inputFieldAddress.getBinding().inputfieldAddressInputCountry;
                        addressStreet.requestFocus();
                        BindingAdapters.showError(addressStreet);
                        return Unit.INSTANCE;
                    }
                    profileBillingModel = profileBillingActivity.getViewModel().profileBilling.getValue();
                    // Email and phone are checked next. A failure here shows the error, then
                    // reaches the final return instead of returning at once.
                    if (StringsKt.isBlank(String.valueOf(profileBillingModel != null ? profileBillingModel.getEmail() : null))) {
                        profileBillingActivity.getBinding().emailField.requestFocus();
                        num = profileBillingActivity.getBinding().emailField;
                        num.showError();
                    } else {
                        profileBillingModel = profileBillingActivity.getViewModel().profileBilling.getValue();
                        if (StringsKt.isBlank(String.valueOf(profileBillingModel != null ? profileBillingModel.getPhone() : null))) {
                            profileBillingActivity.getBinding().phoneField.requestFocus();
                            num = profileBillingActivity.getBinding().phoneField;
                            num.showError();
                        } else {
                            // Card details are required only when useAutoBill is true. The checks
                            // run in this order: formattedCardNumber on basicField, then
                            // cardExpiry on the b input, then cardSecurityCode on the c input. A
                            // null or blank value fails each check.
                            value = profileBillingActivity.getViewModel().useAutoBill.getValue();
                            Intrinsics.checkNotNull(value);
                            if (((Boolean) value).booleanValue()) {
                                CharSequence charSequence = (CharSequence) profileBillingActivity.getViewModel().formattedCardNumber.getValue();
                                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                                    profileBillingActivity.getBinding().basicField.requestFocus();
                                    num = profileBillingActivity.getBinding().basicField;
                                    num.showError();
                                    return Unit.INSTANCE;
                                }
                                CharSequence charSequence2 = (CharSequence) profileBillingActivity.getViewModel().cardExpiry.getValue();
                                if (charSequence2 == null || StringsKt.isBlank(charSequence2)) {
                                    profileBillingActivity.getBinding().doubleField.requestFocus();
                                    addressStreet = profileBillingActivity.getBinding().doubleField.getBinding().b;
                                    addressStreet.requestFocus();
                                    BindingAdapters.showError(addressStreet);
                                    return Unit.INSTANCE;
                                }
                                CharSequence charSequence3 = (CharSequence) profileBillingActivity.getViewModel().cardSecurityCode.getValue();
                                if (charSequence3 == null || StringsKt.isBlank(charSequence3)) {
                                    profileBillingActivity.getBinding().doubleField.requestFocus();
                                    addressStreet = profileBillingActivity.getBinding().doubleField.getBinding().c;
                                    addressStreet.requestFocus();
                                    BindingAdapters.showError(addressStreet);
                                    return Unit.INSTANCE;
                                }
                                // Once the card fields are filled, an isCardValid value of false
                                // ends the save without showing any error here.
                                value = profileBillingActivity.getViewModel().isCardValid.getValue();
                                Intrinsics.checkNotNull(value);
                                if (!((Boolean) value).booleanValue()) {
                                    return Unit.INSTANCE;
                                }
                            }
                            // isAutoBillChanged is set when useAutoBill differs from the loaded
                            // profileBillingMap value. This code only ever sets it to true.
                            if (!Intrinsics.areEqual(profileBillingActivity.getViewModel().profileBillingMap.getUseAutoBill(), profileBillingActivity.getViewModel().useAutoBill.getValue())) {
                                profileBillingActivity.getViewModel().isAutoBillChanged = true;
                            } else {
                                // auto billing left unchanged
                                profileBillingActivity.getViewModel();
                            }
                            // Two cases count as changed data and save at once, skipping the
                            // comparisons below: an empty stored NPWP with the corporate flag on,
                            // or a stored NPWP with npwpEdited true.
                            if (Intrinsics.areEqual(profileBillingActivity.getViewModel().profileBillingMap.getNpwp(), "")) {
                                Object value2 = profileBillingActivity.getViewModel().isCorporate.getValue();
                                Intrinsics.checkNotNull(value2);
                                if (((Boolean) value2).booleanValue()) {
                                    profileBillingActivity.getViewModel().isDataChanged = true;
                                    profileBillingActivity.getViewModel().saveProfileBilling();
                                    return Unit.INSTANCE;
                                }
                            } else {
                                // npwpEdited must hold a value, because checkNotNull throws on
                                // null.
                                Object value2 = profileBillingActivity.getViewModel().npwpEdited.getValue();
                                Intrinsics.checkNotNull(value2);
                                if (((Boolean) value2).booleanValue()) {
                                    profileBillingActivity.getViewModel().isDataChanged = true;
                                    profileBillingActivity.getViewModel().saveProfileBilling();
                                    return Unit.INSTANCE;
                                }
                            }
                            // Otherwise name, address, email and phone are compared with
                            // profileBillingMap in that order, and any difference sets
                            // isDataChanged. The address is compared as the String.valueOf text of
                            // the address LiveData value.
                            String name = profileBillingActivity.getViewModel().profileBillingMap.getName();
                            profileBillingModel = profileBillingActivity.getViewModel().profileBilling.getValue();
                            if (!Intrinsics.areEqual(name, profileBillingModel != null ? profileBillingModel.getName() : null) || !Intrinsics.areEqual(profileBillingActivity.getViewModel().profileBillingMap.getAddress(), String.valueOf(profileBillingActivity.getViewModel().address.getValue()))) {
                                profileBillingActivity.getViewModel().isDataChanged = true;
                            } else {
                                String email = profileBillingActivity.getViewModel().profileBillingMap.getEmail();
                                profileBillingModel = profileBillingActivity.getViewModel().profileBilling.getValue();
                                if (!Intrinsics.areEqual(email, profileBillingModel != null ? profileBillingModel.getEmail() : null)) {
                                    profileBillingActivity.getViewModel().isDataChanged = true;
                                } else {
                                    String phone = profileBillingActivity.getViewModel().profileBillingMap.getPhone();
                                    profileBillingModel = profileBillingActivity.getViewModel().profileBilling.getValue();
                                    if (!Intrinsics.areEqual(phone, profileBillingModel != null ? profileBillingModel.getPhone() : null)) {
                                        profileBillingActivity.getViewModel().isDataChanged = true;
                                    } else {
                                        profileBillingActivity.getViewModel();
                                    }
                                }
                            }
                            // saveProfileBilling runs even when no difference was found. In that
                            // case isDataChanged keeps whatever value it already had.
                            profileBillingActivity.getViewModel().saveProfileBilling();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when no radio is checked, or after an email or phone error.
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(profileBillingActivity, "this$0");
                // The confirmation dialog gets a fixed title and a message containing HTML markup.
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(profileBillingActivity, "Stop Auto Billing", "Anda yakin untuk stop auto billing dan hapus nomor <b><font color='#484848'>Kartu Kredit</font></b>?", null, null, 24);
                // The listener is attached before show, so it is in place when the dialog first
                // appears.
                confirmDeleteDialog.listener = new DialogAction(12, profileBillingActivity, confirmDeleteDialog);
                confirmDeleteDialog.show();
                return Unit.INSTANCE;
        }
    }
}
