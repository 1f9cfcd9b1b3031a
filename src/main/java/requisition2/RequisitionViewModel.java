/*
 * Keeps the state of the requisition list screen as LiveData: two text filters, a set of column
 * lists, the selected branch with a label built from it, and event wrappers the screen observes.
 * Many fields are second names for another field's object, so a value set through either name
 * reaches the observers of both. The class holds no logic, and the list API is only stored.
 */
package requisition2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import holder2.PurchaseRequisitionListApi;

import com.velsalia.mobile.core.appmodule.StaticData;

import app.lambda.DispatchLambda;

import app.ui.base.FilterSelectionViewModel;

import app.save.dialog.ResultSave;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Triple;
import kotlin.Unit;

import requisition3.RequisitionStateModel;

import status.ScrollTarget;

public final class RequisitionViewModel extends FilterSelectionViewModel {
    /**
     * Stored for the code that loads the list; the constructor makes no call on it.
     */
    public final PurchaseRequisitionListApi source;
    /**
     * Both filters start with a non-null string, so their first observed value is never null.
     */
    public final MutableLiveData nameFilter = new MutableLiveData("");
    public final MutableLiveData codeFilter = new MutableLiveData("");
    public final MutableLiveData vendorList = new MutableLiveData();
    /**
     * Each field ending in View is the same object as the field above it, not a read-only copy, so
     * setValue works through either name.
     */
    public final MutableLiveData vendorListView = this.vendorList;
    public final MutableLiveData amountList = new MutableLiveData();
    public final MutableLiveData amountListView = this.amountList;
    public final MutableLiveData dateList = new MutableLiveData();
    public final MutableLiveData dateListView = this.dateList;
    public final MutableLiveData statusList = new MutableLiveData();
    public final MutableLiveData statusListView = this.statusList;
    public final MutableLiveData qtyList = new MutableLiveData();
    public final MutableLiveData qtyListView = this.qtyList;
    public final MutableLiveData priceList = new MutableLiveData();
    public final MutableLiveData priceListView = this.priceList;
    public final MutableLiveData discountList = new MutableLiveData();
    public final MutableLiveData discountListView = this.discountList;
    public final MutableLiveData taxList = new MutableLiveData();
    public final MutableLiveData taxListView = this.taxList;
    public final MutableLiveData totalList = new MutableLiveData();
    public final MutableLiveData totalListView = this.totalList;
    public final MutableLiveData noteList = new MutableLiveData();
    public final MutableLiveData noteListView = this.noteList;
    /**
     * Read from StaticData once, at construction; a later change of the selection there reaches
     * this field only if it is set again.
     */
    public final MutableLiveData branch = new MutableLiveData(StaticData.INSTANCE.getBranchSelected());
    public final MediatorLiveData branchLabel = Kg.a_2.V(this.branch, new DispatchLambda(22));

    // The list screen's filters and events, as RequisitionListCallback reads them.
    /** The branch the list is filtered by: the selected branch. */
    public final MutableLiveData payload = this.branch;
    /**
     * Has no initial value, so observers see nothing until a date is set.
     */
    public final MutableLiveData<String> transactionDateFrom = new MutableLiveData<>();
    public final MutableLiveData<Event<ResultSave>> saveResultEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<ScrollTarget>> scrollTargetEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Throwable>> createAndUpdateEvent = new MutableLiveData<>();
    /** (empty, message, filtered): what the empty view says. */
    public final MutableLiveData<Event<Triple<Boolean, String, Boolean>>> branchEvent = new MutableLiveData<>();
    /**
     * Same object as reloadEvent, so a post through either name reaches both sets of observers.
     */
    public final MutableLiveData<Event<Unit>> refreshListEvent = new MutableLiveData<>();
    /** A screen opened from the list asks for the list again. */
    public final MutableLiveData<Event<Unit>> reloadEvent = this.refreshListEvent;
    /**
     * Same object as saveResultEvent, so posting a save result also fires showEditEvent's
     * observers.
     */
    public final MutableLiveData<Event<ResultSave>> showEditEvent = this.saveResultEvent;
    public final MutableLiveData<Event<Object>> viewItemEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> stockOutMessageEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<RequisitionStateModel>> deleteResponseEvent = new MutableLiveData<>();
    /** A requisition to open, by id. */
    public final MutableLiveData<Event<Long>> copyToCreateEvent = new MutableLiveData<>();
    public final MutableLiveData<String> alterRemarkResponse = new MutableLiveData<>();
    /**
     * Typed Object, so any state value can be posted here.
     */
    public final MutableLiveData<Object> listState = new MutableLiveData<>();
    /** The list is loading: its shimmer shows, the list and the add button hide. */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public RequisitionViewModel(PurchaseRequisitionListApi purchaseRequisitionListApi) {
        this.source = purchaseRequisitionListApi;
    }
}
