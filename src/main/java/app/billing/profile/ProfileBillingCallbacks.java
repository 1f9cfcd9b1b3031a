/*
 * Holds the callbacks of the billing profile view model in one class: caseId picks the branch that
 * invoke runs, and viewModel is the model that every branch reads and writes. Case 0 decides
 * whether the form may be saved. Cases 1 to 3 drive loading a profile: turn loading on, apply the
 * result, report the error. Cases 4 to 6 and the default branch drive a save: turn loading on,
 * build and send the update, finish, report the error. The save branches rely on profileBilling
 * and address having been filled by an earlier successful load.
 */
package app.billing.profile;

import kotlin.Unit;
import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.BillingStaticData;
import com.velsalia.mobile.core.generalmodel.AddressConvertedModel;
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingMapModel;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingUpdateModel;
import com.velsalia.mobile.core.repository.billing.profilebilling.ProfileBillingRepository;
import com.velsalia.mobile.core.utlis.AddressConverterUtils;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.UiHelper;

import kotlin.text.StringUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/**
 * Each instance is one callback, and the view model creates it with different caseId values. A
 * change to one branch must keep the argument type its caller passes: a Pair, Disposable,
 * ProfileBillingModel, Throwable or Unit.
 */
public final class ProfileBillingCallbacks implements Function1 {
    public final int caseId;
    public final ProfileBillingViewModel viewModel;

    public ProfileBillingCallbacks(ProfileBillingViewModel profileBillingViewModel, int i) {
        this.caseId = i;
        this.viewModel = profileBillingViewModel;
    }

    @Override // function.Function1
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        ProfileBillingViewModel this$0 = this.viewModel;
        boolean z = false;
        switch (this.caseId) {
            case 0:
                Pair valuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A corporate profile needs exactly 15 characters and an individual one exactly
                // 16, with null counting as empty. For example, 16 characters while isCorporate is
                // true returns false before the profile is looked at.
                if (PrimitiveExtensionsKt.orFalse((Boolean) this$0.isCorporate.getValue())) {
                    String str = (String) this$0.nikOrNpwp.getValue();
                    if (str == null) {
                        str = "";
                    }
                    if (str.length() != 15) {
                        return Boolean.valueOf(z);
                    }
                } else {
                    String str2 = (String) this$0.nikOrNpwp.getValue();
                    if (str2 == null) {
                        str2 = "";
                    }
                    if (str2.length() != 16) {
                        return Boolean.valueOf(z);
                    }
                }
                // The second half of the pair is the loaded profile. Name, email and phone must
                // all be non-blank, so a missing profile also gives false. An individual with 16
                // characters and all three filled gives true.
                ProfileBillingModel profileBillingModel = (ProfileBillingModel) valuePair.getSecond();
                if (FunctionUtilKt.isNotBlankOrNull(profileBillingModel != null ? profileBillingModel.getName() : null)) {
                    ProfileBillingModel profileBillingModel2 = (ProfileBillingModel) valuePair.getSecond();
                    if (FunctionUtilKt.isNotBlankOrNull(profileBillingModel2 != null ? profileBillingModel2.getEmail() : null)
                            && FunctionUtilKt.isNotBlankOrNull(profileBillingModel2 != null ? profileBillingModel2.getPhone() : null)) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Receives the Disposable of the load subscription and turns loading on; case 2 or
                // 3 turns it off again.
                this$0.isLoading.setValue(Boolean.TRUE);
                return unit2;
            case 2:
                ProfileBillingModel profileBilling = (ProfileBillingModel) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The profile is stored first, so current below reads this same object, and the
                // entered tax number is taken from its NIK or NPWP according to the tax type.
                this$0.profileBilling.setValue(profileBilling);
                // 2132018952 is the string resource for the NIK tax type
                boolean isNik = UiHelper.isLocalizedEqual(2132018952, profileBilling.getTaxType());
                ProfileBillingModel current = (ProfileBillingModel) this$0.profileBilling.getValue();
                String nikOrNpwp;
                if (isNik) {
                    nikOrNpwp = current != null ? current.getNik() : null;
                } else {
                    nikOrNpwp = current != null ? current.getNpwp() : null;
                }
                this$0.nikOrNpwp.setValue(nikOrNpwp != null ? nikOrNpwp : "");
                boolean isIndividual = UiHelper.isLocalizedEqual(2132018952, profileBilling.getTaxType());
                // isCorporate and isIndividual are always set opposite here, both from whether the
                // tax type matches the NIK resource.
                this$0.isCorporate.setValue(Boolean.valueOf(!isIndividual));
                this$0.isIndividual.setValue(Boolean.valueOf(isIndividual));
                ProfileBillingMapModel profileBillingMapModel = this$0.profileBillingMap;
                // profileBillingMap is replaced by a copy of the loaded values on every load. The
                // form watcher and isCardFormValid compare the entries against it.
                this$0.profileBillingMap = profileBillingMapModel.copy(profileBilling.getName(), profileBilling.getTaxType(), profileBilling.getAddress(), profileBilling.getNpwp(), profileBilling.getPhone(), profileBilling.getEmail(), profileBilling.getUseAutoBill(), profileBilling.getToken(), profileBilling.getMaskedCard(), profileBilling.getCardValid(), profileBilling.getNik());
                this$0.address.setValue(AddressConverterUtils.INSTANCE.convertAddress(profileBilling.getAddress()).getValue());
                // Card fields are only filled when the profile has auto billing; otherwise they
                // keep whatever they held before.
                if (profileBilling.getUseAutoBill()) {
                    this$0.useAutoBill.setValue(Boolean.TRUE);
                    MutableLiveData<String> mutableLiveData = this$0.formattedCardNumber;
                    Utils utils = Utils.INSTANCE;
                    mutableLiveData.setValue(utils.formatCreditCard(String.valueOf(profileBilling.getMaskedCard())));
                    String cardValid = profileBilling.getCardValid();
                    Intrinsics.checkNotNull(cardValid);
                    // The expiry keeps the text before the first slash, a slash, and the first two
                    // characters after it, so 08/29 stays 08/29. Without a slash the part after it
                    // falls back to the whole value. cardValid must not be null, or checkNotNull
                    // throws.
                    String n1 = StringUtils.substringAfter(cardValid, "/", cardValid);
                    MutableLiveData<String> cardExpiry = this$0.cardExpiry;
                    String cardValid3 = profileBilling.getCardValid();
                    Intrinsics.checkNotNull(cardValid3);
                    cardExpiry.setValue(StringUtils.substringBefore(cardValid3, "/") + "/" + StringUtils.subSequence(n1, 0, 2).toString());
                    // The security code is shown as three asterisks, which isCardFormValid accepts
                    // as valid.
                    this$0.cardSecurityCode.setValue("***");
                    this$0.autoBillEnabled.setValue(Boolean.TRUE);
                }
                // Loading ends only after every field is set, and isLoaded then marks that a
                // profile is present.
                this$0.isLoading.setValue(Boolean.FALSE);
                this$0.isLoaded.setValue(Boolean.TRUE);
                return unit2;
            case 3:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A failed load turns loading off and publishes the throwable, whose message the
                // view model's error watcher keeps.
                this$0.isLoading.setValue(Boolean.FALSE);
                this$0.error.setValue(th);
                return unit2;
            case 4:
                Disposable loadingEvent2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Turns loading on when the save chain starts; case 6 or the default branch turns
                // it off.
                this$0.isLoading.setValue(Boolean.TRUE);
                return unit2;
            case 5:
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(unit3, "it");
                // Needs a loaded profile and a converted address, or checkNotNull throws. The
                // loaded model is changed in place without setValue, so observers of
                // profileBilling are not notified.
                ProfileBillingModel value = this$0.profileBilling.getValue();
                Intrinsics.checkNotNull(value);
                ProfileBillingModel profileBillingModel5 = value;
                String npwp;
                // Only one tax number is sent. Corporate sends the entry as NPWP with an empty
                // NIK, individual the reverse: entry x gives npwp "" and nik x.
                if (PrimitiveExtensionsKt.orFalse((Boolean) this$0.isCorporate.getValue())) {
                    npwp = (String) this$0.nikOrNpwp.getValue();
                    if (npwp == null) {
                        npwp = "";
                    }
                } else {
                    npwp = null;
                }
                profileBillingModel5.setNpwp(npwp == null ? "" : npwp);
                String nik = null;
                if (!PrimitiveExtensionsKt.orFalse((Boolean) this$0.isCorporate.getValue())) {
                    nik = (String) this$0.nikOrNpwp.getValue();
                    if (nik == null) {
                        nik = "";
                    }
                }
                profileBillingModel5.setNik(nik != null ? nik : "");
                // The tax type string follows isCorporate: SWASTA for corporate, PERORANGAN
                // otherwise.
                profileBillingModel5.setTaxType(RxExtensionKt.getBoolean(this$0.isCorporate) ? "SWASTA" : "PERORANGAN");
                AddressConvertedModel value2 = this$0.address.getValue();
                Intrinsics.checkNotNull(value2);
                profileBillingModel5.setAddress(value2.toString());
                // The update is keyed by the static billing database id when isBillingStatic is
                // set, and by the module's data id otherwise.
                ProfileBillingUpdateModel create = RxExtensionKt.getBoolean(this$0.isBillingStatic) ? ProfileBillingUpdateModel.Companion.create(BillingStaticData.INSTANCE.getDatabaseId(), profileBillingModel5) : ProfileBillingUpdateModel.Companion.create(AccurateModule.INSTANCE.getDataId(), profileBillingModel5);
                BillingInfoModel billingInfoModel = BillingStaticData.INSTANCE.getBillingInfoModel();
                // Shared billing info, when present, is kept in step with the NIK being sent.
                if (billingInfoModel != null) {
                    billingInfoModel.setNik(create.getNik());
                }
                // flatMap in saveProfileBilling continues with the returned Observable, and case 6
                // or the default branch receives its outcome.
                return ProfileBillingRepository.INSTANCE.profileBillingUpdate(create);
            case 6:
                Unit unit4 = (Unit) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isLoading.setValue(Boolean.FALSE);
                // A stopped auto billing keeps the screen open and shows the saved profile.
                if (this$0.needRefresh) {
                    // needRefresh is cleared before the reload, so a later save ends with
                    // updateSuccess instead of another reload.
                    this$0.needRefresh = false;
                    this$0.loadProfileBilling(this$0.databaseId);
                    return unit2;
                }
                // Without needRefresh, a successful save ends by raising updateSuccess.
                this$0.updateSuccess.setValue(Boolean.TRUE);
                return unit2;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A failed save, or any caseId not listed above, turns loading off and publishes
                // the error.
                this$0.isLoading.setValue(Boolean.FALSE);
                this$0.error.setValue(th2);
                return unit2;
        }
    }
}
