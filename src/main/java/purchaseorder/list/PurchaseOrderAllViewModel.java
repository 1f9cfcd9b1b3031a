/*
 * Holds the purchase order list screen's state as LiveData and starts its paged loading. The
 * constructor reads the privilege and branch list from StaticData and picks the first branch as
 * the selected one, or BranchSelectionModel's default when the list is empty. It then derives a
 * label from that branch and subscribes to a paging Observable. Many fields are second names for
 * one MutableLiveData, so a value set through either name reaches observers of both.
 * `applyBranchFilter` turns the current branch and search text into a branch event and a filter
 * flag, and `openInputPage` posts a one-shot event.
 */
package purchaseorder.list;

import io.reactivex.rxjava3.core.Observable;
import app.purchase.detail3.CallbackAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.base.FilterSelectionViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.Pair;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import androidx.paging.PagingData;
import app.save.dialog.ResultSave;
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListUiModel;
import kotlin.Unit;

import livedata.LiveDataTransforms;

import app.purchase.mapping.PurchaseMappingFunction;

import observers.ConsumerPair;

import app.paging.loadstate.PagingFlowFactory;


import app.purchaseorder.usecase.PurchaseOrderRepository;

public final class PurchaseOrderAllViewModel extends FilterSelectionViewModel {
    public final PurchaseOrderRepository repository;
    /**
     * Each field ending in Mutable shares one MutableLiveData with its partner, set in the
     * constructor; so do pairs such as filterApplied/filterAppliedState and
     * branchSelectedEvent/branchSelectedEventState.
     */
    public final MutableLiveData showDeleteConfirm;
    public final MutableLiveData showDeleteConfirmMutable;
    public final MutableLiveData showEmptyState;
    public final MutableLiveData showEmptyStateMutable;
    public final MutableLiveData showErrorDialog;
    public final MutableLiveData showErrorDialogMutable;
    public final MutableLiveData showLoading;
    public final MutableLiveData showLoadingMutable;
    public final MutableLiveData showSnackbar;
    public final MutableLiveData showSnackbarMutable;
    public final MutableLiveData showSuccessMessage;
    public final MutableLiveData showSuccessMessageMutable;
    public final MutableLiveData toastMessage;
    public final MutableLiveData toastMessageMutable;
    /**
     * Field initializers such as this one run before the constructor body, so isLoading already
     * holds FALSE and supplierFilter an empty string while the constructor runs.
     */
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);
    /**
     * branchOptions and branchSelectionList are the same list object, read from StaticData once in
     * the constructor.
     */
    public final List branchOptions;
    public final List branchSelectionList;
    public final MutableLiveData exportRequested;
    public final MutableLiveData exportRequestedMutable;
    public final MutableLiveData filterApplied;
    public final MutableLiveData filterAppliedState;
    public final MutableLiveData navigateToCreate;
    public final MutableLiveData navigateToCreateMutable;
    public final MutableLiveData navigateToDetail;
    public final MutableLiveData navigateToDetailMutable;
    public final MutableLiveData openFilterSheet;
    public final MutableLiveData openFilterSheetMutable;
    public final MutableLiveData poNumber;
    public final MutableLiveData purchaseOrderList;
    public final MutableLiveData purchaseOrderListMutable;
    public final PrivilegeModel privilegeModel;
    public final MutableLiveData refreshRequested;
    public final MutableLiveData refreshRequestedMutable;
    public final MutableLiveData requesterName;
    public final MutableLiveData scrollToTop;
    public final MutableLiveData scrollToTopMutable;
    public final MutableLiveData searchQuery;
    /**
     * Never null after construction: it starts at the first entry of branchSelectionList, or at
     * BranchSelectionModel.Companion.getDefault() when that list is empty.
     */
    public final MutableLiveData selectedBranch;
    public final MediatorLiveData selectedBranchLabel;
    public final MutableLiveData showBranchPicker;
    public final MutableLiveData showBranchPickerMutable;
    public final MutableLiveData branchSelectedEvent;
    public final MutableLiveData branchSelectedEventState;
    public final MutableLiveData supplierFilter = new MutableLiveData("");

    // The list screen (PurchaseOrderAllActivity): each event carries what the
    // PurchaseOrderAllCallback case it is observed with reads.
    public final MutableLiveData<PagingData<Object>> is_Loading;
    /**
     * These channels are created by field initializers, ahead of the alias fields below that copy
     * them.
     */
    public final MutableLiveData<Event<Unit>> list = new MutableLiveData<>();
    public final MutableLiveData<Event<Pair<Boolean, String>>> openInputPage = new MutableLiveData<>();
    public final MutableLiveData<Event<Throwable>> exportAll = new MutableLiveData<>();
    public final MutableLiveData<Event<PurchaseOrderListUiModel>> showFailureMessageDialog = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showSuccessMessageDialog = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showWarningMessageDialog = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> finishFilter = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> openExportPage = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showLoadingReceipt = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showCreatedSnackbar = new MutableLiveData<>();
    public final MutableLiveData<Event<ResultSave>> showUpdateDialog = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> currentPage = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> maxPage = new MutableLiveData<>();
    // Results of the screens the list opens: each reloads the list; a new save shows its sheet and
    // a chosen customer its message.
    public final MutableLiveData<Event<Unit>> openAllOrders = this.currentPage;
    public final MutableLiveData<Event<ResultSave>> finishCreate = this.showUpdateDialog;
    public final MutableLiveData<Event<Unit>> exportDialog = this.list;
    public final MutableLiveData<Event<String>> selectedCustomer = this.maxPage;
    /**
     * exportDialog and finishUpdate both alias list, so a value set through any of these three
     * names reaches every observer of the others.
     */
    public final MutableLiveData<Event<Unit>> finishUpdate = this.list;

    public PurchaseOrderAllViewModel(PurchaseOrderRepository repository) {
        PrivilegeModel purchaseOrderPrivilege = StaticData.INSTANCE.getPurchaseOrder();
        this.privilegeModel = purchaseOrderPrivilege;
        this.searchQuery = new MutableLiveData("");
        this.poNumber = new MutableLiveData("");
        this.requesterName = new MutableLiveData("");
        this.repository = repository;
        List branches = StaticData.INSTANCE.getBranchSelectionList();
        this.branchSelectionList = branches;
        this.branchOptions = branches;
        BranchSelectionModel firstBranch = (BranchSelectionModel) CollectionsKt.firstOrNull(branches);
        // Example: branches [A, B] selects A; an empty list selects the default model.
        this.selectedBranch = new MutableLiveData(firstBranch == null ? BranchSelectionModel.Companion.getDefault() : firstBranch);
        // selectedBranchLabel is derived from selectedBranch through PurchaseMappingFunction(24).
        this.selectedBranchLabel = LiveDataTransforms.map(this.selectedBranch, new PurchaseMappingFunction(24));
        MutableLiveData purchaseOrderListLive = new MutableLiveData();
        this.purchaseOrderListMutable = purchaseOrderListLive;
        this.purchaseOrderList = purchaseOrderListLive;
        MutableLiveData toastMessageLive = new MutableLiveData();
        this.toastMessageMutable = toastMessageLive;
        this.toastMessage = toastMessageLive;
        MutableLiveData navigateToDetailLive = new MutableLiveData();
        this.navigateToDetailMutable = navigateToDetailLive;
        this.navigateToDetail = navigateToDetailLive;
        MutableLiveData filterAppliedLive = new MutableLiveData();
        this.filterApplied = filterAppliedLive;
        this.filterAppliedState = filterAppliedLive;
        MutableLiveData showBranchPickerLive = new MutableLiveData();
        this.showBranchPickerMutable = showBranchPickerLive;
        this.showBranchPicker = showBranchPickerLive;
        MutableLiveData branchSelectedLive = new MutableLiveData();
        this.branchSelectedEvent = branchSelectedLive;
        this.branchSelectedEventState = branchSelectedLive;
        MutableLiveData showDeleteConfirmLive = new MutableLiveData();
        this.showDeleteConfirmMutable = showDeleteConfirmLive;
        this.showDeleteConfirm = showDeleteConfirmLive;
        MutableLiveData showErrorDialogLive = new MutableLiveData();
        this.showErrorDialogMutable = showErrorDialogLive;
        this.showErrorDialog = showErrorDialogLive;
        MutableLiveData showSuccessMessageLive = new MutableLiveData();
        this.showSuccessMessageMutable = showSuccessMessageLive;
        this.showSuccessMessage = showSuccessMessageLive;
        MutableLiveData showEmptyStateLive = new MutableLiveData();
        this.showEmptyStateMutable = showEmptyStateLive;
        this.showEmptyState = showEmptyStateLive;
        MutableLiveData refreshRequestedLive = new MutableLiveData();
        this.refreshRequestedMutable = refreshRequestedLive;
        this.refreshRequested = refreshRequestedLive;
        MutableLiveData exportRequestedLive = new MutableLiveData();
        this.exportRequestedMutable = exportRequestedLive;
        this.exportRequested = exportRequestedLive;
        MutableLiveData navigateToCreateLive = new MutableLiveData();
        this.navigateToCreateMutable = navigateToCreateLive;
        this.navigateToCreate = navigateToCreateLive;
        MutableLiveData showLoadingLive = new MutableLiveData();
        this.showLoadingMutable = showLoadingLive;
        this.showLoading = showLoadingLive;
        MutableLiveData showSnackbarLive = new MutableLiveData();
        this.showSnackbarMutable = showSnackbarLive;
        this.showSnackbar = showSnackbarLive;
        MutableLiveData openFilterSheetLive = new MutableLiveData();
        this.openFilterSheetMutable = openFilterSheetLive;
        this.openFilterSheet = openFilterSheetLive;
        MutableLiveData scrollToTopLive = new MutableLiveData();
        this.scrollToTopMutable = scrollToTopLive;
        this.scrollToTop = scrollToTopLive;
        // Subscribe to the paged source; the subscription is disposed with this view model.
        CompositeDisposable compositeDisposable = this.disposables;
        // The paged stream is built from PurchaseOrderListFunction(this, 2) and scoped to
        // viewModelScope, which is cancelled when the view model is cleared.
        Observable pagingSource = new PagingFlowFactory(new PurchaseOrderListFunction(this, 2)).createFlow(ViewModelKt.getViewModelScope(this));
        PurchaseOrderListFunction resultEmitter = new PurchaseOrderListFunction(this, 1);
        // Each emission passes through CallbackAdapter(8, ...) to PurchaseOrderListFunction(this,
        // 1); both functions receive this view model.
        CallbackAdapter callbackAdapter = new CallbackAdapter(8, resultEmitter);
        Consumer errorHandler = Functions.ON_ERROR_MISSING;
        // Errors go to Functions.ON_ERROR_MISSING, because only a success consumer is supplied.
        ConsumerPair observer = new ConsumerPair(callbackAdapter, errorHandler);
        // The subscription is made during construction, not when a screen starts observing.
        pagingSource.subscribe(observer);
        compositeDisposable.add(observer);
        // is_Loading is assigned last, after the subscription, and becomes a third name for the
        // instance behind purchaseOrderList and purchaseOrderListMutable.
        this.is_Loading = this.purchaseOrderList;
    }

    /**
     * Only sets values: with enabled false it stores false in filterApplied, and with true it also
     * posts the branch event first.
     */
    public final void applyBranchFilter(boolean enabled) {
        MutableLiveData filterApplied = this.filterApplied;
        Boolean applied;
        if (enabled) {
            LiveData selectedBranch = this.selectedBranch;
            BranchSelectionModel branchSelectionModel = (BranchSelectionModel) selectedBranch.getValue();
            boolean emptyQueryResult = true;
            Long id;
            boolean isDefaultBranch;
            // isDefaultBranch is true only when a branch is selected, its id is non-null and that
            // id equals 0; a null id counts as not default.
            if (branchSelectionModel != null && (id = branchSelectionModel.getId()) != null && id.longValue() == 0L) {
                isDefaultBranch = true;
            } else {
                isDefaultBranch = false;
            }
            BranchSelectionModel currentBranch = (BranchSelectionModel) selectedBranch.getValue();
            String name;
            // A missing branch or a null name falls back to an empty name, so the Pair's second
            // value is never null.
            if (currentBranch == null || (name = currentBranch.getName()) == null) {
                name = "";
            }
            Event event = new Event(new Pair(isDefaultBranch, name));
            // The Pair has the Boolean/String shape that PurchaseOrderAllCallback's case 10
            // unpacks; branchSelectedEventState sees it too, being the same instance.
            branchSelectedEvent.setValue(event);
            // With enabled true the expression reduces to RxExtensionKt.isEmpty(searchQuery).
            // Example: branch id 0 named Main with a typed query posts Pair(true, "Main") and sets
            // filterApplied to false.
            applied = !enabled || !RxExtensionKt.isEmpty((LiveData) searchQuery) ? false : emptyQueryResult;
        } else {
            applied = enabled;
        }
        // setValue is LiveData's main-thread setter, so this method must run on the main thread.
        filterApplied.setValue(applied);
    }

    /** The add button: the input screen opens when the user may create purchase orders. */
    public final void openInputPage() {
        // Each call wraps Unit in a new Event and sets it on showCreatedSnackbar with setValue, so
        // it too must run on the main thread; the openInputPage field is not written.
        this.showCreatedSnackbar.setValue(new Event<>(Unit.INSTANCE));
    }
}
