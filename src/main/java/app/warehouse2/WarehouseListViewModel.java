package app.warehouse2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.reference.WarehouseListRepository;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.canvasser.repository.generic.model.WarehouseAddress;
import com.velsalia.mobile.paging.common.PagingResponse;

import belbelor.EmptyPageParamModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

import kotlin.Unit;

import warehouse.ui.ProductWarehouseListUiModel;
import warehouse.ui.WarehouseAddressUi;

import warehouse.ui.WarehouseState;

/**
 * Each underscored LiveData is paired with a public field that holds the same instance.
 */
public final class WarehouseListViewModel extends FilterSelectionViewModel {
    public final WarehouseListRepository repository;
    public final MutableLiveData keyword;
    public final MutableLiveData isLoading;
    public final MutableLiveData<Event<WarehouseState>> message;
    public final CompositeDisposable disposables;
    public GenericIdAndNameModel selectedFilter;
    public final MutableLiveData _addWarehouseEvent;
    public final MutableLiveData addWarehouseEvent;
    public final MutableLiveData _showErrorEvent;
    public final MutableLiveData showErrorEvent;
    public final MutableLiveData _selectWarehouseEvent;
    public final MutableLiveData selectWarehouseEvent;
    public final MutableLiveData _refreshEvent;
    public final MutableLiveData refreshEvent;
    public final MutableLiveData _searchEvent;
    public final MutableLiveData searchEvent;
    public final MutableLiveData pageState;
    public final MutableLiveData _stateEvent;
    public final MutableLiveData stateEvent;
    /** The app bar title that the layout binds. */
    public final MutableLiveData<String> title = new MutableLiveData<>("");
    /** The inline search's text (the layout shows it, the search writes it back): keyword itself. */
    public final MutableLiveData search;
    public final MutableLiveData searchQuery;
    /** A page load running (true) or over (false); the layout shows the shimmer while true. */
    public final MutableLiveData<Event<Boolean>> loading = new MutableLiveData<>();
    /** The layout's swipe-to-refresh. */
    public final MutableLiveData<Event<Unit>> actionEvent = new MutableLiveData<>();
    /** Set by the screen after a child screen saved or deleted a warehouse. */
    public final MutableLiveData<Event<Unit>> reloadEvent = new MutableLiveData<>();
    /** Whether a picked warehouse goes back to the calling screen instead of opening its detail. */
    public final MutableLiveData<Boolean> selectionMode = new MutableLiveData<>(Boolean.FALSE);
    /** Where the screen goes next; a swipe or a reload set by the screen refreshes the list. */
    public final MediatorLiveData<Event<WarehouseListNavigation>> navigation = new MediatorLiveData<>();
    /** A fragment result that the screen hands on (request key and bundle). */
    public final MutableLiveData<Event<WarehouseFragmentResult>> fragmentResult = new MutableLiveData<>();
    /** A result that came back through the screen's router (request code and value). */
    public final MutableLiveData<Event<WarehouseRouterResult>> dialogResultLiveData = new MutableLiveData<>();

    public WarehouseListViewModel(WarehouseListRepository warehouseListRepository) {
        this.repository = warehouseListRepository;
        // keyword and message start as empty strings, so observers never get null first.
        keyword = new MutableLiveData("");
        Boolean initialFalse = Boolean.FALSE;
        isLoading = new MutableLiveData(initialFalse);
        message = new MutableLiveData();
        disposables = new CompositeDisposable();
        new MutableLiveData(initialFalse);
        // selectedFilter starts non-null. The default branch of WarehouseListHandler replaces it.
        selectedFilter = new GenericIdAndNameModel(0L, "", null, "", "", "", "", null, initialFalse, "", "", "", 0L, null,
                "", "");
        _addWarehouseEvent = new MutableLiveData();
        // Same object, not a copy. A value set through either field reaches the same observers.
        addWarehouseEvent = _addWarehouseEvent;
        _showErrorEvent = new MutableLiveData();
        showErrorEvent = _showErrorEvent;
        _selectWarehouseEvent = new MutableLiveData();
        selectWarehouseEvent = _selectWarehouseEvent;
        _refreshEvent = new MutableLiveData();
        refreshEvent = _refreshEvent;
        _searchEvent = new MutableLiveData();
        searchEvent = _searchEvent;
        pageState = new MutableLiveData();
        _stateEvent = new MutableLiveData();
        stateEvent = _stateEvent;
        search = keyword;
        searchQuery = keyword;
        navigation.addSource(actionEvent, event -> navigation.setValue(new Event<>(WarehouseListNavigation.Reload.INSTANCE)));
        navigation.addSource(reloadEvent, event -> navigation.setValue(new Event<>(WarehouseListNavigation.Reload.INSTANCE)));
    }

    /** Opened from the product stock input (pick a warehouse) or as the warehouse list. */
    public final void start(boolean fromProductStockInput) {
        selectionMode.setValue(fromProductStockInput);
    }

    /**
     * One page of warehouses for the list's keyword; a picker lists only warehouses that are not
     * suspended. The answer's rows become the list's rows, its paging stays.
     */
    public final Observable<PagingResponse<ProductWarehouseListUiModel>> createPagingSource(int page) {
        String query = keyword.getValue() == null ? "" : (String) keyword.getValue();
        Boolean suspended = Boolean.TRUE.equals(selectionMode.getValue()) ? Boolean.FALSE : null;
        loading.postValue(new Event<>(Boolean.TRUE));
        return ((Observable<?>) repository.fetchWarehouses(new EmptyPageParamModel(query, null, suspended, 2), page))
                .map(answer -> {
                    PagingResponse<?> response = (PagingResponse<?>) answer;
                    ArrayList<ProductWarehouseListUiModel> rows = new ArrayList<>();
                    for (Object item : response.data) {
                        rows.add(toUi((ProductWarehouseListModel) item));
                    }
                    return PagingResponse.Companion.withData(response, rows);
                })
                .doFinally(() -> loading.postValue(new Event<>(Boolean.FALSE)));
    }

    private static ProductWarehouseListUiModel toUi(ProductWarehouseListModel model) {
        WarehouseAddress address = model.getAddress();
        WarehouseAddressUi addressUi = address == null ? null : new WarehouseAddressUi(address.getId(), address.getAddress(),
                address.getStreet(), address.getCity(), address.getZipCode(), address.getProvince(), address.getCountry(),
                address.getConcatFullAddress());
        return new ProductWarehouseListUiModel(model.id, model.name, model.suspended, model.getScrapWarehouse(), addressUi);
    }

    /** A new keyword lists from its first page. */
    public final void search(String query) {
        if (query.equals(keyword.getValue())) {
            return;
        }
        keyword.setValue(query);
        navigation.setValue(new Event<>(WarehouseListNavigation.Reload.INSTANCE));
    }

    public final void clearQuery() {
        search("");
    }

    /** The retry of the list's footer: the failed page is asked again. */
    public final void loadMore() {
        navigation.setValue(new Event<>(WarehouseListNavigation.Retry.INSTANCE));
    }

    /** The app bar's retry after a failed load: the list loads again from its first page. */
    public final void refresh() {
        navigation.setValue(new Event<>(WarehouseListNavigation.Reload.INSTANCE));
    }

    public final void onWarehouseClicked(ProductWarehouseListUiModel warehouse) {
        _selectWarehouseEvent.setValue(new Event<>(warehouse));
        navigation.setValue(new Event<>(new WarehouseListNavigation.Open(warehouse)));
    }

    public final void onAddWarehouseStarted() {
        _addWarehouseEvent.setValue(new Event<>(Unit.INSTANCE));
        navigation.setValue(new Event<>(WarehouseListNavigation.Add.INSTANCE));
    }

    // Bit 1 of defaultsMask drops the primary name, bit 2 the secondary name.
    public static void showState(WarehouseListViewModel warehouseListViewModel, String primaryName, String secondaryName, int defaultsMask) {
        // For example, mask 1 with names "A" and "B" gives WarehouseState(null, "B"). Mask 3 gives
        // both null, and the sheet then shows the second set with empty text.
        String first = (defaultsMask & 1) != 0 ? null : primaryName;
        String second = (defaultsMask & 2) != 0 ? null : secondaryName;
        warehouseListViewModel._stateEvent.setValue(new Event<>(new WarehouseState(first, second)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing after super cancels pending subscriptions, so none deliver into a cleared view
        // model.
        disposables.dispose();
    }
}
