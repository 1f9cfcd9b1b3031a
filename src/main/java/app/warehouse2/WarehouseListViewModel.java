package app.warehouse2;

import androidx.lifecycle.MutableLiveData;

import app.reference.WarehouseListRepository;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import warehouse.ui.WarehouseState;

/**
 * Each underscored LiveData is paired with a public field that holds the same instance.
 */
public final class WarehouseListViewModel extends FilterSelectionViewModel {
    public final WarehouseListRepository repository;
    public final MutableLiveData keyword;
    public final MutableLiveData isLoading;
    public final MutableLiveData message;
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

    public WarehouseListViewModel(WarehouseListRepository warehouseListRepository) {
        this.repository = warehouseListRepository;
        // keyword and message start as empty strings, so observers never get null first.
        keyword = new MutableLiveData("");
        Boolean initialFalse = Boolean.FALSE;
        isLoading = new MutableLiveData(initialFalse);
        message = new MutableLiveData("");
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
