/*
 * Applies view model changes to the billing profile screen, and $arity picks the reaction. A
 * Boolean sets extraField's maximum length. A loading flag shows a Lottie dialog, or resets
 * dialogs and may lock the auto renew switch. A Throwable turns the view model's errorMessage into
 * a notification sheet and a field error. A profile model clears every field error. A String
 * clears the error on doubleField's c input. The last Boolean refocuses extraField when nikOrNpwp
 * is blank.
 */
package app.billing.profile;

import adapters.BindingAdapters;
import dialog.DialogFactory;
import app.notification.NotificationSheet;

import androidx.appcompat.widget.AppCompatEditText;

import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.informationservice.profilebilling.ProfileBillingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileBillingObserver implements Function1<Object, Object> {
    public final int $arity;
    public final ProfileBillingActivity activity;

    public ProfileBillingObserver(ProfileBillingActivity profileBillingActivity, int i) {
        this.$arity = i;
        this.activity = profileBillingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationSheet notificationSheet = null;
        switch (this.$arity) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = ProfileBillingActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                InputFieldBasic inputFieldBasic;
                // True sets a maximum length of 15 and false sets 16; both branches act on
                // extraField.
                if (bool) {
                    inputFieldBasic = this.activity.getBinding().extraField;
                    inputFieldBasic.setMaximumLength(15);
                } else {
                    inputFieldBasic = this.activity.getBinding().extraField;
                    inputFieldBasic.setMaximumLength(16);
                }
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (bool2) {
                    // While loading, createLottieDialog is called with an empty string and
                    // loading.json.
                    this.activity.createLottieDialog("", "loading.json");
                } else {
                    // useAutoBill must hold a value here, because checkNotNull throws on null.
                    Boolean bool3 = (Boolean) this.activity.getViewModel().useAutoBill.getValue();
                    Intrinsics.checkNotNull(bool3);
                    // The switch is forced on and disabled only when auto billing is on in both
                    // useAutoBill and the loaded profileBilling model. In that case firstSection
                    // is hidden and secondSection is shown.
                    if (bool3.booleanValue()) {
                        ProfileBillingModel currentProfile = this.activity.getViewModel().profileBilling.getValue();
                        if (currentProfile != null && currentProfile.getUseAutoBill()) {
                            this.activity.getBinding().autoRenewSwitch.setChecked(true);
                            this.activity.getBinding().autoRenewSwitch.setEnabled(false);
                            this.activity.getBinding().firstSection.setVisibility(8);
                            this.activity.getBinding().secondSection.setVisibility(0);
                        }
                    }
                    // resetDialogs runs whenever loading ends, whether or not the switch was
                    // locked.
                    this.activity.resetDialogs();
                }
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The switch tests the view model's errorMessage, not the Throwable's own message.
                // A Java string switch on a null value throws NullPointerException.
                String str = this.activity.getViewModel().errorMessage;
                switch (str) {
                    // Each known message builds a sheet from the same title resource and its own
                    // message resource, then marks the related field. Card number errors mark
                    // basicField.
                    case "Card number is invalid": {
                        int i7 = NotificationSheet.defaultValue;
                        String string7 = this.activity.getString(2132017388);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        String string8 = this.activity.getString(2132017387);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        notificationSheet = DialogFactory.create(2131231502, string7, string8, null, false, null, 56);
                        this.activity.getBinding().basicField.showError();
                        break;
                    }
                    // Expiry errors focus doubleField's b input and show its error.
                    case "Card expiration date is invalid": {
                        int i4 = NotificationSheet.defaultValue;
                        String string = this.activity.getString(2132017388);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = this.activity.getString(2132017386);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        notificationSheet = DialogFactory.create(2131231502, string, string2, null, false, null, 56);
                        AppCompatEditText appCompatEditText = this.activity.getBinding().doubleField.getBinding().b;
                        appCompatEditText.requestFocus();
                        BindingAdapters.showError(appCompatEditText);
                        break;
                    }
                    // Both spellings of the CVN message share one branch, which focuses
                    // doubleField's c input and shows its error.
                    case "Card cvn is invalid for this card type":
                    case "Card CVN is invalid": {
                        int i5 = NotificationSheet.defaultValue;
                        String string3 = this.activity.getString(2132017388);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        String string4 = this.activity.getString(2132017385);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        notificationSheet = DialogFactory.create(2131231502, string3, string4, null, false, null, 56);
                        AppCompatEditText appCompatEditText2 = this.activity.getBinding().doubleField.getBinding().c;
                        appCompatEditText2.requestFocus();
                        BindingAdapters.showError(appCompatEditText2);
                        break;
                    }
                    // Any other message leaves notificationSheet null, so nothing is shown and no
                    // field is marked.
                    default:
                        break;
                }
                if (notificationSheet != null) {
                    // The sheet is shown on the activity's fragment manager under its own tag.
                    notificationSheet.show(this.activity.getSupportFragmentManager(), notificationSheet.getTag());
                }
                return Unit.INSTANCE;
            case 3:
                ProfileBillingModel profileBillingModel = (ProfileBillingModel) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Every field's error is cleared. Each address and card input is focused before
                // its error is cleared, so focus ends on doubleField's c input, the last one
                // requested.
                this.activity.getBinding().extraField.clearError();
                this.activity.getBinding().nameField.clearError();
                InputFieldAddress inputFieldAddress = this.activity.getBinding().addressField;
                AppCompatEditText appCompatEditText4 = inputFieldAddress.getBinding().inputfieldAddressInputCity;
                appCompatEditText4.requestFocus();
                BindingAdapters.clearError(appCompatEditText4);
                AppCompatEditText appCompatEditText5 = inputFieldAddress.getBinding().inputfieldAddressInputCountry;
                appCompatEditText5.requestFocus();
                BindingAdapters.clearError(appCompatEditText5);
                AppCompatEditText appCompatEditText6 = inputFieldAddress.getBinding().inputfieldAddressInputZipcode;
                appCompatEditText6.requestFocus();
                BindingAdapters.clearError(appCompatEditText6);
                AppCompatEditText appCompatEditText7 = inputFieldAddress.getBinding().inputfieldAddressInputProvince;
                appCompatEditText7.requestFocus();
                BindingAdapters.clearError(appCompatEditText7);
                AppCompatEditText appCompatEditText8 = inputFieldAddress.getBinding().inputfieldAddressInputStreet;
                appCompatEditText8.requestFocus();
                BindingAdapters.clearError(appCompatEditText8);
                this.activity.getBinding().emailField.clearError();
                this.activity.getBinding().phoneField.clearError();
                this.activity.getBinding().basicField.clearError();
                AppCompatEditText appCompatEditText9 = this.activity.getBinding().doubleField.getBinding().b;
                appCompatEditText9.requestFocus();
                BindingAdapters.clearError(appCompatEditText9);
                AppCompatEditText appCompatEditText10 = this.activity.getBinding().doubleField.getBinding().c;
                appCompatEditText10.requestFocus();
                BindingAdapters.clearError(appCompatEditText10);
                return Unit.INSTANCE;
            case 4:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Any emission focuses doubleField's c input and clears its error, whatever the
                // text is.
                AppCompatEditText appCompatEditText11 = this.activity.getBinding().doubleField.getBinding().c;
                appCompatEditText11.requestFocus();
                BindingAdapters.clearError(appCompatEditText11);
                return Unit.INSTANCE;
            default:
                Boolean bool4 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Focus and keyboard move to extraField only when the flag is true and nikOrNpwp
                // is blank. isBlank is applied only to a non-null value.
                if (bool4.booleanValue()) {
                    String str7 = this.activity.getViewModel().nikOrNpwp.getValue();
                    if (PrimitiveExtensionsKt.orFalse(str7 != null ? Boolean.valueOf(StringsKt.isBlank(str7)) : null)) {
                        this.activity.getBinding().extraField.requestInputFocus();
                        ViewExtensionKt.showKeyboard(this.activity);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
