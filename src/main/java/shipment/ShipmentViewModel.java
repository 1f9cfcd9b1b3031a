package shipment;

import app.adjustment.PriceAdjustmentMappers;
import app.paging.loadstate.PagingFlowFactory;
import app.common.ErrorConsumer;
import app.ui.base.FilterSelectionViewModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.d0_2;

import data.ShipmentFilterRepository;
import app.shipment.domain.ShipmentRepository;
import data.ShipmentSearchRepository;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Holds the shipment list state. Each public LiveData alias is the same object as its mutable
 * field, not a read-only copy, so a write through either one is seen by observers of both.
 */
public final class ShipmentViewModel extends FilterSelectionViewModel {
    public final ShipmentRepository shipmentRepository;
    public final ShipmentSearchRepository shipmentSearchRepository;
    public final ShipmentFilterRepository shipmentFilterRepository;

    public final MutableLiveData filterLabel;
    public final MutableLiveData searchKeyword;
    public final MutableLiveData filterSelection;
    public final MutableLiveData mutableItems;
    public final MutableLiveData items;
    public final MutableLiveData mutableSelection;
    public final MutableLiveData selection;
    public final MutableLiveData mutableSortOrder;
    public final MutableLiveData sortOrder;
    public final MutableLiveData loadingFlag;
    public final MutableLiveData loadingState;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    public final MutableLiveData mutableToast;
    public final MutableLiveData toast;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData message;
    public final MutableLiveData mutableDialog;
    public final MutableLiveData dialog;
    public final MutableLiveData mutableScroll;
    public final MutableLiveData scroll;
    public final MutableLiveData mutableRefresh;
    public final MutableLiveData refresh;
    public final MediatorLiveData searchResult;
    public final MutableLiveData searchText;
    public final MutableLiveData mutableDate;
    public final MutableLiveData date;
    public final MutableLiveData mutableRetry;
    public final MutableLiveData retry;

    public ShipmentViewModel(ShipmentRepository shipmentRepository, ShipmentSearchRepository shipmentSearchRepository, ShipmentFilterRepository shipmentFilterRepository) {

        this.shipmentRepository = shipmentRepository;
        this.shipmentSearchRepository = shipmentSearchRepository;
        this.shipmentFilterRepository = shipmentFilterRepository;
        this.filterLabel = new MutableLiveData();
        // Both search fields start as an empty string rather than null.
        this.searchKeyword = new MutableLiveData("");
        this.searchText = new MutableLiveData("");
        this.filterSelection = new MutableLiveData();
        this.mutableItems = new MutableLiveData();
        this.items = this.mutableItems;
        this.mutableSelection = new MutableLiveData();
        this.selection = this.mutableSelection;
        this.mutableSortOrder = new MutableLiveData();
        this.sortOrder = this.mutableSortOrder;
        this.loadingFlag = new MutableLiveData();
        this.loadingState = this.loadingFlag;
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
        this.mutableToast = new MutableLiveData();
        this.toast = this.mutableToast;
        this.mutableMessage = new MutableLiveData();
        this.message = this.mutableMessage;
        this.mutableDialog = new MutableLiveData();
        this.dialog = this.mutableDialog;
        this.mutableScroll = new MutableLiveData();
        this.scroll = this.mutableScroll;
        this.mutableRefresh = new MutableLiveData();
        this.refresh = this.mutableRefresh;
        this.searchResult = Kg.a_2.V(this.searchText, new PriceAdjustmentMappers(17));
        this.mutableDate = new MutableLiveData();
        this.date = this.mutableDate;
        this.mutableRetry = new MutableLiveData();
        this.retry = this.mutableRetry;
        // The paging stream is subscribed in the constructor, so loading starts as soon as the
        // view model exists. Each emission goes to ShipmentListFunction with kind 3.
        Single pagingObservable = new PagingFlowFactory(new ShipmentListFunction(this, 7)).createFlow(d0_2.f(this));
        ShipmentListFunction action = new ShipmentListFunction(this, 3);

        ErrorConsumer consumerWrapper = new ErrorConsumer(16, action);
        Consumer errorConsumer = pk.d_2.d;
        ConsumerSingleObserver subscription = new ConsumerSingleObserver(consumerWrapper, errorConsumer);
        pagingObservable.subscribe(subscription);
        // The subscription is kept in disposables together with the view model's other
        // subscriptions.
        this.disposables.add(subscription);
    }
}
