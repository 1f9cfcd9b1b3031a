package app.mirevan;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import app.parcel.util.ParcelListReader;

import app.ralraren.RalraRenRepository;
import app.correction.uimodel.CorrectionListUiModel;
import app.paging.loadstate.PagingFlowFactory;

import androidx.paging.PagingData;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;
import kotlin.Unit;

import app.correction.uimodel.CorrectionNavigationModel;

import livedata.LiveDataTransforms;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import model.ProductPriceModel;

import ralraren.MappingDispatchLambda;

import binding.TextBindingAdapter;

/**
 * Each xxxData field is the same object as its twin, so a value set on one is seen by observers of
 * both.
 */
public final class RalraRenViewModel extends FilterSelectionViewModel {

    public final RalraRenRepository repository;
    /**
     * The query starts as an empty string, not null.
     */
    public final MutableLiveData searchQuery = new MutableLiveData("");
    public final List productWarehouseList;
    public final MutableLiveData listState;
    public final MutableLiveData listStateData;
    public final MutableLiveData progressState;
    public final MutableLiveData errorState;
    public final MutableLiveData errorStateData;
    public final MutableLiveData infoState;
    public final MutableLiveData infoStateData;
    public final MutableLiveData messageEvent;
    public final MutableLiveData messageEventData;
    public final MutableLiveData filterState;
    public final MutableLiveData actionEvent;
    public final MutableLiveData actionEventData;
    public final MutableLiveData selectedWarehouse;
    public final MutableLiveData refreshState;
    /** The list's search keyword; the list screen pages again with it each time it is set. */
    public final MutableLiveData<String> keyword = new MutableLiveData<>("");
    public final MutableLiveData branchSelected;
    public final MediatorLiveData selectedBranchName;

    /** True while the list's first page loads (the shimmer and the pull-to-refresh follow it). */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /** The screen's title. */
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /** The correction row the speed dial's actions apply to; none until a row is tapped. */
    public CorrectionListUiModel selectedItem;
    public final MutableLiveData<Event<Boolean>> flagEnableFilter = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> flagEnableSearch = new MutableLiveData<>();
    /** Opens the scanner input for (branch id, warehouse id). */
    public final MutableLiveData<Event<Pair<Long, Long>>> showInputScreenEvent = new MutableLiveData<>();
    /** Opens the detail of the correction with this id. */
    public final MutableLiveData<Event<Long>> showViewDetailScreenEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showDeleteDialogEvent = new MutableLiveData<>();
    /** The keyword picked from the search's suggestions; the list goes back to its first row. */
    public final MutableLiveData<String> successSelectedAutoComplete = new MutableLiveData<>();
    /** The keyword the pages are asked with; applyKeyword sets it before the list reloads. */
    public String appliedKeyword = "";
    /** The corrections page by page, for the applied keyword and the selected branch. */
    public final Observable<PagingData<CorrectionListUiModel>> pagedData;

    public RalraRenViewModel(RalraRenRepository repository) {
        this.repository = repository;
        StaticData data = StaticData.INSTANCE;
        // Read from StaticData once, at construction; suspended warehouses are left out.
        this.productWarehouseList = data.getProductWarehouseListWithoutSuspended();
        MutableLiveData listLiveData = new MutableLiveData();
        this.listState = listLiveData;
        this.listStateData = listLiveData;
        this.progressState = new MutableLiveData();
        MutableLiveData errorLiveData = new MutableLiveData();
        this.errorState = errorLiveData;
        this.errorStateData = errorLiveData;
        MutableLiveData infoLiveData = new MutableLiveData();
        this.infoState = infoLiveData;
        this.infoStateData = infoLiveData;
        MutableLiveData messageLiveData = new MutableLiveData();
        this.messageEvent = messageLiveData;
        this.messageEventData = messageLiveData;
        this.filterState = ParcelListReader.create();
        MutableLiveData actionLiveData = new MutableLiveData();
        this.actionEvent = actionLiveData;
        this.actionEventData = actionLiveData;
        this.selectedWarehouse = ParcelListReader.create();
        this.refreshState = new MutableLiveData();
        // The initial branch comes from StaticData at construction.
        this.branchSelected = new MutableLiveData(data.getBranchSelected());
        this.selectedBranchName = LiveDataTransforms.map(this.branchSelected, new MappingDispatchLambda(2));
        Observable pages = new PagingFlowFactory(page -> RalraRenListPagesKt.loadCorrectionPage(this, (Integer) page)).createFlow(ViewModelKt.getViewModelScope(this));
        this.pagedData = pages;
    }

    public final void selectItem(CorrectionListUiModel item) {
        this.selectedItem = item;
    }

    /** A keyword typed or picked in the search: the list pages again with it. */
    public final void searchAutoComplete(String text) {
        this.keyword.setValue(text);
        this.successSelectedAutoComplete.setValue(text);
    }

    public final void applyKeyword(String text) {
        this.appliedKeyword = text == null ? "" : text;
    }

    /** The speed dial's detail action opens the tapped correction. */
    public final void onDetailSelected() {
        if (this.selectedItem != null) {
            this.showViewDetailScreenEvent.setValue(new Event<>(PrimitiveExtensionsKt.orZero(this.selectedItem.header.id)));
        }
    }

    /** The speed dial's main button: the scanner input for the selected branch and warehouse. */
    public final void onAddSelected() {
        BranchSelectionModel branch = (BranchSelectionModel) this.branchSelected.getValue();
        ProductPriceModel warehouse = (ProductPriceModel) this.selectedWarehouse.getValue();
        this.showInputScreenEvent.setValue(new Event<>(new Pair<>(
                PrimitiveExtensionsKt.orZero(branch != null ? branch.getId() : null),
                PrimitiveExtensionsKt.orZero(warehouse != null ? warehouse.id : null))));
    }

    /** The speed dial's delete action asks first. */
    public final void onDeleteSelected() {
        if (this.selectedItem != null) {
            this.showDeleteDialogEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    /** Reloads the list with the current keyword (pull-to-refresh, and after a save or delete). */
    public final void refreshProduct() {
        this.keyword.setValue(this.keyword.getValue());
    }

    // A set bit in mask replaces the matching argument with null.
    public static void showMessage(RalraRenViewModel ralraRenViewModel, String title, String message, int mask) {
        // Example: mask 2 keeps the title and sends a null message; mask 3 nulls both.
        ralraRenViewModel.messageEvent.setValue(new Event<>(new CorrectionNavigationModel((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message)));
    }

    /**
     * Builds fresh price models and repoints the selection at the new instance with the same id.
     */
    public final List<ProductPriceModel> getWarehouseItems() {
        ProductPriceModel productPriceModel = (ProductPriceModel) this.selectedWarehouse.getValue();
        // With no selection, the id passed to orZero is null.
        long jOrZero = PrimitiveExtensionsKt.orZero(productPriceModel != null ? productPriceModel.id : null);
        List list = this.productWarehouseList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each warehouse is converted with a zero price.
            arrayList.add(TextBindingAdapter.toPriceModel((ProductWarehouseListModel) it.next(), BigDecimal.ZERO));
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ProductPriceModel productPriceModel2 = (ProductPriceModel) it2.next();
            Long id2 = productPriceModel2.id;
            // If several ids match, the last match is kept; if none match, the selection is left
            // unchanged.
            if (id2 != null && id2.longValue() == jOrZero) {
                this.selectedWarehouse.setValue(productPriceModel2);
            }
        }
        // The list holds one model per warehouse, in the same order.
        return arrayList;
    }
}
