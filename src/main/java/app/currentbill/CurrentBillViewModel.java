/*
 * Starts loading the current bill as soon as the view model is created and exposes the result
 * through two LiveData fields: bill holds the model and loading turns true once it has arrived.
 * The request's subscription handle is added to the inherited disposables, so disposing that
 * composite cancels a load still in progress.
 */
package app.currentbill;

import app.amount.CaseDispatcher;

import common.HashCombiner;

import app.dbsettings.DelegatingCallback;

import app.ui.base.FilterSelectionViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.repository.billing.currentbill.CurrentBillRepository;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.functions.Action;

public final class CurrentBillViewModel extends FilterSelectionViewModel {

    public final MutableLiveData bill;
    public final String dataAlias;
    public final MutableLiveData<Boolean> loading;

    public CurrentBillViewModel() {
        this.dataAlias = AccurateModule.INSTANCE.getDataAlias();
        this.bill = new MutableLiveData();
        // Starts as false so observers see a defined value before the request has even been
        // subscribed.
        this.loading = new MutableLiveData(Boolean.FALSE);
        Single currentBill = CurrentBillRepository.INSTANCE.getCurrentBill();
        CurrentBillStateObserver currentBillStateObserver = new CurrentBillStateObserver(this, 0);
        DelegatingCallback subscribeCallback = new DelegatingCallback(22, currentBillStateObserver);
        // Passed as the on-dispose action of doOnLifecycle; it does nothing.
        Action scheduler = Functions.EMPTY_ACTION;
        CurrentBillStateObserver currentBillStateObserver2 = new CurrentBillStateObserver(this, 1);
        DelegatingCallback billCallback = new DelegatingCallback(23, currentBillStateObserver2);
        CaseDispatcher caseDispatcher = new CaseDispatcher(18);
        DelegatingCallback errorCallback = new DelegatingCallback(24, caseDispatcher);
        // Success goes to billCallback and errors go to errorCallback; this same object is the
        // handle that cancels the subscription.
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(billCallback, errorCallback);
        try {
            currentBill.doOnLifecycle(subscribeCallback, scheduler).subscribe(consumerPair);
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        } catch (Throwable th) {
            throw HashCombiner.wrapError(th, th, "Actually not, but can't throw other exceptions due to RS", th);
        }
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(consumerPair);
        compositeDisposable.add(consumerPair);
    }
}
