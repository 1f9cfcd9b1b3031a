/*
 * Holds the state of the cost detail screen. loadDetailCost fetches one cost by id from
 * CostDetailRepository. While that request runs, approvalStatus is true; on success the model goes
 * into detailCostData and its attachments into attachmentParams. Most other LiveData here are
 * derived from detailCostData, so they update from that single value, and several fields are
 * aliases of one object. The subscription is added to the inherited disposables.
 */
package app.cost.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks3.CallbackWrapper;
import app.callbacks3.DiModuleLambda;
import app.ui.base.FilterSelectionViewModel;
import app.webview.LiveDataFunction;

import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.cost.detail.CostDetailRepository;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

public final class DetailCostViewModel extends FilterSelectionViewModel {
    public final MutableLiveData actionsVisible;
    public final CombinedLiveData.fromTwo approvalCombined;
    public final boolean approvalPayment;
    /**
     * True from the subscription to the end of loadDetailCost's request and false afterwards; the
     * confirm handler reads it.
     */
    public final MutableLiveData approvalStatus;
    public final MutableLiveData attachmentParams;
    public final MutableLiveData attachments;
    /**
     * Holds -1 until loadDetailCost stores the requested id.
     */
    public long costId;
    public final MutableLiveData<CostDetailModel> detailCostData;
    public final MutableLiveData errorEvent;
    public final MutableLiveData errorEvents;
    public final MutableLiveData errorMessage;
    public final MediatorLiveData grandTotal;
    public final MutableLiveData itemList;
    public final MutableLiveData items;
    public final MutableLiveData navigation;
    public final MediatorLiveData statusIcon;
    public final MediatorLiveData statusLabel;
    public final MediatorLiveData statusText;
    public final MediatorLiveData subtotal;
    public final MediatorLiveData transformedDetail;
    public final String userName;

    /** The detail items sheet's title: the cost's first account name. */
    public final LiveData<String> titleData;

    /** The attachments the detail shows, the same object as attachmentParams. */
    public final MutableLiveData dispatchState;

    /** A confirmation message after a save from this screen; the screen reloads and shows it. */
    public final MutableLiveData extraState = new MutableLiveData();

    /** Whether the loading dialog shows while an action of this screen runs. */
    public final MutableLiveData uiState = new MutableLiveData();

    /** A one-time request to leave the screen, reporting a change when there was one. */
    public final MutableLiveData finishEvent = new MutableLiveData();

    /** A one-time message for the user. */
    public final MutableLiveData messageEvent = new MutableLiveData();
    /** Whether the cost's content (detail, summary, the sheet's section) shows: once the detail has loaded. */
    public final MediatorLiveData<Boolean> contentVisible = new MediatorLiveData<>();
    /**
     * Both aliases are the same object as contentVisible, so they can never disagree.
     */
    public final MediatorLiveData<Boolean> detailVisibility = contentVisible;
    public final MediatorLiveData<Boolean> summaryVisibility = contentVisible;

    public DetailCostViewModel() {
        this.costId = -1L;
        // Both values are read once at construction and do not follow later changes.
        this.approvalPayment = StaticData.INSTANCE.getApprovalPayment();
        this.userName = NucleusModule.INSTANCE.getUserName();
        this.detailCostData = new MutableLiveData<>();
        this.approvalStatus = new MutableLiveData();
        this.transformedDetail = Kg.a_2.V(this.detailCostData, (kotlin.jvm.functions.Function1) new DiModuleLambda(17));
        this.attachmentParams = new MutableLiveData();
        // attachments and, below, dispatchState are the same object as attachmentParams, so a
        // value set on one appears on all three.
        this.attachments = this.attachmentParams;
        this.dispatchState = this.attachmentParams;
        this.items = new MutableLiveData();
        // itemList is the same object as items.
        this.itemList = this.items;
        Kg.a_2.V(this.detailCostData, (kotlin.jvm.functions.Function1) new DiModuleLambda(18));
        this.subtotal = Kg.a_2.V(this.detailCostData, (kotlin.jvm.functions.Function1) new DiModuleLambda(19));
        this.titleData = Transformations.map(this.detailCostData, model -> (String) new DiModuleLambda(25).invoke(model));
        this.grandTotal = Kg.a_2.V(this.detailCostData, (kotlin.jvm.functions.Function1) new DiModuleLambda(20));
        this.errorMessage = new MutableLiveData();
        this.statusText = Kg.a_2.V(this.detailCostData, (kotlin.jvm.functions.Function1) new DiModuleLambda(21));
        // statusLabel is derived from statusText rather than from detailCostData, so it updates
        // only after statusText does.
        this.statusLabel = Kg.a_2.V(this.statusText, (kotlin.jvm.functions.Function1) new DiModuleLambda(22));
        this.statusIcon = Kg.a_2.V(this.detailCostData, (kotlin.jvm.functions.Function1) new DiModuleLambda(23));
        // approvalCombined observes both approvalStatus and detailCostData.
        this.approvalCombined = new CombinedLiveData.fromTwo(this.approvalStatus, this.detailCostData, false, new LiveDataFunction(11), 4, null);
        this.actionsVisible = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        // errorEvents aliases errorEvent, which is where ModelHandler's fallback kind posts
        // failures.
        this.errorEvents = this.errorEvent;
        this.navigation = new MutableLiveData();
        // A null model hides the content and any non-null model shows it.
        contentVisible.addSource(this.detailCostData, model -> contentVisible.setValue(model != null));
    }

    public final void loadDetailCost(long j) {
        // The id is stored before the request starts, so costId names the requested cost even if
        // loading fails.
        this.costId = j;
        Single detailCost = CostDetailRepository.INSTANCE.getDetailCost(j);
        ModelHandler modelHandler = new ModelHandler(this, 0);
        CallbackWrapper callbackWrapper = new CallbackWrapper(14, modelHandler);
        detailCost.getClass();
        // doOnSubscribe sets approvalStatus to true and doFinally sets it back to false. doFinally
        // runs after success, error or disposal, so the flag cannot stay true once the request
        // ends.
        Single observable = new SingleDoOnSubscribe(detailCost, callbackWrapper).doFinally(new StatusHandler(this, 0));
        ModelHandler modelHandler2 = new ModelHandler(this, 1);
        CallbackWrapper callbackWrapper2 = new CallbackWrapper(15, modelHandler2);
        DiModuleLambda diModuleLambda = new DiModuleLambda(24);
        CallbackWrapper callbackWrapper3 = new CallbackWrapper(16, diModuleLambda);
        // Success goes to ModelHandler kind 1, which fills detailCostData and attachmentParams;
        // errors go to a separate callback.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(callbackWrapper2, callbackWrapper3);
        observable.subscribe(observer);
        CompositeDisposable compositeDisposable = this.disposables;
        // Adding the observer lets clearing disposables cancel a request that is still in flight.
        compositeDisposable.add(observer);
        compositeDisposable.add(observer);
    }
}
