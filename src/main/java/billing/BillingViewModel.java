/*
 * Holds the billing screen's state as LiveData and starts three repository requests. Their results
 * return through BillingStateAction instances bound to this view model. Each subscription is added
 * to the inherited disposables, so disposing that composite cancels it with the rest.
 * loadInformationBilling drives isLoading, billingInfo and billingError, and checkAccessibleUntil
 * drives accessibleUntil and isAccessibleLoading. flipAutoCharge reads billingInfo and drives
 * autoCharge and autoChargeEnabled.
 */
package billing;

import common.HashCombiner;
import app.dbsettings.DelegatingCallback;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.billing.BillingRepository;
import com.velsalia.mobile.core.repository.billing.model.AccessibleUntilModel;
import com.velsalia.mobile.core.repository.billing.model.BillingAutoCharge;
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel;
import com.velsalia.mobile.core.repository.billing.profilebilling.ProfileBillingRepository;
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel;
import com.velsalia.mobile.core.repository.topup.model.TopUpVoucherModel;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.functions.Functions;

import observers.ConsumerPair;
import observers.SubscribeObserver;


public final class BillingViewModel extends FilterSelectionViewModel {
    /**
     * Set by BillingStateAction kind 3 after a successful checkAccessibleUntil; null until then.
     */
    public AccessibleUntilModel accessibleUntil;
    public final MutableLiveData<BillingAutoCharge> autoCharge;
    public final MutableLiveData<Boolean> autoChargeEnabled;
    public final MutableLiveData<BillingInfoModel> billingInfo = new MutableLiveData<>();
    public final MutableLiveData<Throwable> billingError;
    public final MutableLiveData<Boolean> canPay;
    public final MutableLiveData<Boolean> isAccessibleLoading;
    public final MutableLiveData<Boolean> isActive;
    public final MutableLiveData<Boolean> isLoading;
    /** The voucher top-up the deposit sheet reports, for the success dialog. */
    public final MutableLiveData<TopUpVoucherModel> topUpVoucher;
    public final MutableLiveData pendingResult;

    public BillingViewModel() {
        Boolean bool;
        // Boolean.FALSE is captured in bool and reused as the start value of every flag, so the
        // flags read FALSE, not null, before any request. billingError, autoCharge and the voucher
        // field start with a null value.
        this.canPay = new MutableLiveData<>(bool = Boolean.FALSE);
        this.billingError = new MutableLiveData<>();
        this.isActive = new MutableLiveData<>(bool);
        this.isLoading = new MutableLiveData<>(bool);
        // pendingResult and topUpVoucher are one MutableLiveData object, so a value set through
        // either is seen through both.
        this.pendingResult = this.topUpVoucher = new MutableLiveData<>();
        this.autoCharge = new MutableLiveData<>();
        this.autoChargeEnabled = new MutableLiveData<>(bool);
        this.isAccessibleLoading = new MutableLiveData<>(bool);
    }

    public final void checkAccessibleUntil(long id) {
        Observable observable = BillingRepository.INSTANCE.checkAccessibleUntil(id);
        BillingStateAction successAction = new BillingStateAction(this, 3);
        DelegatingCallback onSuccess = new DelegatingCallback(18, successAction);
        BillingStateAction errorAction = new BillingStateAction(this, 4);
        DelegatingCallback onError = new DelegatingCallback(19, errorAction);
        // getClass() serves only as a null check: a null observable throws here before anything is
        // subscribed.
        observable.getClass();
        ConsumerPair consumerPair = new ConsumerPair(onSuccess, onError);
        observable.subscribe(consumerPair);
        CompositeDisposable disposables = this.disposables;
        disposables.add(consumerPair);
    }

    public final void loadInformationBilling(long id) {
        Observable informationBilling = BillingRepository.INSTANCE.getInformationBilling(id);
        BillingStateAction subscribeAction = new BillingStateAction(this, 0);
        DelegatingCallback onSubscribe = new DelegatingCallback(15, subscribeAction);
        informationBilling.getClass();
        // Only the subscribe hook (kind 0, isLoading TRUE) is added; nothing extra runs on
        // dispose.
        Action onDispose = Functions.EMPTY_ACTION;
        BillingStateAction successAction = new BillingStateAction(this, 1);
        DelegatingCallback onSuccess = new DelegatingCallback(16, successAction);
        BillingStateAction errorAction = new BillingStateAction(this, 2);
        DelegatingCallback onError = new DelegatingCallback(17, errorAction);
        ConsumerPair consumerPair = new ConsumerPair(onSuccess, onError);
        // Null pointer failures pass through; any other failure is rethrown wrapped.
        try {
            informationBilling.subscribe(new SubscribeObserver(consumerPair, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Reached only when subscribe returns normally; if it throws, the ConsumerPair is never
        // added to disposables.
        CompositeDisposable disposables = this.disposables;
        disposables.add(consumerPair);
    }

    /**
     * The top-up button's switch: turns auto charge off, or asks the billing service to charge the
     * stored card for the activation invoice; the answer goes to BillingStateAction kind 5, a
     * failure to its last kind.
     */
    public final void flipAutoCharge() {
        // A null flag fails this test the same as FALSE and goes on to the request path.
        if (Boolean.TRUE.equals(autoChargeEnabled.getValue())) {
            // Turning off is local: no repository call is made and autoCharge keeps its last
            // value.
            autoChargeEnabled.setValue(Boolean.FALSE);
            return;
        }
        BillingInfoModel info = billingInfo.getValue();
        TopUpCashModel invoice = info != null ? info.getActivationInvoice() : null;
        // With no loaded billing info, no activation invoice or no invoice id, the call does
        // nothing. For example, before loadInformationBilling succeeds, billingInfo is null and
        // the method returns here.
        if (invoice == null || invoice.getId() == null) {
            return;
        }
        // A result stores autoCharge and sets the flag TRUE, while an error only sets it FALSE.
        // The returned Disposable joins disposables.
        disposables.add(ProfileBillingRepository.INSTANCE.checkBillingAutoCharge(invoice.getId().longValue())
                .subscribe(result -> new BillingStateAction(this, 5).invoke(result),
                        error -> new BillingStateAction(this, 6).invoke(error)));
    }
}
