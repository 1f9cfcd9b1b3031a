/*
 * Holds the product unit screen state as LiveData and runs its repository calls. The paged list
 * reads unitSearchInput for each page. saveUnit and deleteUnit start Rx chains whose
 * ProductUnitViewModelHandler callbacks raise loading and then report success or failure through
 * the event fields, and loading is cleared at the end of each chain. Several fields are a second
 * name for the same LiveData object, so a write through one name reaches observers of the other.
 * Subscriptions go into the inherited disposables.
 */
package app.productunit2;

import androidx.lifecycle.MutableLiveData;

import app.dispatch11.ValueForwarder;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import belbelor.EmptyPageParamModel;
import observers.ConsumerPair;
import operators.ChainedSource;
import operators.CostRetryObservable;

public final class ProductUnitViewModel extends FilterSelectionViewModel {
    /**
     * Read once from StaticData when the view model is created.
     */
    public final PrivilegeModel unitMeasurePrivilege = StaticData.INSTANCE.getUnitMeasurePrivilege();
    public final MutableLiveData<Boolean> unitEvents = new MutableLiveData<>();
    public final MutableLiveData unitListTitle = new MutableLiveData("Daftar Satuan");
    /**
     * Also set by ProductUnitDialogHandler from the name field: true while the entered text is not
     * blank.
     */
    public final MutableLiveData isLoading = new MutableLiveData(false);
    /**
     * Sent by saveUnit and echoed by the save success handler; both treat null as empty.
     */
    public final MutableLiveData<String> unitNameInput = new MutableLiveData<>("");
    public final MutableLiveData unitSearchInput = new MutableLiveData("");
    public final MutableLiveData<Event<kotlin.Unit>> unitsSavedSource = new MutableLiveData<>();
    /**
     * Same object as unitsSavedSource, not a copy; the other paired fields below work the same
     * way.
     */
    public final MutableLiveData<Event<kotlin.Unit>> unitsSaved = unitsSavedSource;
    public final MutableLiveData unitDeleted = new MutableLiveData();
    public final MutableLiveData unitsDeleted = unitDeleted;
    /**
     * Receives the unit chosen in the list from ProductUnitActivityHandler.
     */
    public final MutableLiveData<Event<Object>> unitListSource = new MutableLiveData();
    public final MutableLiveData<Event<Object>> unitList = unitListSource;
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData errorMessages = errorMessage;
    public final MutableLiveData<Event<Throwable>> deleteErrorMessage = new MutableLiveData<>();
    public final MutableLiveData<Event<Throwable>> deleteErrorMessages = deleteErrorMessage;
    public final MutableLiveData infoMessage = new MutableLiveData();
    public final MutableLiveData infoMessages = infoMessage;
    /**
     * Written only by postLoading.
     */
    public final MutableLiveData<Event<Boolean>> loadingEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> loadingEvents = loadingEvent;
    public final MutableLiveData showMessage = new MutableLiveData();
    public final MutableLiveData showMessages = showMessage;

    /**
     * One page of the unit list for the screen's paged stream, filtered by the search input (an
     * empty input lists every unit).
     */
    public final Single unitPagingSource(int page) {
        String keyword = (String) this.unitSearchInput.getValue();
        return ProductUnitRepository.INSTANCE.getList(new EmptyPageParamModel(keyword != null ? keyword : "", null, null, 6), page);
    }

    public final void postLoading(boolean isLoading) {
        // setValue requires the main thread, so postLoading and the chain callbacks that call it
        // must run there.
        this.loadingEvent.setValue(new Event<>(isLoading));
    }

    /**
     * The repository gets the name input first, then the unitName argument, then the id.
     */
    public final void saveUnit(long id, String unitName) {
        ProductUnitRepository productUnitRepository = ProductUnitRepository.INSTANCE;
        String str = (String) this.unitNameInput.getValue();
        if (str == null) {
            str = "";
        }
        Observable observableSaveProductUnit = productUnitRepository.saveProductUnit(str, unitName, id).toObservable();
        ProductUnitViewModelHandler productUnitViewModelHandler = new ProductUnitViewModelHandler(this, 4);
        ValueForwarder valueForwarder = new ValueForwarder(21, productUnitViewModelHandler);
        // Case 4 posts loading true, and ProductUnitHideLoadingAction case 1 posts false when the
        // chain ends.
        Observable observableChained = new ChainedSource(new CostRetryObservable(observableSaveProductUnit, valueForwarder), new ProductUnitHideLoadingAction(this, 1), 0);
        ProductUnitViewModelHandler productUnitViewModelHandler2 = new ProductUnitViewModelHandler(this, 5);
        ValueForwarder valueForwarder2 = new ValueForwarder(22, productUnitViewModelHandler2);
        ProductUnitViewModelHandler productUnitViewModelHandler3 = new ProductUnitViewModelHandler(this, 6);
        ValueForwarder valueForwarder3 = new ValueForwarder(23, productUnitViewModelHandler3);
        // Success posts the name input to showMessage (case 5); failure goes to errorMessage (case
        // 6).
        ConsumerPair consumerPair = new ConsumerPair(valueForwarder2, valueForwarder3);
        observableChained.subscribe(consumerPair);
        // Registered so that clearing disposables drops a save still in flight.
        disposables.add(consumerPair);
    }

    /**
     * Deletes the unit: loading shows while the request runs, a success goes to infoMessage (the
     * sheet closes) and a failure to deleteErrorMessage.
     */
    public final void deleteUnit(long id) {
        ProductUnitViewModelHandler onStarted = new ProductUnitViewModelHandler(this, 0);
        ProductUnitViewModelHandler onDeleted = new ProductUnitViewModelHandler(this, 1);
        ProductUnitViewModelHandler onFailed = new ProductUnitViewModelHandler(this, 2);
        // doFinally hides loading after success, failure or disposal alike; the method references
        // adapt the handlers to Rx callbacks.
        disposables.add(ProductUnitRepository.INSTANCE.deleteProductUnit(id)
                .doOnSubscribe(onStarted::invoke)
                .doFinally(() -> postLoading(false))
                .subscribe(onDeleted::invoke, onFailed::invoke));
    }
}
