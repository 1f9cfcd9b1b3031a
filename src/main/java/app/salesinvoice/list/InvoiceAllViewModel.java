package app.salesinvoice.list;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;
import app.chip2.ChipModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;

import app.sales.common.SalesResultMapper;

import app.ui.base.FilterSelectionViewModel;

import livedata.LiveDataTransforms;

/**
 * Observable state of the all-invoices list. Each ...View field refers to the same object as its
 * source, so reading one sees every write to the other.
 */
public final class InvoiceAllViewModel extends FilterSelectionViewModel {
    public final MutableLiveData isFirstLoad;
    public final MutableLiveData filterEvent;
    public final MutableLiveData filterEventView;
    public final MutableLiveData pageResult;
    public final MutableLiveData pageResultView;
    public final MutableLiveData navigateEvent;
    public final MutableLiveData navigateEventView;
    public final MutableLiveData<Event<Unit>> refreshEvent;
    public final MutableLiveData<Event<Unit>> refreshEventView;
    public final MutableLiveData reloadEvent;
    public final MutableLiveData reloadEventView;
    public final MutableLiveData messageEvent;
    public final MutableLiveData messageEventView;
    public final MutableLiveData searchText;
    public final MutableLiveData invoiceNumberText;
    public final MutableLiveData isFilterActive;
    public final MutableLiveData isDateFilterOn;
    public final MutableLiveData customerText;
    public final MutableLiveData isEmptyState;
    public final MutableLiveData isEmptyStateView;
    public final MutableLiveData<BranchSelectionModel> selectedBranch;
    public final MediatorLiveData selectedBranchLive;
    /**
     * A plain list, not observable. Changes to it are signalled through hasCheckedItems.
     */
    public final ArrayList<ChipModel> checkedItemIds;
    public final MediatorLiveData invoiceListLive;
    public final MutableLiveData<List<SalesmanModel>> rawInvoiceList;
    public final MutableLiveData hasCheckedItems;
    public final MediatorLiveData drawableLive;
    public final MutableLiveData featureSalesmanFlag;
    /** The screen the list asks to open, the list's loading flag, the salesmen to filter by. */
    public final MutableLiveData<Event<Class<?>>> openScreenEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> loadingEvent = new MutableLiveData<>();
    public final MutableLiveData<List<SalesmanModel>> salesmanList = new MutableLiveData<>();
    /** The filter sheet is asked for. */
    public final MutableLiveData<Event<Unit>> showFilterEvent = new MutableLiveData<>();
    /**
     * Whether the sheet's checked chips are the applied ones (checkedItemIds): its apply button
     * then only closes the sheet. The sheet's chip listener keeps it current.
     */
    public final MutableLiveData<Boolean> isValid = new MutableLiveData<>(Boolean.TRUE);
    /** The apply of a changed chip selection: the sheet stores its checked chips and filters. */
    public final MutableLiveData<Event<Unit>> invalidEvent;

    public InvoiceAllViewModel() {
        new MutableLiveData("");
        this.invoiceNumberText = new MutableLiveData("");
        Boolean bool = Boolean.FALSE;
        this.isFilterActive = new MutableLiveData(bool);
        this.isDateFilterOn = new MutableLiveData(bool);
        this.customerText = new MutableLiveData("");
        // Starts with a blank model rather than null, so the request builder's non-null check
        // passes before any branch is picked.
        BranchSelectionModel model = new BranchSelectionModel();
        MutableLiveData l22 = new MutableLiveData(model);
        this.selectedBranch = l22;
        // Each map is built after its source is assigned. Reordering would pass a null source.
        this.selectedBranchLive = LiveDataTransforms.map(l22, new SalesResultMapper(14));
        this.pageResult = new MutableLiveData();
        this.pageResultView = this.pageResult;
        this.navigateEvent = new MutableLiveData();
        this.navigateEventView = this.navigateEvent;
        this.refreshEvent = new MutableLiveData();
        this.refreshEventView = this.refreshEvent;
        this.reloadEvent = new MutableLiveData();
        this.reloadEventView = this.reloadEvent;
        this.messageEvent = new MutableLiveData();
        // The list's messages (Event<String>) go to the screen; the sheet's apply has its own event.
        this.messageEventView = new MutableLiveData();
        this.invalidEvent = this.messageEventView;
        this.isEmptyState = new MutableLiveData(bool);
        this.isEmptyStateView = this.isEmptyState;
        this.checkedItemIds = new ArrayList();
        this.rawInvoiceList = new MutableLiveData();
        this.invoiceListLive = LiveDataTransforms.map(this.rawInvoiceList, new SalesResultMapper(15));
        MutableLiveData l2 = new MutableLiveData(bool);
        this.hasCheckedItems = l2;
        // The filter icon follows hasCheckedItems through SalesInvoiceFilterFunction kind 0.
        this.drawableLive = LiveDataTransforms.map(l2, new SalesInvoiceFilterFunction(this, 0));
        // Starts true, so the first load can be told apart from later ones.
        this.isFirstLoad = new MutableLiveData(Boolean.TRUE);
        this.filterEvent = new MutableLiveData();
        this.filterEventView = this.filterEvent;
        this.searchText = new MutableLiveData("");
        StaticData staticData = StaticData.INSTANCE;
        // Read once at construction; later StaticData changes are not reflected.
        this.featureSalesmanFlag = new MutableLiveData(Boolean.valueOf(staticData.getFeatureSalesman()));
    }

    /** The list's first load or refresh drives the loading flag; a failed one becomes a message. */
    public final void onLoadStateChanged(CombinedLoadStates states) {
        LoadState refresh = states.getRefresh();
        this.loadingEvent.setValue(new Event<>(refresh instanceof LoadState.Loading));
        // The shimmer stands in for the list until its first load ends.
        if (!(refresh instanceof LoadState.Loading) && Boolean.TRUE.equals(this.isFirstLoad.getValue())) this.isFirstLoad.setValue(Boolean.FALSE);
        if (refresh instanceof LoadState.Error) {
            String message = ((LoadState.Error) refresh).getError().getMessage();
            this.messageEvent.setValue(new Event<>(message == null ? "" : message));
        }
    }

    /** The add menu's one item starts a new sales invoice. */
    public final void onAddMenuSelected(int itemId) {
        this.openScreenEvent.setValue(new Event<>(SalesInputActivity.class));
    }

    public final void showFilter() {
        this.showFilterEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    /** A new keyword reloads the list from its first page. */
    public final void search(String keyword) {
        this.searchText.setValue(keyword == null ? "" : keyword);
        this.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void clearSearch() {
        search("");
    }
}
