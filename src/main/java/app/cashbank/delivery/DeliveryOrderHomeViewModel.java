/*
 * Holds the state of the delivery order home screen: the branch filter, LiveData for loading,
 * errors, empty state, events and progress, and the paged list. The constructor reads the branch
 * list from StaticData and selects its first branch, or the default model when the list is empty.
 * It derives a label from that selection and starts one paging stream whose subscription is kept
 * in the inherited disposables. updateSelection turns the current branch into the empty-state pair
 * and records whether the filter is on, and loadDeliveryOrders raises the loading event for fresh
 * loads. Both use setValue, so they must run on the main thread.
 */
package app.cashbank.delivery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.base.FilterSelectionViewModel;

import util.ListUtils;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import domain.DeliveryOrderNavigator;
import domain.DeliveryOrderUseCase;

import app.customer.input.DeliveryOrderFunctions;
import app.order.actions.FunctionConsumer;

import kotlin.Pair;
import kotlin.Unit;

import androidx.paging.PagingData;
import app.deliveryorder.state.StatementRow;
import app.save.dialog.ResultSave;

import androidx.lifecycle.Transformations;

import observers.ConsumerPair;

import app.paging.loadstate.PagingFlowFactory;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

public final class DeliveryOrderHomeViewModel extends FilterSelectionViewModel {
    public final DeliveryOrderUseCase useCase;
    public final DeliveryOrderNavigator navigator;
    /**
     * branches and allBranches are the same list object, read once at construction.
     */
    public final List branches;
    public final List allBranches;
    public final MutableLiveData<BranchSelectionModel> selectedBranch;
    public final MediatorLiveData selectedBranchLabel;
    /**
     * Each field ending in Live below is the very object of the field before it, not a copy, so a
     * value written through one name is seen through both.
     */
    public final MutableLiveData loadingState;
    public final MutableLiveData loadingStateLive;
    public final MutableLiveData errorState;
    public final MutableLiveData errorStateLive;
    public final MutableLiveData emptyState;
    public final MutableLiveData emptyStateLive;
    public final MutableLiveData branchEvent;
    public final MutableLiveData branchEventLive;
    public final MutableLiveData pendingFilter;
    public final MutableLiveData selectedFilter;
    public final MutableLiveData selectedFilterLive;
    public final MutableLiveData refreshEvent;
    public final MutableLiveData refreshEventLive;
    public final MutableLiveData navigationEvent;
    public final MutableLiveData navigationEventLive;
    public final MutableLiveData dialogEvent;
    public final MutableLiveData dialogEventLive;
    public final MutableLiveData messageEvent;
    public final MutableLiveData messageEventLive;
    public final MutableLiveData progressState;
    public final MutableLiveData progressStateLive;

    // What the home screen observes: the pages of its overview, its progress and messages, and the
    // results that the screens it opened hand back, each of which reloads the overview.
    public final MutableLiveData<PagingData<StatementRow>> deliveryOrders = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> loadingEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> reloadEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> retryEvent = new MutableLiveData<>();
    /**
     * Each Event field below is the same object as its Trigger field, exposed with the read-only
     * LiveData type.
     */
    public final MutableLiveData<Event<Unit>> branchResultTrigger = new MutableLiveData<>();
    public final LiveData<Event<Unit>> branchResultEvent = branchResultTrigger;
    public final MutableLiveData<Event<ResultSave>> salesReceiptSavedTrigger = new MutableLiveData<>();
    public final LiveData<Event<ResultSave>> salesReceiptSavedEvent = salesReceiptSavedTrigger;
    public final MutableLiveData<Event<Unit>> salesOrderResultTrigger = new MutableLiveData<>();
    public final LiveData<Event<Unit>> salesOrderResultEvent = salesOrderResultTrigger;
    public final MutableLiveData<Event<Unit>> noCreatePrivilegeTrigger = new MutableLiveData<>();
    public final LiveData<Event<Unit>> noCreatePrivilegeEvent = noCreatePrivilegeTrigger;
    /** The branch the overview is filtered by; the branch picker writes it. */
    public final MutableLiveData<BranchSelectionModel> branchSelection;

    public DeliveryOrderHomeViewModel(DeliveryOrderUseCase useCase, DeliveryOrderNavigator navigator) {
        this.useCase = useCase;
        this.navigator = navigator;
        this.branches = StaticData.INSTANCE.getBranchSelectionList();
        this.allBranches = this.branches;
        BranchSelectionModel firstBranch;
        // With branches A and B, the selection starts as A. With an empty list, firstOrNull gives
        // null and the default model is used instead.
        this.selectedBranch = new MutableLiveData((firstBranch = (BranchSelectionModel) ListUtils.firstOrNull(this.allBranches)) == null
                ? BranchSelectionModel.Companion.getDefault()
                : firstBranch);
        this.branchSelection = this.selectedBranch;
        // The label follows every change of selectedBranch through Transformations.map, which
        // recomputes only while the label has active observers.
        this.selectedBranchLabel = (MediatorLiveData) Transformations.map(this.selectedBranch, (kotlin.jvm.functions.Function1) new DeliveryOrderFunctions(15));
        this.loadingState = new MutableLiveData();
        this.loadingStateLive = this.loadingState;
        this.errorState = new MutableLiveData();
        this.errorStateLive = this.errorState;
        this.emptyState = new MutableLiveData();
        this.emptyStateLive = this.emptyState;
        this.branchEvent = new MutableLiveData();
        this.branchEventLive = this.branchEvent;
        this.pendingFilter = new MutableLiveData();
        this.selectedFilter = new MutableLiveData();
        this.selectedFilterLive = this.selectedFilter;
        this.refreshEvent = new MutableLiveData();
        this.refreshEventLive = this.refreshEvent;
        this.navigationEvent = new MutableLiveData();
        this.navigationEventLive = this.navigationEvent;
        this.dialogEvent = new MutableLiveData();
        this.dialogEventLive = this.dialogEvent;
        this.messageEvent = new MutableLiveData();
        this.messageEventLive = this.messageEvent;
        this.progressState = new MutableLiveData();
        this.progressStateLive = this.progressState;
        CompositeDisposable compositeDisposable = this.disposables;
        // The paging stream is built once, in the constructor, and scoped to viewModelScope so its
        // coroutine work ends when the view model is cleared.
        Observable observable = new PagingFlowFactory(new DeliveryOrderLoader(this, 1)).createFlow(ViewModelKt.getViewModelScope(this));
        DeliveryOrderLoader onNext = new DeliveryOrderLoader(this, 0);
        FunctionConsumer functionConsumer = new FunctionConsumer(24, onNext);
        Consumer errorHandler = Functions.ON_ERROR_MISSING;
        ConsumerPair consumerPair = new ConsumerPair(functionConsumer, errorHandler);
        // Each emission goes to a FunctionConsumer around a second loader. The subscription is
        // added to the shared CompositeDisposable, so disposing that composite ends the stream.
        observable.subscribe(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    /**
     * With z true, it posts the empty-state pair before recording the filter flag: a branch with
     * id 0 named All gives true and All, and id 7 with a null name gives false and an empty name.
     * With z false, branchEvent is left alone and only selectedFilter changes.
     */
    public final void updateSelection(boolean z) {
        if (z) {
            LiveData selected = this.selectedBranch;
            BranchSelectionModel branchSelectionModel = (BranchSelectionModel) selected.getValue();
            boolean isDefaultBranch = false;
            if (branchSelectionModel != null) {
                Long id = branchSelectionModel.getId();
                // A null branch or a null id counts as not the default; only an id of exactly 0
                // does.
                if (id != null && id.longValue() == 0L) {
                    isDefaultBranch = true;
                }
            }
            BranchSelectionModel currentBranch = (BranchSelectionModel) selected.getValue();
            String name;
            if (currentBranch == null || (name = currentBranch.getName()) == null) {
                name = "";
            }
            this.branchEvent.setValue(new Event(new Pair(Boolean.valueOf(isDefaultBranch), name)));
        }
        // Set on every call and after branchEvent, so an observer of selectedFilter already finds
        // the new pair in branchEvent.
        this.selectedFilter.setValue(Boolean.valueOf(z));
    }

    /**
     * A fresh load (not the next page) shows the progress until the pager hands over the new pages;
     * the next page loads under the list's own footer.
     */
    public final void loadDeliveryOrders(boolean loadMore) {
        // With loadMore true nothing is posted, and this method only ever posts TRUE.
        if (!loadMore) {
            this.loadingEvent.setValue(new Event<>(Boolean.TRUE));
        }
    }

    /** Asks the screen to show its branch picker (an Event of the branches); the list's drop select posts it. */
    public final MutableLiveData showBranchPicker = new MutableLiveData();

    /** The branches the branch picker offers: the company's branches. */
    public final List<BranchSelectionModel> getBranchOptions() {
        // Reads StaticData on each call instead of returning the branches field that the
        // constructor captured.
        return StaticData.INSTANCE.getBranchSelectionList();
    }
}
