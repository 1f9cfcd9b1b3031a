/*
 * Holds the purchase order home screen's state as LiveData: the selected branch and its name,
 * loading and empty flags, paging data and one-shot Event signals. Many public fields are second
 * names for the same LiveData object rather than copies, so a value set through one reaches
 * observers of the other. The constructor starts a paging stream built from a
 * PurchaseOrderHomeHandler made with 2 and passes what it emits to a handler made with 1, through
 * a CallbackAdapter. That subscription is kept in the inherited disposables bag. onBranchSelected
 * and openInputPage only post values that the screen observes.
 */
package app.branch3;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import livedata.LiveDataTransforms;

import app.paging.loadstate.PagingFlowFactory;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;

import app.ui.notifications.PurchaseOrderListRepository;

import app.ui.notifications.PurchaseOrderOverviewRepository;

import app.purchaseorder.home.PurchaseOrderHomeHandler;


import java.util.List;

import androidx.paging.PagingData;
import app.save.dialog.ResultSave;
import kotlin.Unit;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.functions.Consumer;

import observers.ConsumerPair;

import app.ui.base.FilterSelectionViewModel;

import app.purchase.detail3.CallbackAdapter;

import app.purchaseorder.detail.IndexedFunction;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
public final class BranchSelectionViewModel extends FilterSelectionViewModel {
    /** The home list's sources: the list-by-day pages and the overview (PurchaseOrderHomeHandler reads both). */
    public final PurchaseOrderListRepository listRepository;
    public final PurchaseOrderOverviewRepository overviewRepository;
    /**
     * Read from StaticData once, when the view model is built; later changes in StaticData are not
     * picked up here.
     */
    public final PrivilegeModel purchaseOrderPrivilege = StaticData.INSTANCE.getPurchaseOrder();
    public final List branchList = StaticData.INSTANCE.getBranchSelectionList();
    /**
     * The same list object as branchList, not a copy.
     */
    public final List branchSelectedList = this.branchList;
    /**
     * Starts on the first listed branch. An empty list, or a null first element, falls back to
     * BranchSelectionModel's default.
     */
    public final MutableLiveData branchSelected = new MutableLiveData(CollectionsKt.firstOrNull(this.branchSelectedList) != null ? (BranchSelectionModel) CollectionsKt.firstOrNull(this.branchSelectedList) : BranchSelectionModel.Companion.getDefault());
    /**
     * Recomputed through LiveDataTransforms.map each time branchSelected gets a new value.
     */
    public final MediatorLiveData selectedBranchName = LiveDataTransforms.map(this.branchSelected, new IndexedFunction(2));
    public final MutableLiveData error = new MutableLiveData();
    /**
     * Each field from here to backEvent is the same object as the field just above it, so setting
     * error is seen by observers of errorEvent, and likewise for each pair.
     */
    public final MutableLiveData errorEvent = this.error;
    public final MutableLiveData toast = new MutableLiveData();
    public final MutableLiveData toastEvent = this.toast;
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData loadingState = this.loading;
    public final MutableLiveData branchChangedEvent = new MutableLiveData();
    public final MutableLiveData branchChangedState = this.branchChangedEvent;
    public final MutableLiveData dialog = new MutableLiveData();
    public final MutableLiveData dialogEvent = this.dialog;
    public final MutableLiveData branchSelection = new MutableLiveData();
    public final MutableLiveData branchSelectionEvent = this.branchSelection;
    public final MutableLiveData purchaseOrder = new MutableLiveData();
    public final MutableLiveData purchaseOrderEvent = this.purchaseOrder;
    public final MutableLiveData navigation = new MutableLiveData();
    public final MutableLiveData navigationEvent = this.navigation;
    public final MutableLiveData warehouse = new MutableLiveData();
    public final MutableLiveData warehouseEvent = this.warehouse;
    public final MutableLiveData retry = new MutableLiveData();
    public final MutableLiveData retryEvent = this.retry;
    public final MutableLiveData finish = new MutableLiveData();
    public final MutableLiveData finishEvent = this.finish;
    public final MutableLiveData refresh = new MutableLiveData();
    public final MutableLiveData refreshEvent = this.refresh;
    public final MutableLiveData close = new MutableLiveData();
    public final MutableLiveData closeEvent = this.close;
    public final MutableLiveData back = new MutableLiveData();
    public final MutableLiveData backEvent = this.back;

    // The purchase order home screen (PurchaseOrderHomeActivity and its paging handler): each
    // event carries what the PurchaseOrderHomeCallback case it is observed with reads.
    public final PrivilegeModel privilege = this.purchaseOrderPrivilege;
    /**
     * The same object as branchSelected, so a branch set through either one also updates
     * selectedBranchName.
     */
    public final MutableLiveData<BranchSelectionModel> selectedBranch = this.branchSelected;
    public final MutableLiveData<PagingData<?>> pagingState = new MutableLiveData<>();
    /**
     * The same object as pagingState.
     */
    public final MutableLiveData<PagingData<?>> is_Loading = this.pagingState;
    /** Whether the order list is loading its first page, and whether it loaded empty (the list's load states set them). */
    public final MutableLiveData<Boolean> isLoading = this.loading;
    /**
     * Starts false, so nothing reads as empty before the first load.
     */
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Event<List<BranchSelectionModel>>> scrollToTop = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> list = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> openInputPage = new MutableLiveData<>();
    public final MutableLiveData<Event<Pair<Boolean, String>>> openAllOrdersPage = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> exportAll = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showFailureMessageDialog = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showSuccessMessageDialog = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showWarningMessageDialog = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showCreatedSnackbar = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showDeleteSnackbar = new MutableLiveData<>();
    public final MutableLiveData<Event<ResultSave>> showUpdateDialog = new MutableLiveData<>();
    /** The add button's answers: the home observes them as its open-input (kind 9) and no-access (kind 8) callbacks. */
    public final MutableLiveData<Event<Unit>> createEvent = this.showFailureMessageDialog;
    public final MutableLiveData<Event<Unit>> viewEvent = this.exportAll;
    // Results of the screens the home opens: each reloads the list, a new save shows its sheet.
    public final MutableLiveData<Event<Unit>> openAllOrders = this.list;
    /**
     * showLoading is the showDeleteSnackbar object, and exportDialog is the
     * showWarningMessageDialog object.
     */
    public final MutableLiveData<Event<Unit>> showLoading = this.showDeleteSnackbar;
    public final MutableLiveData<Event<Unit>> exportDialog = this.showWarningMessageDialog;
    /**
     * The same object as showUpdateDialog, carrying a ResultSave.
     */
    public final MutableLiveData<Event<ResultSave>> finishCreate = this.showUpdateDialog;
    public final MutableLiveData<Event<Unit>> finishUpdate = this.list;

    public BranchSelectionViewModel(PurchaseOrderListRepository listRepository, PurchaseOrderOverviewRepository overviewRepository) {
        this.listRepository = listRepository;
        this.overviewRepository = overviewRepository;
        CompositeDisposable disposableBag = this.disposables;
        // The paging stream is created in viewModelScope, so its coroutine work is tied to this
        // view model's lifetime.
        Observable source = new PagingFlowFactory(new PurchaseOrderHomeHandler(this, 2)).createFlow(ViewModelKt.getViewModelScope(this));
        PurchaseOrderHomeHandler handler = new PurchaseOrderHomeHandler(this, 1);
        CallbackAdapter callbackAdapter = new CallbackAdapter(27, handler);
        // RxJava's placeholder for a missing error handler; an error in the stream is not handled
        // by this class.
        Consumer errorHandler = Functions.ON_ERROR_MISSING;
        ConsumerPair observer = new ConsumerPair(callbackAdapter, errorHandler);
        source.subscribe(observer);
        // Adding the observer to the inherited bag lets it be disposed along with that bag's other
        // subscriptions.
        disposableBag.add(observer);
    }

    /**
     * With true, a branchSelection Event is posted first and branchChangedEvent follows it. With
     * false, only branchChangedEvent is set.
     */
    public final void onBranchSelected(boolean isCurrentBranch) {
        if (isCurrentBranch) {
            MutableLiveData selected = this.branchSelected;
            BranchSelectionModel value = (BranchSelectionModel) selected.getValue();
            boolean isDefaultBranch = false;
            if (value != null) {
                Long id = value.getId();
                // Only an id of exactly 0 counts as the default branch; a null id or no selection
                // gives false.
                if (id != null && id.longValue() == 0L) {
                    isDefaultBranch = true;
                }
            }
            BranchSelectionModel branchSelectionModel = (BranchSelectionModel) selected.getValue();
            String name = branchSelectionModel != null ? branchSelectionModel.getName() : null;
            // A missing branch or name becomes "", so the Pair never holds a null name. For
            // example, id 0 named "Main" gives (true, "Main"), and no selection gives (false, "").
            if (name == null) {
                name = "";
            }
            this.branchSelection.setValue(new Event<>(new Pair(isDefaultBranch, name)));
        }
        this.branchChangedEvent.setValue(Boolean.valueOf(isCurrentBranch));
    }

    /** The add button: the input screen opens when the user may create purchase orders. */
    public final void openInputPage() {
        // Each call posts a fresh Event on showCreatedSnackbar, not on the openInputPage field.
        this.showCreatedSnackbar.setValue(new Event<>(Unit.INSTANCE));
    }

    /** Asks the screen to show its branch picker (an Event of the branches); the list's drop select posts it. */
    public final MutableLiveData showBranchPicker = new MutableLiveData();

    /** The branches the branch picker offers: the company's branches. */
    public final List<BranchSelectionModel> getBranchOptions() {
        // Read from StaticData on each call, not from the branchList captured at construction.
        return StaticData.INSTANCE.getBranchSelectionList();
    }
}
