/*
 * Holds the state of an approval list screen: date, status, transaction-type and user filter
 * inputs, the picker events, and a paged stream that the constructor subscribes to and adds to the
 * inherited disposables. Most read-only fields are the same LiveData objects as their Input twins,
 * so a write through either name is seen through both. The show methods open pickers.
 * updateSelectedFiltersFromInputs copies the current inputs into the selected fields before firing
 * filterTrigger, so anything reacting to that trigger reads the updated selections.
 */
package app.approval.ui2;

import androidx.lifecycle.ViewModelKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import observers.ConsumerPair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.Utils;

import kotlin.jvm.internal.Intrinsics;

import app.dbsettings.DelegatingCallback;
import lambdas.MapperLambda;

import app.paging.loadstate.PagingFlowFactory;

import app.holder3.RepositoryHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.threeten.bp.LocalDate;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.ArraysKt;

public final class ApprovalListViewModel extends FilterSelectionViewModel {
    public final MutableLiveData approvalStatus;
    public final MutableLiveData approvalStatusInput;
    public final MutableLiveData approvalType;
    public final MutableLiveData approvalTypeInput;
    /**
     * Approvers from StaticData minus the signed-in user; the user picker shows this list, and its
     * first entry is the initial user selection.
     */
    public final ArrayList approvalUsers;
    public final CombinedLiveData.fromThree combinedFilters;
    public final String defaultEndDate;
    public final String defaultStartDate;
    public final MutableLiveData detail;
    public final MutableLiveData detailInput;
    public final MutableLiveData emptyInput;
    public final MutableLiveData empty;
    public final MutableLiveData endDateInput;
    public final MediatorLiveData endDateText;
    public final MutableLiveData errorInput;
    public final MutableLiveData error;
    public final MediatorLiveData filterLabel;
    public final CombinedLiveData.fromTwo filterResult;
    public final MutableLiveData filterTrigger;
    public final MutableLiveData filterTriggerReadOnly;
    public final MutableLiveData list;
    public final MutableLiveData listInput;
    public final MutableLiveData loadingInput;
    public final MutableLiveData loading;
    public boolean pendingRefresh;
    public final ArrayList<GenericIdAndNameModel> pendingItems = new ArrayList<>();
    public final MutableLiveData refreshTrigger;
    public final RepositoryHolder repository;
    /**
     * selectedStartDate, selectedEndDate and selectedStatus are plain fields, not LiveData. They
     * are set in the constructor and in updateSelectedFiltersFromInputs, and nothing notifies
     * observers when they change.
     */
    public LocalDate selectedEndDate;
    public GenericIdAndNameModel selectedStatus;
    public final MutableLiveData selectedUserInput;
    public LocalDate selectedStartDate;
    public final MutableLiveData startDateInput;
    public final MediatorLiveData startDateText;
    public final MutableLiveData summaryInput;
    public final MutableLiveData selectedUser;
    public final List statusFilters;
    public final MutableLiveData<GenericIdAndNameModel> statusItems;
    public final MutableLiveData<GenericIdAndNameModel> statusItemsInput;
    public final MutableLiveData transactionTypeItems;
    public final MutableLiveData transactionTypeItemsInput;
    public final List transactionTypes;
    public final MutableLiveData userItems;
    public final MutableLiveData userItemsInput;

    /** The list screen's pickers to open, with their rows: transaction types, users, status filters. */
    public final MutableLiveData<Event<List>> updateGroup = new MutableLiveData<>();
    public final MutableLiveData<Event<List>> updateBranch = new MutableLiveData<>();
    public final MutableLiveData<Event<List>> updateProperty = new MutableLiveData<>();
    /** A picked user reloads the list, as the other selections do. */
    public final MediatorLiveData<Event<Unit>> updatedData = new MediatorLiveData<>();
    /**
     * The list screen's names for the selections whose change reloads it: the status filter, the
     * transaction type, the applied filter sheet (filterTrigger); and whether the page has rows.
     */
    public final MutableLiveData<GenericIdAndNameModel> selectedGroup;
    public final MutableLiveData selectedBranch;
    public final MutableLiveData selectedRequirement;
    public final MutableLiveData companyDefaultCurrency;

    public ApprovalListViewModel(RepositoryHolder repository) {
        this.repository = repository;
        this.transactionTypes = StaticData.INSTANCE.getApprovalTransactionList();
        // Every approver except the signed-in user.
        Iterable approvalUserList = StaticData.INSTANCE.getApprovalUserList();
        Collection otherUsers = new ArrayList();
        for (Object element : approvalUserList) {
            GenericIdAndNameModel user = (GenericIdAndNameModel) element;
            // Intrinsics.areEqual compares null-safely, so every user whose name equals the
            // signed-in name is dropped, duplicates included, and a null name matches a null user
            // name.
            if (!Intrinsics.areEqual(user.getName(), NucleusModule.INSTANCE.getUserName())) {
                otherUsers.add(element);
            }
        }
        // The cast holds because otherUsers was created as an ArrayList above.
        this.approvalUsers = (ArrayList) otherUsers;
        // Three fixed status filters with ids 0, 1 and 2. Their fourth constructor argument is an
        // empty string, "APPROVED" and "REJECTED" respectively, and the first filter is the
        // default selection.
        this.statusFilters = ArraysKt.asList(new GenericIdAndNameModel[]{new GenericIdAndNameModel(0L, "Menunggu Persetujuan Saya", null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""), new GenericIdAndNameModel(1L, "Saya Setujui", null, "APPROVED", "", "", "", null, null, "", "", "", 0L, null, "", ""), new GenericIdAndNameModel(2L, "Saya Tolak", null, "REJECTED", "", "", "", null, null, "", "", "", 0L, null, "", "")});
        // First day of the current month, so on the first of a month both defaults name the same
        // day. The selected dates below start at the empty placeholder instead of these strings.
        String localDateToString = Utils.INSTANCE.localDateToString(LocalDate.now().withDayOfMonth(1));
        this.defaultStartDate = localDateToString;
        String localDateToString2 = Utils.INSTANCE.localDateToString(LocalDate.now());
        this.defaultEndDate = localDateToString2;
        this.selectedStartDate = DateUtils.INSTANCE.emptyDateFake();
        this.selectedEndDate = DateUtils.INSTANCE.emptyDateFake();
        MutableLiveData startDate = new MutableLiveData(DateUtils.INSTANCE.emptyDateFake());
        this.startDateInput = startDate;
        MutableLiveData endDateInput = new MutableLiveData(DateUtils.INSTANCE.emptyDateFake());
        this.endDateInput = endDateInput;
        MediatorLiveData startDateText = Kg.a_2.V(startDate, new MapperLambda(13));
        this.startDateText = startDateText;
        MediatorLiveData endDateText = Kg.a_2.V(endDateInput, new MapperLambda(14));
        this.endDateText = endDateText;
        MutableLiveData refresh = new MutableLiveData();
        this.refreshTrigger = refresh;
        MutableLiveData filterTrigger = new MutableLiveData();
        this.filterTrigger = filterTrigger;
        this.filterTriggerReadOnly = filterTrigger;
        // CollectionsKt.first throws NoSuchElementException on an empty list. StaticData must
        // therefore supply a transaction type and at least one approver other than the signed-in
        // user; if only the signed-in user is listed, the next line throws.
        MutableLiveData transactionTypeItemsInput = new MutableLiveData(CollectionsKt.first(this.transactionTypes));
        this.transactionTypeItemsInput = transactionTypeItemsInput;
        this.transactionTypeItems = transactionTypeItemsInput;
        MutableLiveData userItemsInput = new MutableLiveData(CollectionsKt.first(this.approvalUsers));
        this.userItemsInput = userItemsInput;
        this.userItems = userItemsInput;
        // statusItems and statusItemsInput are one object, first set to the status filter with id
        // 0, which matches selectedStatus.
        MutableLiveData<GenericIdAndNameModel> statusItemsInput = new MutableLiveData<>((GenericIdAndNameModel) CollectionsKt.first(this.statusFilters));
        this.statusItemsInput = statusItemsInput;
        this.statusItems = statusItemsInput;
        this.selectedStatus = (GenericIdAndNameModel) CollectionsKt.first(this.statusFilters);
        // Its two sources are the status selection and the start date input; the end date input is
        // not one of them.
        this.filterResult = new CombinedLiveData.fromTwo(
                statusItemsInput,
                startDate,
                false,
                new ApprovalListCombiner(this, 1),
                4,
                null);
        // Each read-only field from here on is the same object as its Input field, so they are not
        // separate read and write copies.
        MutableLiveData approvalStatusInput = new MutableLiveData();
        this.approvalStatusInput = approvalStatusInput;
        this.approvalStatus = approvalStatusInput;
        MutableLiveData approvalTypeInput = new MutableLiveData();
        this.approvalTypeInput = approvalTypeInput;
        this.approvalType = approvalTypeInput;
        MutableLiveData selectedUserInput = new MutableLiveData();
        this.selectedUserInput = selectedUserInput;
        this.selectedUser = selectedUserInput;
        MutableLiveData summaryInput = new MutableLiveData();
        this.summaryInput = summaryInput;
        MutableLiveData detailInput = new MutableLiveData();
        this.detailInput = detailInput;
        this.detail = detailInput;
        MutableLiveData listInput = new MutableLiveData();
        this.listInput = listInput;
        this.list = listInput;
        MutableLiveData errorInput = new MutableLiveData();
        this.errorInput = errorInput;
        this.error = errorInput;
        MutableLiveData loadingInput = new MutableLiveData();
        this.loadingInput = loadingInput;
        this.loading = loadingInput;
        MutableLiveData emptyInput = new MutableLiveData();
        this.emptyInput = emptyInput;
        this.empty = emptyInput;
        // Subscribe to the paged approval stream for the lifetime of the view model.
        CompositeDisposable subscriptions = this.disposables;
        // The factory receives handler variant 2 and builds the flow on viewModelScope; page
        // handling goes to handler variant 0, wrapped in DelegatingCallback with selector 13.
        Observable pagingStream = new PagingFlowFactory(new ApprovalListHandler(this, 2)).createFlow(ViewModelKt.getViewModelScope(this));
        ApprovalListHandler onPage = new ApprovalListHandler(this, 0);
        DelegatingCallback consumer = new DelegatingCallback(13, onPage);
        // Functions.ON_ERROR_MISSING sends a stream error to RxJavaPlugins.onError, wrapped in
        // OnErrorNotImplementedException.
        Consumer onError = Functions.ON_ERROR_MISSING;
        ConsumerPair observer = new ConsumerPair(consumer, onError);
        pagingStream.subscribe(observer);
        subscriptions.add(observer);
        this.filterLabel = Kg.a_2.V(this.filterResult, new ApprovalListHandler(this, 1));
        // ConditionPredicate variant 0 unboxes the summary value and the approval status as
        // Booleans and casts the status to GenericIdAndNameModel. The result is true only when the
        // summary is true, the approval status is false and the status id passes
        // FunctionUtilKt.isZeroOrNull.
        this.combinedFilters = new CombinedLiveData.fromThree<>(summaryInput, approvalStatusInput, this.statusItems, false, new ConditionPredicate(0), 8, null);
        this.selectedGroup = this.statusItems;
        this.selectedBranch = transactionTypeItemsInput;
        this.selectedRequirement = filterTrigger;
        // companyDefaultCurrency is summaryInput itself, the first Boolean that combinedFilters
        // reads.
        this.companyDefaultCurrency = summaryInput;
        // MediatorLiveData listens to userItemsInput only while updatedData has an active
        // observer. Because userItemsInput already holds the first user, the first observer gets
        // one event at once, and each later setValue adds another, even for the same user.
        this.updatedData.addSource(userItemsInput, user -> this.updatedData.setValue(new Event<>(Unit.INSTANCE)));
    }

    /** Opens the transaction-type picker (the list screen's first select). */
    public final void showTransactionTypes() {
        // Each call sets a new Event around the same transactionTypes list, so repeated taps post
        // again even though the list is unchanged.
        this.updateGroup.setValue(new Event<>(this.transactionTypes));
    }

    /** Opens the user picker (the list screen's second select). */
    public final void showUsers() {
        this.updateBranch.setValue(new Event<>(this.approvalUsers));
    }

    /** Opens the filter sheet (the list screen's filter button). */
    public final void showFilters() {
        this.updateProperty.setValue(new Event<>(this.statusFilters));
    }

    /**
     * Copies the current date and status inputs into the selected fields, using DateUtils' empty
     * placeholder for a null date and the first status filter for a null status, then sets
     * filterTrigger. setValue dispatches at once to active observers, which is why the selected
     * fields are assigned first.
     */
    public final void updateSelectedFiltersFromInputs() {
        LocalDate startDate = (LocalDate) this.startDateInput.getValue();
        if (startDate == null) {
            startDate = DateUtils.INSTANCE.emptyDateFake();
        }
        this.selectedStartDate = startDate;
        LocalDate endDate = (LocalDate) this.endDateInput.getValue();
        if (endDate == null) {
            endDate = DateUtils.INSTANCE.emptyDateFake();
        }
        this.selectedEndDate = endDate;
        GenericIdAndNameModel status = (GenericIdAndNameModel) this.statusItems.getValue();
        if (status == null) {
            status = (GenericIdAndNameModel) CollectionsKt.first(this.statusFilters);
        }
        this.selectedStatus = status;
        // Unit.INSTANCE is set every time; LiveData dispatches even when the new value equals the
        // old one, so each call fires the trigger.
        this.filterTrigger.setValue(Unit.INSTANCE);
    }
}
