/*
 * Keeps the filter state for the sales-order list in LiveData fields: search texts, status flags,
 * a status list, a date, the current branch, and many one-shot Event channels the screen observes.
 * Most outputs come in pairs whose public name is the very same object as the mutable field, so a
 * write through either name reaches the same observers. The constructor reads branches and the
 * approval setting from StaticData, subscribes to a paging flow from PagingFlowFactory, and makes
 * filterSummary recompute from the branch search text, date and statuses. Chips, the status dialog
 * and the branch check then write these fields directly.
 */
package app.salesorder;

import androidx.lifecycle.ViewModelKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import observers.ConsumerPair;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.alpha.salesorder.domain.models.OrderFilterStatus;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.sales.invoice.ModuleLambda;

import java.util.List;

import app.paging.loadstate.PagingFlowFactory;

import app.paymentreceipt.CallbackAdapter;

import app.salesorder3.SalesOrderListService;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SalesOrderFilterViewModel extends FilterSelectionViewModel {

    public final SalesOrderListService salesOrderListService;

    /**
     * All three texts start as "". setSearchText writes only branchSearchText, which also feeds
     * filterSummary, and showBranchValidation reads vendorSearchText.
     */
    public final MutableLiveData searchText;

    public final MutableLiveData vendorSearchText;

    public final MutableLiveData branchSearchText;

    public final MutableLiveData isLoading;

    /**
     * Six per-status flags plus allFilter, all starting false. onFilterSelected toggles or clears
     * the six, and applyStatusFilter clears one of them.
     */
    public final MutableLiveData waitingFilter;

    public final MutableLiveData queueFilter;

    public final MutableLiveData proceedFilter;

    public final MutableLiveData rejectedFilter;

    public final MutableLiveData draftFilter;

    public final MutableLiveData closedFilter;

    public final MutableLiveData allFilter;

    public final MutableLiveData isFilterApplied;

    /**
     * Starts as a changeable one-element list holding NONE. onFilterSelected puts a fresh list of
     * the same shape back when NONE is chosen. It is one of filterSummary's three sources.
     */
    public final MutableLiveData<List<OrderFilterStatus>> selectedStatuses;

    /**
     * Each mutable field from here on is also exposed under a second name (statusFilter,
     * errorMessage and so on). That second name is the same object, not a read-only view, so it
     * can be written through as well.
     */
    public final MutableLiveData mutableStatusFilter;

    public final MutableLiveData statusFilter;

    public final MutableLiveData mutableErrorMessage;

    public final MutableLiveData errorMessage;

    public final MutableLiveData mutableSelectedBranch;

    public final MutableLiveData selectedBranch;

    public final MutableLiveData mutableSearchResults;

    public final MutableLiveData searchResults;

    public final MutableLiveData mutableBranchValidation;

    public final MutableLiveData branchValidation;

    public final MutableLiveData mutableSubmitEnabled;

    public final MutableLiveData submitEnabled;

    /**
     * This same object is exposed as refreshTrigger, and setRefreshing writes it.
     */
    public final MutableLiveData mutableRefreshTrigger;

    public final MutableLiveData<Event<Unit>> mutableCloseEvent;

    public final MutableLiveData<Event<Unit>> closeEvent;

    /**
     * pendingEvent and openEvent both refer to this one LiveData, so a post through any of the
     * three names reaches the observers of all three.
     */
    public final MutableLiveData mutableOpenEvent;

    public final MutableLiveData pendingEvent;

    /**
     * getMutableRetryTrigger returns this same object.
     */
    public final MutableLiveData retryTrigger;

    public final MutableLiveData mutableSortOrder;

    public final MutableLiveData sortOrder;

    public final MutableLiveData mutableFilterEvent;

    public final MutableLiveData filterEvent;

    public final MutableLiveData mutablePagingState;

    public final MutableLiveData pagingState;

    public final MutableLiveData mutableDeleteEvent;

    public final MutableLiveData deleteEvent;

    public final MutableLiveData mutableWaitingApproval;

    public final MutableLiveData waitingApproval;

    public final MutableLiveData refreshTrigger;

    public final List branchSelectionList;

    /**
     * branchList is the same list object as branchSelectionList, taken from StaticData once in the
     * constructor. getBranchOptions asks StaticData again on each call instead.
     */
    public final List branchList;

    /**
     * Starts at the first branch, or at BranchSelectionModel's default when the branch list is
     * empty. showBranchValidation reads it.
     */
    public final MutableLiveData currentBranch;

    public final MediatorLiveData currentBranchName;

    public final MutableLiveData isApprovalPending;

    /**
     * Copied from StaticData once at construction, as a Boolean value.
     */
    public final MutableLiveData approvalSalesOrderEnabled;

    /** The transaction date that the list is filtered by ("" for any date). */
    public final MutableLiveData<String> selectedDate = new MutableLiveData<>("");

    /** The keywords, the date and the statuses together; a change loads the list again. */
    public final MediatorLiveData<String> filterSummary = new MediatorLiveData<>();

    /** Destinations that the list's filter and add actions open; the screen navigates to each. */
    public final MutableLiveData<Event<NavDirections>> openBranchSelectionEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<NavDirections>> openDateFilterEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<NavDirections>> openStatusFilterEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<NavDirections>> addSalesOrderEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<NavDirections>> openDetailEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<NavDirections>> openCustomerFilterEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<NavDirections>> openSalesmanFilterEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<NavDirections>> openSortEvent = new MutableLiveData<>();

    /** The filters were reset, or changed by a chip: the list loads again. */
    public final MutableLiveData<Event<Unit>> resetFilterEvent = new MutableLiveData<>();
    /**
     * Posted by onFilterSelected after every chip tap, including a tap on NONE when nothing was
     * selected.
     */
    public final MutableLiveData<Event<Unit>> refreshEvent = new MutableLiveData<>();

    /** The list's first load of this screen (posted once by the screen through mutableOpenEvent). */
    public final MutableLiveData<Event<Unit>> openEvent;

    public SalesOrderFilterViewModel(SalesOrderListService salesOrderListService) {
        this.salesOrderListService = salesOrderListService;
        this.searchText = new MutableLiveData("");
        this.vendorSearchText = new MutableLiveData("");
        this.branchSearchText = new MutableLiveData("");
        // This one FALSE instance seeds ten holders: isLoading, the seven filter flags,
        // isFilterApplied and, further down, isApprovalPending.
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveData(bool);
        this.waitingFilter = new MutableLiveData(bool);
        this.queueFilter = new MutableLiveData(bool);
        this.proceedFilter = new MutableLiveData(bool);
        this.rejectedFilter = new MutableLiveData(bool);
        this.draftFilter = new MutableLiveData(bool);
        this.closedFilter = new MutableLiveData(bool);
        this.allFilter = new MutableLiveData(bool);
        this.isFilterApplied = new MutableLiveData(bool);
        // mutableListOf gives a list that can be changed in place. Changing it in place does not
        // notify observers, only a new setValue does.
        this.selectedStatuses = new MutableLiveData(CollectionsKt.mutableListOf(new OrderFilterStatus[]{OrderFilterStatus.NONE.INSTANCE}));
        this.mutableStatusFilter = new MutableLiveData();
        this.statusFilter = this.mutableStatusFilter;
        this.mutableErrorMessage = new MutableLiveData();
        this.errorMessage = this.mutableErrorMessage;
        this.mutableSelectedBranch = new MutableLiveData();
        this.selectedBranch = this.mutableSelectedBranch;
        this.mutableSearchResults = new MutableLiveData();
        this.searchResults = this.mutableSearchResults;
        this.mutableBranchValidation = new MutableLiveData();
        this.branchValidation = this.mutableBranchValidation;
        this.mutableSubmitEnabled = new MutableLiveData();
        this.submitEnabled = this.mutableSubmitEnabled;
        this.mutableRefreshTrigger = new MutableLiveData();
        this.mutableCloseEvent = new MutableLiveData();
        this.closeEvent = this.mutableCloseEvent;
        this.mutableOpenEvent = new MutableLiveData();
        this.pendingEvent = this.mutableOpenEvent;
        this.openEvent = this.mutableOpenEvent;
        this.retryTrigger = new MutableLiveData();
        this.mutableSortOrder = new MutableLiveData();
        this.sortOrder = this.mutableSortOrder;
        this.mutableFilterEvent = new MutableLiveData();
        this.filterEvent = this.mutableFilterEvent;
        this.mutablePagingState = new MutableLiveData();
        this.pagingState = this.mutablePagingState;
        this.mutableDeleteEvent = new MutableLiveData();
        this.deleteEvent = this.mutableDeleteEvent;
        this.mutableWaitingApproval = new MutableLiveData();
        this.waitingApproval = this.mutableWaitingApproval;
        this.refreshTrigger = this.mutableRefreshTrigger;
        StaticData data = StaticData.INSTANCE;
        this.branchSelectionList = data.getBranchSelectionList();
        this.branchList = this.branchSelectionList;
        BranchSelectionModel firstBranch = (BranchSelectionModel) CollectionsKt.firstOrNull(this.branchList);
        // firstOrNull returns null for an empty list, and that null selects the companion default.
        this.currentBranch = new MutableLiveData(firstBranch == null ? BranchSelectionModel.Companion.getDefault() : firstBranch);
        this.currentBranchName = Kg.a_2.V(this.currentBranch, new ModuleLambda(12));
        this.isApprovalPending = new MutableLiveData(bool);
        this.approvalSalesOrderEnabled = new MutableLiveData(Boolean.valueOf(data.getApprovalSalesOrder()));
        CompositeDisposable disposables = this.compositeDisposable;
        // The flow is created in viewModelScope, so it lives as long as this ViewModel. One
        // FilterApplyHandler, built with argument 1, goes to the factory.
        Observable pagingFlow = new PagingFlowFactory(new FilterApplyHandler(this, 1)).createFlow(ViewModelKt.getViewModelScope(this));
        FilterApplyHandler pagingHandler = new FilterApplyHandler(this, 0);
        CallbackAdapter callbackAdapter = new CallbackAdapter(29, pagingHandler);
        // ON_ERROR_MISSING is RxJava's consumer for a missing error handler. It passes an error to
        // RxJavaPlugins wrapped in OnErrorNotImplementedException.
        Consumer errorHandler = Functions.ON_ERROR_MISSING;
        ConsumerPair observer = new ConsumerPair(callbackAdapter, errorHandler);
        pagingFlow.subscribe(observer);
        // Adding the observer to compositeDisposable ties its disposal to that container.
        disposables.add(observer);
        // Only a changed summary loads again: each load sets the same statuses anew (FilterApplyHandler).
        androidx.lifecycle.Observer<Object> summaryObserver = value -> {
            // The key joins the three current values with "|". For example, text "abc" and an
            // empty date give "abc||" followed by the list's toString. A null value prints as
            // "null".
            String summary = branchSearchText.getValue() + "|" + selectedDate.getValue() + "|" + selectedStatuses.getValue();
            if (!summary.equals(filterSummary.getValue())) filterSummary.setValue(summary);
        };
        // MediatorLiveData calls this observer for each source once filterSummary has an active
        // observer. All three sources start with values, so the first key is set as soon as
        // filterSummary is observed.
        filterSummary.addSource(branchSearchText, summaryObserver);
        filterSummary.addSource(selectedDate, summaryObserver);
        filterSummary.addSource(selectedStatuses, summaryObserver);
    }

    /** Shows or hides the list's pull-to-refresh spinner (bound to refreshTrigger). */
    public final void setRefreshing(boolean refreshing) {
        // LiveData.setValue runs the observers right away and must be called on the main thread.
        // The same holds for every setter in this class.
        this.mutableRefreshTrigger.setValue(refreshing);
    }

    /** The search bar's text: the keywords the list is asked for (FilterApplyHandler reads branchSearchText as them; searchText is the title). */
    public final void setSearchText(String text) {
        // Because this text is part of the filterSummary key, a new text changes the key and
        // repeating the same text does not.
        this.branchSearchText.setValue(text);
    }

    /**
     * A status chip was tapped: NONE clears every status flag and selects no status, any other
     * status flips its own flag. The list then loads again for the new selection.
     */
    public final void onFilterSelected(OrderFilterStatus status) {
        // Only these six flags are handled here. allFilter is left as it is.
        MutableLiveData[] flags = {waitingFilter, queueFilter, proceedFilter, rejectedFilter, draftFilter, closedFilter};
        if (status == OrderFilterStatus.NONE.INSTANCE) {
            for (MutableLiveData flag : flags) {
                flag.setValue(Boolean.FALSE);
            }
            selectedStatuses.setValue(CollectionsKt.mutableListOf(new OrderFilterStatus[]{OrderFilterStatus.NONE.INSTANCE}));
        } else {
            // Any status other than the five tested ones falls through to closedFilter, so it
            // toggles the closed flag.
            MutableLiveData flag = status == OrderFilterStatus.WAITING.INSTANCE ? waitingFilter
                    : status == OrderFilterStatus.QUEUE.INSTANCE ? queueFilter
                    : status == OrderFilterStatus.PROCEED.INSTANCE ? proceedFilter
                    : status == OrderFilterStatus.REJECTED.INSTANCE ? rejectedFilter
                    : status == OrderFilterStatus.DRAFT.INSTANCE ? draftFilter : closedFilter;
            // A null or false flag becomes true, and true becomes false.
            flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
        }
        refreshEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    // A button id of -1 resets the flag of the given status; the close event is sent in every case.
    public final void applyStatusFilter(int buttonId, OrderFilterStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Any id other than -1 leaves every flag unchanged.
        boolean unchecked = buttonId == -1;
        MutableLiveData filter;
        // Each branch matches one status to its own flag, and CLOSED is matched explicitly. So
        // with -1, a status that matches none of the six changes nothing.
        if (unchecked && Intrinsics.areEqual(status, OrderFilterStatus.WAITING.INSTANCE)) {
            filter = this.waitingFilter;
            filter.setValue(Boolean.FALSE);
        } else if (unchecked && Intrinsics.areEqual(status, OrderFilterStatus.QUEUE.INSTANCE)) {
            filter = this.queueFilter;
            filter.setValue(Boolean.FALSE);
        } else if (unchecked && Intrinsics.areEqual(status, OrderFilterStatus.REJECTED.INSTANCE)) {
            filter = this.rejectedFilter;
            filter.setValue(Boolean.FALSE);
        } else if (unchecked && Intrinsics.areEqual(status, OrderFilterStatus.PROCEED.INSTANCE)) {
            filter = this.proceedFilter;
            filter.setValue(Boolean.FALSE);
        } else if (unchecked && Intrinsics.areEqual(status, OrderFilterStatus.DRAFT.INSTANCE)) {
            filter = this.draftFilter;
            filter.setValue(Boolean.FALSE);
        } else if (unchecked && Intrinsics.areEqual(status, OrderFilterStatus.CLOSED.INSTANCE)) {
            filter = this.closedFilter;
            filter.setValue(Boolean.FALSE);
        }
        this.mutableCloseEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    /**
     * When show is false, submit is set to false and no validation event is posted. When show is
     * true, an Event with a Pair of (branch id equals 0, branch name) is posted, and submit is set
     * from RxExtensionKt.isEmpty applied to vendorSearchText. For example, a branch with id 0 and
     * name "X" posts (true, "X"), and a null branch posts (false, "").
     */
    public final void showBranchValidation(boolean show) {
        MutableLiveData submitData = this.mutableSubmitEnabled;
        Boolean enabled;
        if (show) {
            LiveData branchData = this.currentBranch;
            BranchSelectionModel value = (BranchSelectionModel) branchData.getValue();
            Long id;
            // A null branch or a null id counts as not zero.
            boolean isZeroId = value != null && (id = value.getId()) != null && id.longValue() == 0L;
            BranchSelectionModel value2 = (BranchSelectionModel) branchData.getValue();
            String name;
            // A missing branch or a null name is sent as "".
            if (value2 == null || (name = value2.getName()) == null) {
                name = "";
            }
            this.mutableBranchValidation.setValue(new Event<>(new Pair(isZeroId, name)));
            enabled = RxExtensionKt.isEmpty((LiveData) this.vendorSearchText);
        } else {
            // enabled is simply show, which is false on this path.
            enabled = show;
        }
        submitData.setValue(enabled);
    }

    /** Asks the screen to show its branch picker (an Event of the branches); the list's drop select posts it. */
    public final MutableLiveData showBranchPicker = new MutableLiveData();

    /** The branches the branch picker offers: the company's branches. */
    public final List<BranchSelectionModel> getBranchOptions() {
        // Fetches from StaticData on every call instead of returning the branchList captured in
        // the constructor.
        return StaticData.INSTANCE.getBranchSelectionList();
    }

    /** The retry trigger under its mutable name, and the create event the add check posts. */
    public final MutableLiveData getMutableRetryTrigger() {
        // This is the same object as retryTrigger, so writes through it reach retryTrigger's
        // observers.
        return retryTrigger;
    }

    /**
     * Created with no value and with no second read name.
     */
    public final MutableLiveData mutableCreateEvent = new MutableLiveData();
}
