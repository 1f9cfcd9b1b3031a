/*
 * Holds the delivery order list screen's state: the chosen branch, text fields, paging output and
 * the events the screen observes. The constructor seeds the chosen branch from StaticData's branch
 * list and derives a branch name from it through Transformations.map. It then starts a paging
 * flow, fetched by a DeliveryOrderListFetcher built with 1, whose emissions go through an
 * ObservableCallbackAdapter to a second fetcher built with 0. Many public holders come in pairs
 * that are one object under two names, so a write through either name reaches observers of both.
 * setFilterEnabled reads the chosen branch and branchNameLive, and loadDeliveryOrders only raises
 * the loading event.
 */
package app.deliveryorder;

import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.Unit;

import androidx.paging.PagingData;
import app.save.dialog.ResultSave;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel;

import androidx.lifecycle.Transformations;

import app.paging.loadstate.PagingFlowFactory;

import app.customer.input.DeliveryOrderFunctions;
import app.customer.input.ObservableCallbackAdapter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import models.SearchModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import observers.ConsumerPair;

import app.ui.base.FilterSelectionViewModel;

/**
 * Extends FilterSelectionViewModel, whose disposables the constructor's paging subscription is
 * added to.
 */
public final class BranchSelectionViewModel extends FilterSelectionViewModel {
    public final SearchModel repository;
    /**
     * These four text holders start as empty strings. setFilterEnabled turns the filter on only
     * when RxExtensionKt.isEmpty reports branchNameLive empty.
     */
    public final MutableLiveData branchNameLive;
    public final MutableLiveData codeLive;
    public final MutableLiveData nameLive;
    public final MutableLiveData addressLive;
    /**
     * branchSelectionListCopy is assigned the same List reference, so both fields always point at
     * one list and a change through either shows in both.
     */
    public final List branchSelectionList;
    public final List branchSelectionListCopy;
    /**
     * Starts as the static list's first branch, or as BranchSelectionModel's default when
     * firstOrNull gives null, as it does for an empty list. DeliveryOrderAllHandler's branch
     * picker sheet binds to this holder.
     */
    public final MutableLiveData<BranchSelectionModel> selectedBranchLive;
    /**
     * Recomputed from selectedBranchLive by the mapping DeliveryOrderFunctions(19), so its text
     * follows every change of the chosen branch.
     */
    public final MediatorLiveData selectedBranchName;
    /**
     * loading and shimmerLive are both this same object.
     */
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    /** The list's shimmer shows while it loads: the loading holder under the name its layout reads. */
    public final MutableLiveData shimmerLive;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData message;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    public final MutableLiveData mutableEmpty;
    public final MutableLiveData empty;
    /**
     * setFilterEnabled posts an Event of Pair(allBranches, name) here, and branchEvent names the
     * same object.
     */
    public final MutableLiveData branchEventLive;
    public final MutableLiveData branchEvent;
    public final MutableLiveData mutableRefresh;
    public final MutableLiveData refresh;
    /**
     * Holds the Boolean that setFilterEnabled computes, and filterEnabled names the same object.
     */
    public final MutableLiveData dialog;
    public final MutableLiveData filterEnabled;
    public final MutableLiveData mutableSearch;
    public final MutableLiveData search;
    public final MutableLiveData mutableBack;
    public final MutableLiveData back;
    public final MutableLiveData mutableSubmit;
    public final MutableLiveData submit;
    public final MutableLiveData mutableDone;
    public final MutableLiveData done;
    public final MutableLiveData mutableCancel;
    public final MutableLiveData cancel;
    public final MutableLiveData mutableClose;
    public final MutableLiveData close;

    // The delivery order list screen's filter (a branch, the list's title, a day and a status, read
    // by the page fetcher), its pages, and the results that the screens it opened hand back.
    public final MutableLiveData<BranchSelectionModel> branchSelection;
    /**
     * Each starts as "", so a reader gets an empty string rather than null before anything is set.
     */
    public final MutableLiveData<String> title = new MutableLiveData<>("");
    public final MutableLiveData<String> transDateLive = new MutableLiveData<>("");
    public final MutableLiveData<String> statusLive = new MutableLiveData<>("");
    public final MutableLiveData<PagingData<DeliveryOrderListUiModel>> deliveryOrders = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> loadingEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> reloadEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> retryEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> closeEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> noCreatePrivilegeEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> branchResultTrigger = new MutableLiveData<>();
    /**
     * Each xxxEvent field is the very object its xxxTrigger holds, but typed as LiveData.
     * Observers get the read-only type, while holders of the trigger can post to it.
     */
    public final LiveData<Event<Unit>> branchResultEvent = branchResultTrigger;
    public final MutableLiveData<Event<ResultSave>> salesReceiptSavedTrigger = new MutableLiveData<>();
    public final LiveData<Event<ResultSave>> salesReceiptSavedEvent = salesReceiptSavedTrigger;
    public final MutableLiveData<Event<Unit>> salesOrderResultTrigger = new MutableLiveData<>();
    public final LiveData<Event<Unit>> salesOrderResultEvent = salesOrderResultTrigger;
    public final MutableLiveData<Event<String>> customerTrigger = new MutableLiveData<>();
    public final LiveData<Event<String>> customerEvent = customerTrigger;

    public BranchSelectionViewModel(SearchModel repository) {
        this.repository = repository;
        this.branchNameLive = new MutableLiveData("");
        this.codeLive = new MutableLiveData("");
        this.nameLive = new MutableLiveData("");
        this.addressLive = new MutableLiveData("");
        // The list is read from StaticData once, here. Later changes to what StaticData returns
        // don't reach these fields.
        List branchSelectionList = StaticData.INSTANCE.getBranchSelectionList();
        this.branchSelectionList = branchSelectionList;
        this.branchSelectionListCopy = this.branchSelectionList;
        // With a list [A, B], A becomes the first chosen branch. With an empty list, firstOrNull
        // yields null and the default model is used instead.
        BranchSelectionModel branchSelectionModel = (BranchSelectionModel) CollectionsKt.firstOrNull(this.branchSelectionListCopy);
        this.selectedBranchLive = new MutableLiveData(branchSelectionModel == null ? BranchSelectionModel.Companion.getDefault() : branchSelectionModel);
        this.branchSelection = this.selectedBranchLive;
        // The cast to MediatorLiveData relies on Transformations.map returning one, which the
        // AndroidX implementation does.
        this.selectedBranchName = (MediatorLiveData) Transformations.map(this.selectedBranchLive, (kotlin.jvm.functions.Function1) new DeliveryOrderFunctions(19));
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
        // The shimmer shares the loading holder, so one write drives both.
        this.shimmerLive = this.mutableLoading;
        this.mutableMessage = new MutableLiveData();
        this.message = this.mutableMessage;
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
        this.mutableEmpty = new MutableLiveData();
        this.empty = this.mutableEmpty;
        this.branchEventLive = new MutableLiveData();
        this.branchEvent = this.branchEventLive;
        this.mutableRefresh = new MutableLiveData();
        this.refresh = this.mutableRefresh;
        this.dialog = new MutableLiveData();
        // filterEnabled is an alias of dialog, not a derived holder.
        this.filterEnabled = this.dialog;
        this.mutableSearch = new MutableLiveData();
        this.search = this.mutableSearch;
        this.mutableBack = new MutableLiveData();
        this.back = this.mutableBack;
        this.mutableSubmit = new MutableLiveData();
        this.submit = this.mutableSubmit;
        this.mutableDone = new MutableLiveData();
        this.done = this.mutableDone;
        this.mutableCancel = new MutableLiveData();
        this.cancel = this.mutableCancel;
        this.mutableClose = new MutableLiveData();
        this.close = this.mutableClose;
        CompositeDisposable compositeDisposable = this.disposables;
        // The fetcher built with 1 is the page source given to PagingFlowFactory. The flow runs in
        // viewModelScope, so its work is tied to this view model's lifetime.
        Observable observableCreateFlow = new PagingFlowFactory(new DeliveryOrderListFetcher(this, 1)).createFlow(ViewModelKt.getViewModelScope(this));
        DeliveryOrderListFetcher deliveryOrderListFetcher = new DeliveryOrderListFetcher(this, 0);
        // Each item the flow emits is handed to the fetcher built with 0, wrapped by
        // ObservableCallbackAdapter with the value 25.
        ObservableCallbackAdapter observableCallbackAdapter = new ObservableCallbackAdapter(25, deliveryOrderListFetcher);
        // RxJava's ON_ERROR_MISSING is the placeholder for "no error callback", so an error from
        // this flow goes to RxJava's global error handling.
        Consumer errorHandler = Functions.ON_ERROR_MISSING;
        ConsumerPair consumerPair = new ConsumerPair(observableCallbackAdapter, errorHandler);
        observableCreateFlow.subscribe(consumerPair);
        // Adding the ConsumerPair to the shared CompositeDisposable lets it be disposed together
        // with the base class's other subscriptions.
        compositeDisposable.add(consumerPair);
    }

    // When enabled, emits whether all branches are selected together with the selected branch name
    public final void setFilterEnabled(boolean z) {
        MutableLiveData dialog = this.dialog;
        Boolean enabled;
        if (z) {
            LiveData selectedBranch = this.selectedBranchLive;
            BranchSelectionModel branchSelectionModel = (BranchSelectionModel) selectedBranch.getValue();
            boolean showFilter = true;
            Long id;
            boolean allBranches;
            // Example: a chosen branch with id 0 gives allBranches true. Any other id, a null id
            // or no branch gives false.
            if (branchSelectionModel != null && (id = branchSelectionModel.getId()) != null && id.longValue() == 0L) {
                allBranches = true;
            } else {
                allBranches = false;
            }
            BranchSelectionModel branchSelectionModel2 = (BranchSelectionModel) selectedBranch.getValue();
            String str;
            // A missing branch or name becomes "", so the posted Pair never carries a null name.
            if (branchSelectionModel2 == null || (str = branchSelectionModel2.getName()) == null) {
                str = "";
            }
            Event event = new Event<>(new Pair(allBranches, str));
            this.branchEventLive.setValue(event);
            // z is true on this path, so the condition reduces to
            // RxExtensionKt.isEmpty(branchNameLive). The filter is enabled only when that reports
            // empty, and false otherwise.
            enabled = !z || !RxExtensionKt.isEmpty((LiveData) this.branchNameLive) ? false : showFilter;
        } else {
            // Disabling posts no branch event and simply stores false.
            enabled = z;
        }
        dialog.setValue(enabled);
    }

    /**
     * A fresh load (not the next page) shows the progress until the pager hands over the new pages;
     * the next page loads under the list's own footer.
     */
    public final void loadDeliveryOrders(boolean loadMore) {
        // Only a fresh load posts, and it posts Boolean.TRUE; this method never posts a false
        // value.
        if (!loadMore) {
            this.loadingEvent.setValue(new Event<>(Boolean.TRUE));
        }
    }

    /** Asks the screen to show its branch picker (an Event of the branches); the list's drop select posts it. */
    public final MutableLiveData showBranchPicker = new MutableLiveData();

    /** The branches the branch picker offers: the company's branches. */
    public final List<BranchSelectionModel> getBranchOptions() {
        // Asks StaticData on each call, rather than returning the branchSelectionList captured by
        // the constructor.
        return StaticData.INSTANCE.getBranchSelectionList();
    }
}
