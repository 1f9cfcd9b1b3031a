package app.salesinvoice.list;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.ArrayList;

import app.sales.common.SalesResultMapper;

import app.ui.base.FilterSelectionViewModel;

import livedata.LiveDataTransforms;

/**
 * Observable state of the all-invoices list. Each ...View field refers to the same object as its
 * source, so reading one sees every write to the other.
 */
public final class InvoiceAllViewModel extends FilterSelectionViewModel {
    public final L_2 isFirstLoad;
    public final L_2 filterEvent;
    public final L_2 filterEventView;
    public final L_2 pageResult;
    public final L_2 pageResultView;
    public final L_2 navigateEvent;
    public final L_2 navigateEventView;
    public final L_2 refreshEvent;
    public final L_2 refreshEventView;
    public final L_2 reloadEvent;
    public final L_2 reloadEventView;
    public final L_2 messageEvent;
    public final L_2 messageEventView;
    public final L_2 searchText;
    public final L_2 invoiceNumberText;
    public final L_2 isFilterActive;
    public final L_2 isDateFilterOn;
    public final L_2 customerText;
    public final L_2 isEmptyState;
    public final L_2 isEmptyStateView;
    public final L_2 selectedBranch;
    public final K_2 selectedBranchLive;
    /**
     * A plain list, not observable. Changes to it are signalled through hasCheckedItems.
     */
    public final ArrayList checkedItemIds;
    public final K_2 invoiceListLive;
    public final L_2 rawInvoiceList;
    public final L_2 hasCheckedItems;
    public final K_2 drawableLive;
    public final L_2 featureSalesmanFlag;

    public InvoiceAllViewModel() {
        new L_2("");
        this.invoiceNumberText = new L_2("");
        Boolean bool = Boolean.FALSE;
        this.isFilterActive = new L_2(bool);
        this.isDateFilterOn = new L_2(bool);
        this.customerText = new L_2("");
        // Starts with a blank model rather than null, so the request builder's non-null check
        // passes before any branch is picked.
        BranchSelectionModel model = new BranchSelectionModel();
        L_2 l22 = new L_2(model);
        this.selectedBranch = l22;
        // Each map is built after its source is assigned. Reordering would pass a null source.
        this.selectedBranchLive = LiveDataTransforms.map(l22, new SalesResultMapper(14));
        this.pageResult = new L_2();
        this.pageResultView = this.pageResult;
        this.navigateEvent = new L_2();
        this.navigateEventView = this.navigateEvent;
        this.refreshEvent = new L_2();
        this.refreshEventView = this.refreshEvent;
        this.reloadEvent = new L_2();
        this.reloadEventView = this.reloadEvent;
        this.messageEvent = new L_2();
        this.messageEventView = this.messageEvent;
        this.isEmptyState = new L_2(bool);
        this.isEmptyStateView = this.isEmptyState;
        this.checkedItemIds = new ArrayList();
        this.rawInvoiceList = new L_2();
        this.invoiceListLive = LiveDataTransforms.map(this.rawInvoiceList, new SalesResultMapper(15));
        L_2 l2 = new L_2(bool);
        this.hasCheckedItems = l2;
        // The filter icon follows hasCheckedItems through SalesInvoiceFilterFunction kind 0.
        this.drawableLive = LiveDataTransforms.map(l2, new SalesInvoiceFilterFunction(this, 0));
        // Starts true, so the first load can be told apart from later ones.
        this.isFirstLoad = new L_2(Boolean.TRUE);
        this.filterEvent = new L_2();
        this.filterEventView = this.filterEvent;
        this.searchText = new L_2("");
        StaticData staticData = StaticData.INSTANCE;
        // Read once at construction; later StaticData changes are not reflected.
        this.featureSalesmanFlag = new L_2(Boolean.valueOf(staticData.getFeatureSalesman()));
    }
}
