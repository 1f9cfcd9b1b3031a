/*
 * Holds the state of the product selection step of a product transfer: the transfer in progress,
 * the scanned item, the warehouse or category choice, paging and loading flags, and error
 * channels. buildFilter turns that state into the filter for every product query, both
 * loadAllProduct here and ProductSearchCallback's page loader. addProduct appends to the transfer
 * and raises productAdded. productWarehouse must hold a source warehouse before any query, because
 * buildFilter requires one.
 */
package app.syverix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductAndWarehouseModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaFilterModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

import app.ui.base.FilterSelectionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SelectProductViewModel extends FilterSelectionViewModel {
    /**
     * Plain mutable state rather than LiveData. When it is set, buildFilter searches by its item's
     * UPC number, and ProductSearchCallback matches results against its item id.
     */
    public ProductScanResultModel scanResult;
    public final MutableLiveData<ProductAndWarehouseModel> productWarehouse;
    public final MutableLiveData<ProductListLookupModel> selectedProduct;
    public final MutableLiveData<GenericIdAndNameModel> selectedWarehouse;
    public final MutableLiveData<Boolean> isRefreshing;
    public final MutableLiveData<Boolean> searchingFlag;
    public final MutableLiveData<Boolean> scanInProgress;
    public final MutableLiveData<Throwable> errorLive;
    public final MutableLiveData<Boolean> productAdded;
    /**
     * pagingData is the same object as pagingDataSource, just as productAndWarehouse is the same
     * object as productWarehouse.
     */
    public final MutableLiveData pagingDataSource;
    public final MutableLiveData pagingData;
    /** The same object as productWarehouse: the transfer's warehouses and picked products. */
    public final MutableLiveData<ProductAndWarehouseModel> productAndWarehouse;
    /** Set once a product was added with "add more"; leaving then reports it. */
    public final MutableLiveData<Boolean> isAddMore = new MutableLiveData<>(Boolean.FALSE);
    /** The products of the source warehouse for the chosen category and scan. */
    public final MutableLiveData<List<ProductListLookupModel>> productList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Event<String>> errorMessageEvent = new MutableLiveData<>();

    public SelectProductViewModel() {
        ProductAndWarehouseModel productWarehouse = new ProductAndWarehouseModel();
        this.productWarehouse = new MutableLiveData<>(productWarehouse);
        this.selectedProduct = new MutableLiveData<>();
        // The starting choice has id 0 and the name "Semua"; buildFilter sends that 0 as the
        // selected id.
        this.selectedWarehouse = new MutableLiveData<>(new GenericIdAndNameModel(0L, "Semua", null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""));
        Boolean bool = Boolean.FALSE;
        this.isRefreshing = new MutableLiveData<>(bool);
        this.searchingFlag = new MutableLiveData<>(bool);
        this.scanInProgress = new MutableLiveData<>(bool);
        this.errorLive = new MutableLiveData<>();
        this.productAdded = new MutableLiveData<>(bool);
        this.pagingDataSource = new MutableLiveData();
        this.pagingData = this.pagingDataSource;
        this.productAndWarehouse = this.productWarehouse;
    }

    /**
     * The product categories (kept in StaticData for the filter row); the screen loads the products
     * once they arrive. A failed load is reported, and the categories already kept stand.
     */
    public final Observable<List<GenericIdAndNameModel>> loadInitialData() {
        // The page's data replaces StaticData's categories, and the stream then emits StaticData's
        // list. onErrorReturn turns any failure, including one in this map step, into an emission
        // of that stored list, so subscribers never get an error signal.
        return ProductCategoryRepository.INSTANCE.getProductCategoryList().map(page -> {
            StaticData.INSTANCE.setProductCategory(page.data);
            return StaticData.INSTANCE.getProductCategoryList();
        }).onErrorReturn(error -> {
            // String.valueOf turns a null message into the text "null" rather than failing.
            errorMessageEvent.setValue(new Event<>(String.valueOf(error.getMessage())));
            return StaticData.INSTANCE.getProductCategoryList();
        });
    }

    /** Loads the products for the current filter (buildFilter: warehouse, category, scanned code). */
    public final void loadAllProduct() {
        isLoading.setValue(Boolean.TRUE);
        // Only page 1 is requested here, and the subscription is kept in the inherited disposables
        // collection.
        disposables.add(RxExtensionKt.threadIO(BribeTiaRepository.INSTANCE.getProductList(buildFilter(), 1)).subscribe(
                page -> {
                    // Both outcomes clear isLoading first, so the flag does not stay raised after
                    // the request ends.
                    isLoading.setValue(Boolean.FALSE);
                    productList.setValue(page.getData());
                },
                error -> {
                    isLoading.setValue(Boolean.FALSE);
                    errorMessageEvent.setValue(new Event<>(String.valueOf(error.getMessage())));
                }));
    }

    /** The category picked in the filter row (none: all), then the products load again. */
    public final void filterWithCategory(Long categoryId) {
        // A null category becomes id 0, the same id the starting selection uses. The id is stored
        // in selectedWarehouse, whose id buildFilter sends as the filter's second value.
        this.selectedWarehouse.setValue(new GenericIdAndNameModel(categoryId == null ? 0L : categoryId, "", null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""));
        loadAllProduct();
    }

    /**
     * When scanInProgress is true, selectedProduct must be set and have a non-null UPC number, or
     * checkNotNull throws before anything is added.
     */
    public final void addProduct(BribeTiaProductModel bribeTiaProductModel) {
        Intrinsics.checkNotNullParameter(bribeTiaProductModel, "product");
        // remember the scanned product in the search history
        if (RxExtensionKt.getBoolean(this.scanInProgress)) {
            SearchUtil searchUtil = new SearchUtil();
            LiveData<ProductListLookupModel> selected = this.selectedProduct;
            ProductListLookupModel selectedValue = selected.getValue();
            Intrinsics.checkNotNull(selectedValue);
            // Stores the selected product's id and UPC number under two preference keys through
            // SearchUtil.setTripleListPreference.
            searchUtil.setTripleListPreference(String.valueOf(selectedValue.getId()), "LAST_PRODUCT_TRANSFER_SELECTED_ID");
            SearchUtil searchHistory = new SearchUtil();
            ProductListLookupModel searchedValue = selected.getValue();
            Intrinsics.checkNotNull(searchedValue);
            String upcNo = searchedValue.getUpcNo();
            Intrinsics.checkNotNull(upcNo);
            searchHistory.setTripleListPreference(upcNo, "LAST_PRODUCT_TRANSFER_SEARCH");
        }
        ProductAndWarehouseModel productAndWarehouse = this.productWarehouse.getValue();
        Intrinsics.checkNotNull(productAndWarehouse);
        // The list is changed in place and productWarehouse is not set again, so its observers are
        // not notified; productAdded turning true is the signal instead. No duplicate check is
        // made, so adding the same product twice leaves two entries.
        ArrayList<BribeTiaProductModel> productList = productAndWarehouse.getProductList();
        Intrinsics.checkNotNull(productList);
        productList.add(bribeTiaProductModel);
        this.productAdded.setValue(Boolean.TRUE);
    }

    /**
     * Builds the filter from four values in order: source warehouse id, selected id, scanned UPC
     * number ("" without a scan) and the transfer's effective date. Example: source warehouse 5
     * with the starting selection and a scan with UPC U gives (5, 0, U, effective date). It throws
     * if productWarehouse, its source warehouse or a set scan's item is null. If selectedWarehouse
     * has no value, the selected id is null.
     */
    public final BribeTiaFilterModel buildFilter() {
        String str;
        ProductScanResultModel productScanResultModel = this.scanResult;
        if (productScanResultModel == null) {
            str = "";
        } else {
            ProductScanResultModel.Item item = productScanResultModel.getItem();
            Intrinsics.checkNotNull(item);
            str = item.getUpcNo();
        }
        LiveData<ProductAndWarehouseModel> productWarehouse = this.productWarehouse;
        ProductAndWarehouseModel productAndWarehouse = productWarehouse.getValue();
        Intrinsics.checkNotNull(productAndWarehouse);
        ProductWarehouseListModel fromWarehouseModel = productAndWarehouse.getFromWarehouseModel();
        Intrinsics.checkNotNull(fromWarehouseModel);
        Long fromWarehouseId = fromWarehouseModel.id;
        GenericIdAndNameModel warehouse = this.selectedWarehouse.getValue();
        Long selectedId = warehouse != null ? warehouse.getId() : null;
        ProductAndWarehouseModel current = productWarehouse.getValue();
        LocalDate effectiveDate = current != null ? current.getEffectiveDate() : null;
        return new BribeTiaFilterModel(fromWarehouseId, selectedId, str, effectiveDate);
    }
}
