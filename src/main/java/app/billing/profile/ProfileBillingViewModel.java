/*
 * Holds the billing profile screen's state as LiveData and drives loading and saving it through
 * the repository. loadProfileBilling fetches a profile for a database id, and the callbacks copy
 * it into the fields. As the user edits, isFormValid, npwpEdited and isCardValid are recomputed.
 * saveProfileBilling writes the changes back, then either raises updateSuccess or, with
 * needRefresh, loads the profile again. Both subscriptions join the inherited disposables, and the
 * forever observers added in the constructor are removed in onCleared.
 */
package app.billing.profile;

import common.HashCombiner;

import app.purchaseorder.domain.DatabaseListHandler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.lifecycle.combined.CombinedLiveData2;

import com.velsalia.mobile.core.generalmodel.AddressConvertedModel;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingMapModel;
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel;
import com.velsalia.mobile.core.repository.billing.profilebilling.ProfileBillingRepository;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.lifecycle.Transformations;

import app.dbsettings.DelegatingCallback;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import io.reactivex.rxjava3.functions.Action;

import app.purchase.detail3.CallbackAdapter;

import app.amount.CaseDispatcher;

import app.ui.base.FilterSelectionViewModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.text.StringUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.functions.Functions;

import observers.ConsumerPair;

import observers.SubscribeObserver;

import operators.CostRetryObservable;

public final class ProfileBillingViewModel extends FilterSelectionViewModel {
    public boolean isEditing;
    public boolean isRefreshing;
    public boolean isSubmitting;
    public final MutableLiveData<ProfileBillingModel> profileBilling = new MutableLiveData<>();
    /**
     * The snapshot of the last loaded values, replaced on each load; entries are compared with it
     * to tell what was edited.
     */
    public ProfileBillingMapModel profileBillingMap = new ProfileBillingMapModel();
    public final MutableLiveData<AddressConvertedModel> address = new MutableLiveData<>();
    /**
     * One field holds both tax numbers. It means NPWP while isCorporate is true and NIK while it
     * is false.
     */
    public final MutableLiveData<String> nikOrNpwp = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isCorporate = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isIndividual = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> useAutoBill = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> formattedCardNumber = new MutableLiveData<>();
    public final MutableLiveData<String> cardExpiry = new MutableLiveData<>("");
    public final MutableLiveData<String> cardSecurityCode = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> autoBillEnabled = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> updateSuccess = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isLoaded = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isBillingStatic = new MutableLiveData<>(Boolean.FALSE);
    public final String defaultValue = "";
    /**
     * Set by the stop-auto-billing dialog: once the stop is saved, the profile of the same database
     * is loaded again and the screen stays open.
     */
    public boolean needRefresh;
    /** The auto-bill switch, under the name the stop-auto-billing dialog uses. */
    public final MutableLiveData<Boolean> autoChargeEnabled = this.useAutoBill;
    /** The database whose profile was loaded last, for the reload after a stop. */
    public long databaseId;
    public final MediatorLiveData taxTypeLabel = (MediatorLiveData) Transformations.map((LiveData) this.isCorporate, new CaseDispatcher(23));
    /**
     * Recomputed whenever the entered tax number or the profile changes, using case 0 of
     * ProfileBillingCallbacks.
     */
    public final MediatorLiveData isFormValid = (MediatorLiveData) Transformations.map(new CombinedLiveData2(this.nikOrNpwp, this.profileBilling), new ProfileBillingCallbacks(this, 0));
    /** Set by the save when auto billing differs from the loaded profile. */
    public boolean isAutoBillChanged;
    /** Set by the save when a field differs from the loaded profile. */
    public boolean isDataChanged;
    /** Whether the entered NIK or NPWP differs from the one in the loaded profile. */
    public final MutableLiveData<Boolean> npwpEdited = new MutableLiveData<>(Boolean.FALSE);
    /** Whether card number, expiry and security code have valid forms (the loaded card counts as valid). */
    public final MutableLiveData<Boolean> isCardValid = new MutableLiveData<>(Boolean.FALSE);
    /** The message of the last failed load or save; the screen marks the card field it names. */
    public String errorMessage;
    /** Keeps npwpEdited and isCardValid in step with the fields they are worked out from. */
    private final Observer<Object> formWatcher = value -> {
        // Compares the entry, with null counted as empty, against the loaded NPWP for a corporate
        // profile or the loaded NIK otherwise. A loaded NIK x with entry x gives npwpEdited false.
        ProfileBillingMapModel loaded = this.profileBillingMap;
        String entered = this.nikOrNpwp.getValue();
        this.npwpEdited.setValue(!Intrinsics.areEqual(entered == null ? "" : entered, RxExtensionKt.getBoolean(this.isCorporate) ? loaded.getNpwp() : loaded.getNik()));
        this.isCardValid.setValue(isCardFormValid());
    };
    /** Keeps errorMessage on the message of the last error. */
    private final Observer<Throwable> errorWatcher = th -> this.errorMessage = th != null ? th.getMessage() : null;

    public ProfileBillingViewModel() {
        // observeForever has no lifecycle owner, so these registrations last until onCleared
        // removes them. Every value the watcher reads, other than the snapshot, is registered
        // here, so any edit recomputes both flags.
        this.nikOrNpwp.observeForever(this.formWatcher);
        this.isCorporate.observeForever(this.formWatcher);
        this.formattedCardNumber.observeForever(this.formWatcher);
        this.cardExpiry.observeForever(this.formWatcher);
        this.cardSecurityCode.observeForever(this.formWatcher);
        this.error.observeForever(this.errorWatcher);
    }

    @Override
    public void onCleared() {
        // Removes exactly the observers added in the constructor before the base class clears its
        // own state.
        this.nikOrNpwp.removeObserver(this.formWatcher);
        this.isCorporate.removeObserver(this.formWatcher);
        this.formattedCardNumber.removeObserver(this.formWatcher);
        this.cardExpiry.removeObserver(this.formWatcher);
        this.cardSecurityCode.removeObserver(this.formWatcher);
        this.error.removeObserver(this.errorWatcher);
        super.onCleared();
    }

    /**
     * The card number as loaded (masked) or 13 to 19 digits, an expiry MM/YY with month 01..12,
     * and the loaded mask or a 3 or 4 digit security code.
     */
    private boolean isCardFormValid() {
        // With spaces removed, 4111 1111 1111 1111 becomes 16 digits and passes. An entry equal to
        // the loaded mask also passes, even with non-digits. Expiry 08/29 passes and 13/25 fails.
        // The code passes as three asterisks or as 3 or 4 digits.
        String number = StringUtils.replace(RxExtensionKt.getString(this.formattedCardNumber), false, " ", "");
        String loadedCard = this.profileBillingMap.getMaskedCard();
        boolean numberValid = (loadedCard != null && !loadedCard.isEmpty() && number.equals(loadedCard.replace(" ", "")))
                || number.matches("[0-9]{13,19}");
        String expiry = RxExtensionKt.getString(this.cardExpiry);
        boolean expiryValid = expiry.matches("(0[1-9]|1[0-2])/[0-9]{2}");
        String code = RxExtensionKt.getString(this.cardSecurityCode);
        boolean codeValid = code.equals("***") || code.matches("[0-9]{3,4}");
        return numberValid && expiryValid && codeValid;
    }

    public final void loadProfileBilling(long db) {
        // databaseId is recorded first so that case 6 can reload the same database after a stop.
        this.databaseId = db;
        Observable profileBilling = ProfileBillingRepository.INSTANCE.getProfileBilling(db);
        // Case 1 handles the subscription, case 2 a loaded profile and case 3 an error, each
        // wrapped in a DelegatingCallback.
        ProfileBillingCallbacks profileBillingCallbacks = new ProfileBillingCallbacks(this, 1);
        DelegatingCallback consumer = new DelegatingCallback(7, profileBillingCallbacks);
        profileBilling.getClass();
        Action emptyAction = Functions.EMPTY_ACTION;
        ProfileBillingCallbacks profileBillingCallbacks2 = new ProfileBillingCallbacks(this, 2);
        DelegatingCallback consumer2 = new DelegatingCallback(8, profileBillingCallbacks2);
        ProfileBillingCallbacks profileBillingCallbacks3 = new ProfileBillingCallbacks(this, 3);
        DelegatingCallback consumer3 = new DelegatingCallback(9, profileBillingCallbacks3);
        ConsumerPair observer = new ConsumerPair(consumer2, consumer3);
        try {
            profileBilling.subscribe(new SubscribeObserver(observer, consumer, emptyAction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.wrapException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // The subscription is tracked in the inherited composite.
        CompositeDisposable disposables = this.disposables;
        disposables.add(observer);
        disposables.add(observer);
    }

    /**
     * Saves the auto-bill state that the stop-auto-billing dialog set (the card is cleared when it
     * is off); with needRefresh the saved profile is then loaded again.
     */
    public final void loadInformationBilling() {
        saveProfileBilling();
    }

    public final void saveProfileBilling() {
        Observable f;
        // The card entry without spaces, compared with the loaded mask to tell whether the card
        // was changed.
        String cardNumber = StringUtils.replace(RxExtensionKt.getString(this.formattedCardNumber), false, " ", "");
        MutableLiveData<ProfileBillingModel> mutableLiveData = this.profileBilling;
        ProfileBillingModel value = mutableLiveData.getValue();
        Intrinsics.checkNotNull(value);
        // z is true when the auto-bill switch still matches the loaded profile. With the switch
        // and the profile both on and an entry equal to the mask, nothing card-related remains,
        // and the chain starts from a single Unit.
        boolean z = RxExtensionKt.getBoolean(this.useAutoBill) == value.getUseAutoBill();
        String maskedCard = value.getMaskedCard();
        boolean sameCard = maskedCard != null && cardNumber.equals(maskedCard.replace(" ", ""));
        Unit unit = Unit.INSTANCE;
        if (z && sameCard) {
            f = Observable.just(unit);
        } else if (RxExtensionKt.getBoolean(this.useAutoBill)) {
            f = new ObservableCreate(new DatabaseListHandler(14));
        } else {
            // With auto billing off, the loaded model loses its token, mask and validity in place,
            // before case 5 builds the update from it.
            ProfileBillingModel value3 = mutableLiveData.getValue();
            Intrinsics.checkNotNull(value3);
            value3.setUseAutoBill(false);
            ProfileBillingModel value4 = mutableLiveData.getValue();
            Intrinsics.checkNotNull(value4);
            value4.setToken("");
            ProfileBillingModel value5 = mutableLiveData.getValue();
            Intrinsics.checkNotNull(value5);
            value5.setMaskedCard("");
            ProfileBillingModel value6 = mutableLiveData.getValue();
            Intrinsics.checkNotNull(value6);
            value6.setCardValid("");
            f = Observable.just(unit);
        }
        ProfileBillingCallbacks loadingCallbacks = new ProfileBillingCallbacks(this, 4);
        // Case 4 turns loading on, case 5 builds and sends the update, case 6 finishes on success
        // and case 7 reports the error.
        Observable e = new CostRetryObservable(f, new DelegatingCallback(10, loadingCallbacks));
        Observable e2 = e.flatMap(new CallbackAdapter(10, new ProfileBillingCallbacks(this, 5)));
        ProfileBillingCallbacks profileBillingCallbacks = new ProfileBillingCallbacks(this, 6);
        DelegatingCallback consumer = new DelegatingCallback(11, profileBillingCallbacks);
        ProfileBillingCallbacks profileBillingCallbacks2 = new ProfileBillingCallbacks(this, 7);
        ConsumerPair observer = new ConsumerPair(consumer, new DelegatingCallback(12, profileBillingCallbacks2));
        e2.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        disposables.add(observer);
        disposables.add(observer);
    }
}
