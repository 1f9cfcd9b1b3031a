/*
 * Holds both the shipment list's state and the shipment input sheet's state in one view model. The
 * constructor builds the LiveData and pairs each mutable field with the public name the screen
 * reads, so each pair is one object. It also derives searchResult from searchText and subscribes
 * once to a paging flow built in the view model scope, keeping that subscription in disposables.
 * loadNextPage, updateFilter and backToHomeScreen only set LiveData. saveShipment posts the form
 * to the server, keeps loadingFlag on while the request runs, and reports through saveEvent or
 * errorEvent.
 */
package shipment;

import androidx.lifecycle.ViewModelKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import observers.ConsumerPair;
import app.adjustment.PriceAdjustmentMappers;
import app.paging.loadstate.PagingFlowFactory;
import app.common.ErrorConsumer;
import app.ui.base.FilterSelectionViewModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import contract.ThirdDependency;
import contract.SecondDependency;
import contract.FirstDependency;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

public final class ShipmentViewModel extends FilterSelectionViewModel {
    public final SecondDependency shipmentRepository;
    public final FirstDependency shipmentSearchRepository;
    public final ThirdDependency shipmentFilterRepository;

    public final MutableLiveData filterLabel;
    public final MutableLiveData searchKeyword;
    public final MutableLiveData filterSelection;
    /**
     * Each mutable field here gets a read name assigned to the same object in the constructor
     * (items, selection, sortOrder and the rest), so setting one notifies observers of both.
     */
    public final MutableLiveData mutableItems;
    public final MutableLiveData items;
    public final MutableLiveData mutableSelection;
    public final MutableLiveData selection;
    public final MutableLiveData mutableSortOrder;
    public final MutableLiveData sortOrder;
    /**
     * Also exposed as loadingState and mutableShowDialog; ResetFlagRunnable sets it back to false.
     */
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
    /**
     * The source that searchResult is derived from. updateFilter writes it, and the delete
     * confirmation's text reads it.
     */
    public final MutableLiveData searchText;
    public final MutableLiveData mutableDate;
    public final MutableLiveData date;
    public final MutableLiveData mutableRetry;
    public final MutableLiveData retry;

    /** The names the shipment screen reads: the same objects as the fields above. */
    public final MutableLiveData shipments;
    public final MutableLiveData detailsEvent;
    public final MutableLiveData pickerEvent;
    public final MutableLiveData toastEvent;
    public final MutableLiveData snackbarEvent;
    /** Whether the list is empty (the empty state shows). */
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);
    /** The filter text that the search field shows. */
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<String>> filterEvent = new MutableLiveData<>();
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<ShipmentNavigationEvent>> navigationEvent = new MutableLiveData<>();
    /** True while a page is loading. */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    /**
     * The shipment input sheet's state (its binding shares this view model): editing a saved
     * shipment (a non-zero id) or adding one, the shipment opened, and the name typed. Save is
     * enabled for a non-blank name; the header's text follows the edit mode.
     */
    public final MutableLiveData<Boolean> isEditMode = new MutableLiveData<>(false);
    /**
     * saveShipment reads the id from this form only in edit mode.
     */
    public final MutableLiveData<app.menu.ShipmentFormDomain> shipmentForm = new MutableLiveData<>();
    public final MutableLiveData<String> shipmentName = new MutableLiveData<>("");
    /**
     * inputText is shipmentName and headerEnabled is isEditMode, so the sheet's bindings and this
     * class share the same values.
     */
    public final MutableLiveData<String> inputText = this.shipmentName;
    public final MutableLiveData<Boolean> headerEnabled = this.isEditMode;
    /**
     * Initializers run in declaration order, so shipmentName must stay above this line. The lambda
     * gives false for null, "" or "  " and true for " A".
     */
    public final MediatorLiveData<Boolean> enabled = Kg.a_2.V(this.shipmentName, name -> name != null && !kotlin.text.StringsKt.isBlank((String) name));
    /** A saved shipment (the sheet closes), a failed save's message, and the sheet's other actions. */
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<kotlin.Unit>> saveEvent = new MutableLiveData<>();
    /**
     * saveShipment fills this with String.valueOf of the failure's message, so a null message
     * arrives as the text "null".
     */
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<String>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<String>> actionEvent = new MutableLiveData<>();

    public ShipmentViewModel(SecondDependency shipmentRepository, FirstDependency shipmentSearchRepository, ThirdDependency shipmentFilterRepository) {

        this.shipmentRepository = shipmentRepository;
        this.shipmentSearchRepository = shipmentSearchRepository;
        this.shipmentFilterRepository = shipmentFilterRepository;
        this.filterLabel = new MutableLiveData();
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
        // mutableShowDialog is declared lower in the class; as a final field with no initializer
        // it must be assigned here, and here it becomes loadingFlag.
        this.mutableShowDialog = this.loadingFlag;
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
        // These aliases copy the read names assigned above, so they must come after those
        // assignments; set any earlier, they would be null.
        this.shipments = this.items;
        this.detailsEvent = this.selection;
        this.pickerEvent = this.dialog;
        this.toastEvent = this.toast;
        this.snackbarEvent = this.message;
        // The flow is created in viewModelScope, so it ends when the view model is cleared.
        // ShipmentListFunction kind 7 is handed to PagingFlowFactory, and kind 3, wrapped in
        // ErrorConsumer, receives each emitted item.
        Observable pagingObservable = new PagingFlowFactory(new ShipmentListFunction(this, 7)).createFlow(ViewModelKt.getViewModelScope(this));
        ShipmentListFunction action = new ShipmentListFunction(this, 3);

        ErrorConsumer consumerWrapper = new ErrorConsumer(16, action);
        // ON_ERROR_MISSING is RxJava's handler for a subscriber with no error callback, so an
        // error from the flow goes to the global RxJavaPlugins handler, not to this view model.
        Consumer errorConsumer = Functions.ON_ERROR_MISSING;
        ConsumerPair subscription = new ConsumerPair(consumerWrapper, errorConsumer);
        pagingObservable.subscribe(subscription);
        this.disposables.add(subscription);
    }

    /** The list reached its end: the next page loads (retry asks the paging source again). */
    public final void loadNextPage() {
        // isLoading turns true before the retry event is emitted.
        isLoading.setValue(true);
        mutableRetry.setValue(new com.velsalia.mobile.core.utlis.Event<>(kotlin.Unit.INSTANCE));
    }

    /** The search text changed: the list is filtered by it, and the search field shows it. */
    public final void updateFilter(String text) {
        // Both get the same text; searchResult follows searchText.
        searchText.setValue(text);
        searchKeyword.setValue(text);
    }

    /** Saves the typed name, as a new shipment or onto the one opened for editing. */
    public final void saveShipment() {
        com.velsalia.mobile.core.appmodule.Param param = new com.velsalia.mobile.core.appmodule.Param();
        app.menu.ShipmentFormDomain form = this.shipmentForm.getValue();
        // The id is added only when isEditMode holds TRUE and a form is loaded. A null edit mode
        // counts as adding, and a form that is present while adding is ignored, so a new shipment
        // is saved.
        if (Boolean.TRUE.equals(this.isEditMode.getValue()) && form != null) {
            param.addLong("id", form.shipmentData.getId());
        }
        // The name is sent as typed; this method does not check whether it is blank.
        param.addString("name", this.shipmentName.getValue());
        // The response passes through validateResponse before threadIO. loadingFlag turns on at
        // subscribe and off in doFinally, which runs after success, after error or on disposal.
        io.reactivex.rxjava3.disposables.Disposable disposable = com.velsalia.mobile.core.utlis.extension.RxExtensionKt.threadIO(
                com.velsalia.mobile.core.appmodule.AccurateModule.INSTANCE.postRequest("/accurate/api/shipment/save.do", param, 120L)
                        .map(json -> com.velsalia.mobile.core.utlis.APIUtil.INSTANCE.validateResponse(json)))
                .doOnSubscribe(d -> this.loadingFlag.setValue(true))
                .doFinally(() -> this.loadingFlag.setValue(false))
                .subscribe(ok -> this.saveEvent.setValue(new com.velsalia.mobile.core.utlis.Event<>(kotlin.Unit.INSTANCE)),
                        error -> this.errorEvent.setValue(new com.velsalia.mobile.core.utlis.Event<>(String.valueOf(error.getMessage()))));
        this.disposables.add(disposable);
    }

    /** Shown while a delete runs (the loading state the list observes). */
    public final MutableLiveData<Boolean> mutableShowDialog;
    /** The outcome of a delete, for the list screen. */
    public final MutableLiveData<shipmentlist.ShipmentOutput> output = new MutableLiveData<>();

    /**
     * Emits BackToHome as a one-off event for the screen to navigate on.
     */
    public final void backToHomeScreen() {
        navigationEvent.setValue(new com.velsalia.mobile.core.utlis.Event<>(ShipmentNavigationEvent.BackToHome.INSTANCE));
    }
}
