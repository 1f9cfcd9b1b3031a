package app.salesorder2;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.salesorder.domain.models.OrderFilterStatus;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel;
import app.save.dialog.ResultSave;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.ui.base.FilterSelectionViewModel;
import app.helpers.UiHelper;
import kotlin.Pair;
import kotlin.Unit;

import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain;
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain;
import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

/**
 * Holds home screen state as LiveData. Many fields come in pairs whose second name refers to the
 * same object as the first, so a write through either one reaches observers of both.
 */
public final class SalesOrderHomeViewModel extends FilterSelectionViewModel {
    public boolean loaded;

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showEmptyState = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showProgress = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showContent = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showNoData = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> isSearching = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showFilter = new MutableLiveData<>(false);

    /**
     * Starts at 0 rather than null, so observers get a count right away.
     */
    public final MutableLiveData<Long> selectedOrderCount = new MutableLiveData<>(0L);

    /**
     * These holders have no type argument, so nothing checks their values. Readers must cast to
     * whatever the writer stored.
     */
    public final MutableLiveData<Event<String>> mutableOrders = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> orders = mutableOrders;

    public final MutableLiveData<Event<String>> mutableOrderStatus = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> orderStatus = mutableOrderStatus;

    public final MutableLiveData mutableNavigation = new MutableLiveData<>();

    public final MutableLiveData<Event<String>> mutableMessage = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> message = mutableMessage;

    public final MutableLiveData<Event<Unit>> mutableRefresh = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> refresh = mutableRefresh;

    public final MutableLiveData<Event<CustomerListModel>> customer = new MutableLiveData<>();
    /**
     * Starts from the empty customer list model instead of null, so observers always receive a
     * value.
     */
    public final MutableLiveData<CustomerListModel> customerList = new MutableLiveData<>(CustomerListModel.Companion.createEmpty());

    public final MutableLiveData<Event<Boolean>> mutableToggleEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> toggleEvent = mutableToggleEvent;
    public final MutableLiveData<Event<CustomerListModel>> customerListModelLiveData = customer;

    public final MutableLiveData mutableSnackbar = new MutableLiveData<>();
    public final MutableLiveData snackbar = mutableSnackbar;

    /**
     * -1 means no order is selected.
     */
    public long selectedOrderId = -1L;

    /**
     * Starts as (true, ""), the same shape that setFilterState writes. The second slot is "" in
     * every shown write.
     */
    public final MutableLiveData mutableFilterState = new MutableLiveData<>(new Pair(true, ""));

    /**
     * Starts true, matching the initial filter state above.
     */
    public final MutableLiveData<Boolean> isDefaultFilter = new MutableLiveData<>(true);

    public final MutableLiveData mutableStartDate = new MutableLiveData<>();
    public final MutableLiveData startDate = mutableStartDate;

    public final MutableLiveData mutableEndDate = new MutableLiveData<>();
    public final MutableLiveData endDate = mutableEndDate;

    public final MutableLiveData mutableSearchText = new MutableLiveData<>();
    public final MutableLiveData searchText = mutableSearchText;

    public final MutableLiveData mutableSortOrder = new MutableLiveData<>();
    public final MutableLiveData sortOrder = mutableSortOrder;

    public final MutableLiveData mutableSortDirection = new MutableLiveData<>();
    public final MutableLiveData sortDirection = mutableSortDirection;

    public final MutableLiveData mutablePageState = new MutableLiveData<>();
    public final MutableLiveData pageState = mutablePageState;

    /**
     * These visibility and enable flags all start true, while isDataStale starts false.
     */
    public final MutableLiveData<Boolean> isOfflineMode = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isListVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isFilterVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isDetailVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isInputVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isSearchVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isActionEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isDataStale = new MutableLiveData<>(false);

    public final MutableLiveData mutableSelectedOrder = new MutableLiveData<>();
    public final MutableLiveData selectedOrder = mutableSelectedOrder;

    public final MutableLiveData mutableSelectedItems = new MutableLiveData<>();
    public final MutableLiveData selectedItems = mutableSelectedItems;

    public final MutableLiveData mutableOrderLines = new MutableLiveData<>();
    public final MutableLiveData orderLines = mutableOrderLines;

    public final MutableLiveData mutableDiscount = new MutableLiveData<>();
    public final MutableLiveData discount = mutableDiscount;

    public final MutableLiveData mutableTotal = new MutableLiveData<>();
    public final MutableLiveData total = mutableTotal;

    public final MutableLiveData mutableTax = new MutableLiveData<>();
    public final MutableLiveData tax = mutableTax;

    public final MutableLiveData mutableShipping = new MutableLiveData<>();
    public final MutableLiveData shipping = mutableShipping;

    public final MutableLiveData<Event<GenericKeyAndValueModel>> mutableWarehouse = new MutableLiveData<>();
    public final MutableLiveData<Event<GenericKeyAndValueModel>> warehouse = mutableWarehouse;

    public final MutableLiveData<Event<GenericKeyAndValueModel>> mutableCurrency = new MutableLiveData<>();
    public final MutableLiveData<Event<GenericKeyAndValueModel>> currency = mutableCurrency;

    public final MutableLiveData<Event<String>> mutableNote = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> note = mutableNote;

    public final MutableLiveData mutableReference = new MutableLiveData<>();
    public final MutableLiveData reference = mutableReference;

    public final MutableLiveData mutableDueDate = new MutableLiveData<>();
    public final MutableLiveData dueDate = mutableDueDate;

    public final MutableLiveData mutableAttachments = new MutableLiveData<>();
    @SuppressWarnings("unchecked")
    public final MutableLiveData<java.util.List<com.velsalia.mobile.core.repository.attachment.Attachment>> attachments = mutableAttachments;

    public final MutableLiveData mutableHistory = new MutableLiveData<>();
    public final MutableLiveData history = mutableHistory;

    public final MutableLiveData<Event<Boolean>> mutableApproval = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> approval = mutableApproval;

    public final MutableLiveData mutableRemarks = new MutableLiveData<>();
    public final MutableLiveData remarks = mutableRemarks;

    public final MutableLiveData mutableSignature = new MutableLiveData<>();
    public final MutableLiveData signature = mutableSignature;

    public final MutableLiveData<OrderFilterStatus> mutableCreatedBy = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> mutableUpdatedBy = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> updatedBy = mutableUpdatedBy;

    public final MutableLiveData mutableCreatedAt = new MutableLiveData<>();
    public final MutableLiveData createdAt = mutableCreatedAt;

    public final MutableLiveData mutableUpdatedAt = new MutableLiveData<>();
    public final MutableLiveData updatedAt = mutableUpdatedAt;

    public final MutableLiveData mutableSyncState = new MutableLiveData<>();
    public final MutableLiveData mutableSyncError = new MutableLiveData<>();
    public final MutableLiveData mutableSyncTime = new MutableLiveData<>();

    public final MutableLiveData<Event<ResultSave>> mutableExportState = new MutableLiveData<>();
    public final MutableLiveData<Event<ResultSave>> exportState = mutableExportState;

    public final MutableLiveData<Event<String>> mutablePrintState = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> printState = mutablePrintState;

    public final MutableLiveData mutableShareState = new MutableLiveData<>();
    public final MutableLiveData shareState = mutableShareState;

    public final MutableLiveData mutableDeleteState = new MutableLiveData<>();
    public final MutableLiveData deleteState = mutableDeleteState;

    // The screens of the sales order flow share this view model through their activity. The home
    // list reads what another screen asked it to open next (pending*), the branch and customer it
    // was opened for, and the refresh requests of the other screens (query with a saved order's
    // message, result without one).
    // They are the flags the activity sets from its entry extras, in the same order: add (or a
    // check-in), all, waiting, partial, a quotation's order, a processing quotation's input, a
    // delivery's other address (the customer in selectedOrderCount), a delivery's order; the branch
    // it was given is mutableNavigation.
    public final MutableLiveData<Boolean> pendingInput = isLoading;
    public final MutableLiveData<Boolean> pendingInputEdit = showContent;
    public final MutableLiveData<Boolean> pendingAllOrders = isRefreshing;
    public final MutableLiveData<Boolean> pendingWaitingOrders = showEmptyState;
    public final MutableLiveData<Boolean> pendingPartialOrders = showProgress;
    public final MutableLiveData<Boolean> pendingDetail = showError;
    public final MutableLiveData<Boolean> pendingDetailEdit = showNoData;
    public final MutableLiveData<Boolean> pendingOtherAddress = showFilter;
    @SuppressWarnings("unchecked")
    public final MutableLiveData<BranchSelectionModel> selectedBranch = mutableNavigation;
    public final MutableLiveData<Long> customerId = selectedOrderCount;
    // The search page's state: the filter state it sets (setFilterState) and reads to start a new search.
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Pair<Boolean, String>> mutableCustomer = mutableFilterState;
    public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> mutableSearchActive = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isOpenEventSent = new MutableLiveData<>(false);
    public final MutableLiveData<Event<String>> query = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> result = new MutableLiveData<>();
    // What the input and detail screens hand each other: the order to open, whether its detail was
    // already put into the form, which panels are open, and the check-in the input started from.
    // The order a processing quotation hands the input: what the activity sets as mutableSyncTime.
    @SuppressWarnings("unchecked")
    public final MutableLiveData<SalesOrderInputDomain> salesOrderInputDomain = mutableSyncTime;
    public final MutableLiveData<SalesOrderDetailFragmentDomain> orderDetailDomain = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDetailLoaded = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> inputActive = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> homeInputVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> orderInputVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> detailVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> detailActionVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> detailEditVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasReferenceScreen = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isFromOldScreen = new MutableLiveData<>(false);
    public final MutableLiveData<Event<String>> referenceResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Pair<Boolean, String>>> submitResultEvent = new MutableLiveData<>();
    // What the input screen takes back from the screens it opens: the order's product rows, the
    // attachments removed on the address screen, the address picked there, and a queued save's
    // message.
    public final MutableLiveData loadingEvent = mutableOrderLines;
    public final MutableLiveData hideKeyboardEvent = mutableUpdatedAt;
    public final MutableLiveData<Event<GenericLocationModel>> newNumberResult = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> queueResultEvent = new MutableLiveData<>();
    public final MutableLiveData<CustomerListModel> customerCheckIn = new MutableLiveData<>();
    public long checkInId = 0L;
    /** One-shot: the next new order skips its defaults (salesman, check-in customer, prefill). */
    public boolean skipNextDefaults;
    // The other-address screen's pick: the address line and the chosen address.
    public final MutableLiveData<Event<String>> mutableHelper = new MutableLiveData<>();
    public final MutableLiveData<AddressListUiModel> mutableAddressUi = new MutableLiveData<>();
    public boolean initialized;

    public SalesOrderHomeViewModel() {
    }

    // Posts an empty value to the selected order
    public static void emitEmpty(SalesOrderHomeViewModel viewModel) {
        UiHelper.postEvent("", viewModel.mutableSelectedOrder);
    }

    /**
     * Every setter here uses setValue, which Android allows only on the main thread.
     */
    public final void setMessage(String message) {
        // A null message is stored as "", so observers never see a null string. A new Event is
        // built on each call, so the same text sent twice still notifies.
        mutableMessage.setValue(new Event<>(message == null ? "" : message));
    }

    public final void setRefreshing(boolean refreshing) {
        isActionEnabled.setValue(refreshing);
    }

    /**
     * The pair's second slot is always "" here; only the first slot carries hasFilter.
     */
    public static void setFilterState(SalesOrderHomeViewModel viewModel, boolean hasFilter) {
        viewModel.mutableFilterState.setValue(new Pair(hasFilter, ""));
    }

    public final void setOrderStatus(OrderFilterStatus status) {
        mutableCreatedBy.setValue(status);
    }

    public final void setToggle(boolean boolValue) {
        // A fresh Event is made on each call, so setting the same boolean twice still reaches
        // observers as a new value.
        mutableToggleEvent.setValue(new Event<>(boolValue));
    }

    public final void setSnackbar(Boolean boolValue, String status) {
        // The pair holds the status first and the flag second. A null boolValue passes through
        // orFalse before it is stored.
        mutableSelectedItems.setValue(new Event<>(new Pair(status, PrimitiveExtensionsKt.orFalse(boolValue))));
    }

    /**
     * The detail opened from search asks, on back with nothing to show, for the search's preview
     * again.
     */
    public final MutableLiveData<Event<Unit>> previewSearchEvent = new MutableLiveData<>();

    /** Sets the list's filter flag; the detail clears it when it leaves an order opened from search. */
    public final void updateDefaultFilter(boolean isDefault) {
        setFilterState(this, isDefault);
    }

    /** Asks the home list to load again. */
    public final void refreshList() {
        result.setValue(new Event<>(Unit.INSTANCE));
    }

    /** The board list loads again, without a saved-order message. */
    public final void loadBoardList() {
        refreshList();
    }

    /** The board list loads again; a non-empty message also shows the saved-order sheet. */
    public final void showData(String message) {
        query.setValue(new Event<>(message == null ? "" : message));
    }

    public final void setInputActive(boolean active) {
        inputActive.setValue(active);
    }

    /** A submitted order: whether its approval dialog is wanted, and the server's message. */
    public final void onSubmitFinished(boolean showApproveDialog, String message) {
        submitResultEvent.setValue(new Event<>(new Pair<>(showApproveDialog, message == null ? "" : message)));
    }

    /** Hands the message back to the screen that opened the sales order flow. */
    public final void returnToReference(String message) {
        referenceResult.setValue(new Event<>(message == null ? "" : message));
    }

    // The detail's first domain and attachment emissions only mark these; later ones reload.
    public final MutableLiveData<Boolean> detailLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> attachmentLoading = new MutableLiveData<>(false);

    /** Whether the list's first delete result was seen; later ones refresh the list. */
    public final MutableLiveData<Boolean> deleteEvent = new MutableLiveData<>(false);

    /** The options sheet's print results: whether a print was subscribed, and the printed order. */
    public final MutableLiveData<Event<Boolean>> printSubscribed = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> printSuccess = new MutableLiveData<>();
}
