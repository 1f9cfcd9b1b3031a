package opname.order;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import livedata.LiveDataTransforms;

import app.garredex.GarreDexOrderRepository;

import com.velsalia.mobile.core.appmodule.StaticData;

import ralraren.MappingDispatchLambda;

import app.ui.base.FilterSelectionViewModel;

/**
 * Each *View field is the very same object as its backing MutableLiveData, not a read-only copy.
 * Posting to either one updates both.
 */
public final class GarreDexViewModel extends FilterSelectionViewModel {
    public final MediatorLiveData branchName;
    public final MutableLiveData branchList;
    public final MutableLiveData<BranchSelectionModel> branchSelected;
    public final MutableLiveData headerListView;
    public final MutableLiveData headerList;
    public final MutableLiveData orderListView;
    public final MutableLiveData orderList;
    public final MutableLiveData itemListView;
    public final MutableLiveData itemList;
    public final MutableLiveData selectedListView;
    public final MutableLiveData selectedList;
    public final MutableLiveData statusListView;
    public final MutableLiveData statusList;
    public final MutableLiveData summaryListView;
    public final MutableLiveData summaryList;
    public final MutableLiveData totalListView;
    public final MutableLiveData totalList;
    public final MutableLiveData messageStateView;
    public final MutableLiveData messageState;
    /** A tapped order, as a one-shot event the screen turns into the order's result list. */
    public final MutableLiveData jalbeVioClickedEvent;
    public final MutableLiveData detailListView;
    /** True while the list's first page loads; the layout shows the shimmer meanwhile. */
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    /** The branch drop-select's label; same object as branchName. */
    public final MediatorLiveData selectedLabel;
    /** The drop-select's headline: the screen's title (the binding sets it as text, so never null). */
    public final MutableLiveData selectedValue = new MutableLiveData(render.ParcelHelper.getString(com.velsalia.mobile.alpha.garredex.R.string.jalbe_vio_activity));
    /**
     * Whether the branch can be changed here: opened from the menu it can; opened for one branch
     * (from an order list) it stays on that branch.
     */
    public final MutableLiveData<Boolean> branchViewSelected = new MutableLiveData<>(Boolean.TRUE);
    public final GarreDexOrderRepository repository;

    public GarreDexViewModel(GarreDexOrderRepository repository) {
        super();
        this.repository = repository;
        // These lists start with no value, so observers receive nothing until they are first set.
        this.orderList = new MutableLiveData();
        this.orderListView = this.orderList;
        this.itemList = new MutableLiveData();
        this.itemListView = this.itemList;
        this.headerList = new MutableLiveData();
        this.headerListView = this.headerList;
        this.selectedList = new MutableLiveData();
        this.selectedListView = this.selectedList;
        this.branchList = new MutableLiveData();
        // This copies the branch from StaticData once, at construction. Later changes there do not
        // reach this LiveData unless it is set again.
        this.branchSelected = new MutableLiveData(StaticData.INSTANCE.getBranchSelected());
        // branchName is derived and recomputes each time branchSelected changes.
        this.branchName = LiveDataTransforms.map(this.branchSelected, new MappingDispatchLambda(12));
        this.selectedLabel = this.branchName;
        this.statusList = new MutableLiveData();
        this.statusListView = this.statusList;
        this.summaryList = new MutableLiveData();
        this.summaryListView = this.summaryList;
        this.totalList = new MutableLiveData();
        this.totalListView = this.totalList;
        this.messageState = new MutableLiveData();
        this.messageStateView = this.messageState;
        // detailListView is the same object as jalbeVioClickedEvent.
        this.jalbeVioClickedEvent = new MutableLiveData();
        this.detailListView = this.jalbeVioClickedEvent;
    }

    public final void updateBranchViewSelected(boolean fromMenu) {
        this.branchViewSelected.setValue(Boolean.valueOf(fromMenu));
    }
}
