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

import androidx.lifecycle.Transformations;

import observers.ConsumerPair;

import pager.PagerBuilder;

import io.reactivex.rxjava3.core.Observable;

import app.sales.receipt.ErrorHandler;
import mainthread.Schedulers;

import java.util.List;

/**
 * Holds branch selection, filter state and the paged delivery order list. Every MutableLiveData
 * except pendingFilter has a same-typed alias for observers.
 */
public final class DeliveryOrderHomeViewModel extends FilterSelectionViewModel {
    public final DeliveryOrderUseCase useCase;
    public final DeliveryOrderNavigator navigator;
    public final List branches;
    public final List allBranches;
    public final MutableLiveData selectedBranch;
    public final MediatorLiveData selectedBranchLabel;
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

    public DeliveryOrderHomeViewModel(DeliveryOrderUseCase useCase, DeliveryOrderNavigator navigator) {
        this.useCase = useCase;
        this.navigator = navigator;
        this.branches = StaticData.INSTANCE.getBranchSelectionList();
        // Both fields point at the same list from StaticData, so they cannot diverge.
        this.allBranches = this.branches;
        BranchSelectionModel firstBranch;
        // Starts on the first branch, or on the default model when the list is empty, so
        // selectedBranch never begins null.
        this.selectedBranch = new MutableLiveData((firstBranch = (BranchSelectionModel) ListUtils.firstOrNull(this.allBranches)) == null
                ? BranchSelectionModel.Companion.getDefault()
                : firstBranch);
        // The label is recomputed on every selectedBranch change.
        this.selectedBranchLabel = Transformations.map(this.selectedBranch, new DeliveryOrderFunctions(15));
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
        // The paging flow is built in the constructor, scoped to viewModelScope and subscribed at
        // once. The subscription joins disposables, and errors go to the shared default handler.
        Observable observable = new PagerBuilder(new DeliveryOrderLoader(this, 1)).createFlow(ViewModelKt.getViewModelScope(this));
        DeliveryOrderLoader onNext = new DeliveryOrderLoader(this, 0);
        FunctionConsumer functionConsumer = new FunctionConsumer(24, onNext);
        ErrorHandler errorHandler = Schedulers.DEFAULT_ERROR_HANDLER;
        ConsumerPair consumerPair = new ConsumerPair(functionConsumer, errorHandler);
        observable.subscribe(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    /**
     * When z is true, this first publishes an event saying whether the current branch has id 0,
     * together with its name, then stores z as the filter flag. When false, only the flag is set.
     */
    public final void updateSelection(boolean z) {
        if (z) {
            LiveData selected = this.selectedBranch;
            BranchSelectionModel branchSelectionModel = (BranchSelectionModel) selected.getValue();
            boolean isDefaultBranch = false;
            if (branchSelectionModel != null) {
                Long id = branchSelectionModel.getId();
                // A null branch or null id counts as not the default branch.
                if (id != null && id.longValue() == 0L) {
                    isDefaultBranch = true;
                }
            }
            BranchSelectionModel currentBranch = (BranchSelectionModel) selected.getValue();
            String name;
            // A null branch or null name gives the event an empty string, never null.
            if (currentBranch == null || (name = currentBranch.getName()) == null) {
                name = "";
            }
            this.branchEvent.setValue(new Event(new Pair(Boolean.valueOf(isDefaultBranch), name)));
        }
        this.selectedFilter.setValue(Boolean.valueOf(z));
    }
}
