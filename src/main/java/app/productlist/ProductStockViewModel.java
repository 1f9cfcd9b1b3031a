package app.productlist;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;

import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.company.model.ActiveMenu;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.paging.common.PagingResponse;

import app.dashboard2.ItemReceiveMapper;
import app.ui.base.FilterSelectionViewModel;
import common.GeneralHelper;
import kotlin.Unit;

import filter.horizontal.FilterModel;

import io.reactivex.rxjava3.core.Observable;

import livedata.LiveDataTransforms;

import pager.PagingStreamBuilder;
import pager.ResponsePagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * State for the product stock screen. Several fields are a second name for the same
 * MutableLiveData instance, such as categoryEntries and categoryEntriesLive, so a write through
 * one is seen through the other.
 */
public final class ProductStockViewModel extends FilterSelectionViewModel {

    public final PrivilegeModel categoryProductPrivilege;

    public final boolean isWarehouseModuleAllowed;
    public final MutableLiveData pendingSearch;

    public final MutableLiveData productEntries;
    public final MutableLiveData productEntriesLive;

    public final LiveData productListLive;
    public final PrivilegeModel unitMeasurePrivilege;

    public final MutableLiveData searchQuery;
    public final MutableLiveData selectedCategory;
    public final MutableLiveData selectedCategoryState;
    public final MutableLiveData<Event<OptionListState<FilterModel>>> sortOrder;
    public final MutableLiveData<Event<OptionListState<FilterModel>>> sortOrderLive;

    public final MutableLiveData<Event<PagingData<ProductListModel>>> stockItems;
    public final MutableLiveData<Event<PagingData<ProductListModel>>> stockItemsLive;
    public final MutableLiveData<Event<List<FilterModel>>> unitItems;
    public final MutableLiveData<Event<List<FilterModel>>> unitItemsLive;
    /** True while a page of the list loads (the swipe refresh indicator), false once it came or failed. */
    public final MutableLiveData showLoading;
    /** The search field's icon: the animated search glyph while the list loads, the plain one after. */
    public final MediatorLiveData<Drawable> searchIcon;
    /** The add button shows only for a user who may create products. */
    public final MutableLiveData<Boolean> addButtonVisible = new MutableLiveData<>(StaticData.INSTANCE.getCreateProduct());
    /** A pull to refresh on the list (the binding's swipe listener): the list reloads from its first page. */
    public final MutableLiveData<Event<Unit>> refreshEvent = new MutableLiveData<>();

    public GenericIdAndNameModel selectedWarehouse;
    public final MutableLiveData warehouseSelectedState;
    public final MediatorLiveData warehouseSelectedName;
    public final List productCategoryNames;
    public final ArrayList categoryList;
    public final MutableLiveData<Event<OptionListState<ProductWarehouseListModel>>> categoryEntries;
    public final MutableLiveData<Event<OptionListState<ProductWarehouseListModel>>> categoryEntriesLive;

    public final MutableLiveData<Event<OptionListState<FilterModel>>> dialogState;
    public final MutableLiveData<Event<OptionListState<FilterModel>>> dialogStateLive;

    public final MutableLiveData searchInput;

    public final MutableLiveData<Event<FilterListState>> filterList;
    public final MutableLiveData<Event<FilterListState>> filterListLive;

    /**
     * The paged stock list the screen submits to its adapter. Each page is the stock query of kind 1
     * of ProductStockCallback, which reads the warehouse, category and filter text as they stand.
     */
    public final Observable<PagingData<ProductListModel>> productStockList;
    private PagingSource<Integer, ProductListModel> currentSource;

    /**
     * The rows the list shows, in the order the user sees them: each loaded page adds its rows (a
     * first page starts the list over) and a drag moves a row (changeOrderList).
     */
    public final List<ProductListModel> shownItems = Collections.synchronizedList(new ArrayList<>());

    public ProductStockViewModel() {
        StaticData data = StaticData.INSTANCE;
        categoryProductPrivilege = data.getCategoryProductPrivilege();
        unitMeasurePrivilege = data.getUnitMeasurePrivilege();
        new MutableLiveData(true);
        searchQuery = new MutableLiveData("");
        ActiveMenu activeMenu = data.getActiveMenu();
        boolean warehouseAllowed = false;
        // The warehouse module counts as allowed only when the active menu enables warehouse and
        // the warehouse privilege allows the module. A missing menu, flag or privilege counts as
        // false.
        if (PrimitiveExtensionsKt.orFalse(activeMenu != null ? activeMenu.getWarehouse() : null)) {
            PrivilegeModel warehouse = data.getWarehouse();
            warehouseAllowed = PrimitiveExtensionsKt.orFalse(
                    warehouse != null ? Boolean.valueOf(warehouse.isAllowModule()) : null);
        }
        isWarehouseModuleAllowed = warehouseAllowed;
        showLoading = new MutableLiveData(true);
        searchIcon = LiveDataTransforms.map(showLoading, loading -> GeneralHelper.INSTANCE.getCompatDrawable(
                Boolean.TRUE.equals(loading) ? R.drawable.ic_search_animate : R.drawable.ic_search));
        refreshEvent.observeForever(event -> {
            if (event.getContentIfNotHandled() == null) return;
            showLoading.setValue(true);
            if (currentSource != null) currentSource.invalidate();
        });
        MutableLiveData tmp = new MutableLiveData(true);
        warehouseSelectedState = new MutableLiveData(data.getWarehouseSelected());
        warehouseSelectedName = LiveDataTransforms.map(warehouseSelectedState, new ItemReceiveMapper(21));
        // Nearly every field starts null. The getDefault value of this model is sent with each
        // stock query.
        selectedWarehouse = new GenericIdAndNameModel(0L, "", null, "", "", "", "", null, Boolean.FALSE, "", "", "", 0L, null, "", "");
        productCategoryNames = ArraysKt.asList(new String[]{"VARIANT", "MODIFIER", "PRODUCTION_COST", "PROJECT_COST", "JOB_FORMULA"});
        // The categories as the list's filter tabs (the binding and the stock query read them as
        // FilterModel), none selected.
        ArrayList tmpList = new ArrayList();
        for (GenericIdAndNameModel category : data.getProductCategoryList()) {
            tmpList.add(new FilterModel(category.getId() == null ? 0L : category.getId(), category.getName(), false));
        }
        // Only the first category's name is replaced, with a localized string; the rest keep their
        // names from StaticData.
        if (!tmpList.isEmpty()) {
            ((FilterModel)tmpList.get(0)).name = AppModuleKt.app().getContextLanguage().getString(2132018614);
        }
        categoryList = tmpList;
        // get(0) throws on an empty category list, so construction needs at least one category.
        // The isEmpty check above guards only the rename.
        selectedCategoryState = new MutableLiveData(tmpList.get(0));
        // Both names refer to one instance, so ProductStockCallback reads the same selection the
        // screen writes.
        selectedCategory = selectedCategoryState;
        categoryEntries = new MutableLiveData();
        categoryEntriesLive = categoryEntries;
        // The warehouse drop-down: the database's warehouses, the one whose stock is listed chosen.
        categoryEntries.setValue(new Event<>(new OptionListState<ProductWarehouseListModel>(
                AppModuleKt.app().getContextLanguage().getString(R.string.warehouse), data.getProductWarehouseListWithoutAll(),
                (ProductWarehouseListModel) warehouseSelectedState.getValue(), null)));
        productEntries = new MutableLiveData();
        productEntriesLive = productEntries;
        pendingSearch = new MutableLiveData();
        unitItems = new MutableLiveData();
        unitItemsLive = unitItems;
        filterList = new MutableLiveData();
        filterListLive = filterList;
        sortOrder = new MutableLiveData();
        sortOrderLive = sortOrder;
        stockItems = new MutableLiveData();
        stockItemsLive = stockItems;
        dialogState = new MutableLiveData();
        dialogStateLive = dialogState;
        // productListLive is derived from tmp through kind 0 of ProductStockCallback.
        productListLive = LiveDataTransforms.map(tmp, new ProductStockCallback(this, 0));
        // Stock queries read this text, which starts as an empty string.
        searchInput = new MutableLiveData("");
        ProductStockCallback pageQuery = new ProductStockCallback(this, 1);
        productStockList = new PagingStreamBuilder<ProductListModel>(() -> {
            currentSource = new ResponsePagingSource<ProductListModel>(page ->
                    ((Observable<PagingResponse<ProductListModel>>) pageQuery.invoke(page)).firstOrError()
                            .doOnSuccess(response -> {
                                if (page == 1) shownItems.clear();
                                shownItems.addAll(response.data);
                            })
                            .doFinally(() -> showLoading.postValue(false)));
            return currentSource;
        }).build(ViewModelKt.getViewModelScope(this));
    }

    /**
     * The search text the stock query filters by; the list reloads from its first page. The search
     * field's two-way binding may have written the text already, so an equal text reloads too.
     */
    public final void setFilterText(String text) {
        searchInput.setValue(text);
        showLoading.setValue(true);
        if (currentSource != null) currentSource.invalidate();
    }

    /**
     * A tapped category tab: its category becomes the selected one and the list reloads from its
     * first page.
     */
    public final void onTapItem(int position) {
        if (position < 0 || position >= categoryList.size()) return;
        selectedCategoryState.setValue(categoryList.get(position));
        showLoading.setValue(true);
        if (currentSource != null) currentSource.invalidate();
    }

    /**
     * A row dragged from positionStart to positionEnd (the list's adapter shows the move): the
     * shown rows take the same order. direction ("UP" or "DOWN") follows from the two positions.
     */
    public final void changeOrderList(int positionStart, int positionEnd, String direction) {
        synchronized (shownItems) {
            if (positionStart < 0 || positionStart >= shownItems.size()
                    || positionEnd < 0 || positionEnd >= shownItems.size()) return;
            shownItems.add(positionEnd, shownItems.remove(positionStart));
        }
    }

    /**
     * The warehouse the stock is listed for, picked in the screen's drop selector. The list reloads
     * from its first page.
     */
    public final void setSelectedWarehouse(ProductWarehouseListModel warehouse) {
        warehouseSelectedState.setValue(warehouse);
        showLoading.setValue(true);
        if (currentSource != null) currentSource.invalidate();
    }

    /** The branch the stock list is filtered by, as the list's branch observer sets it. */
    public GenericIdAndNameModel selectedBranch;
}
