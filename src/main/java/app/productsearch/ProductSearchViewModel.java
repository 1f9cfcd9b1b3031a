/*
 * Holds the product search screen's state as LiveData and keeps its search history. saveLastSearch
 * writes the query and the chosen product id to two preference lists through SearchUtil, and
 * restoreLastSearch reads them back only while the query is blank. Scan pages arrive through
 * onScanProductLoaded, which matches the scanned code against the page and sets selectedProduct or
 * errorEvent. The Function1 helpers in this package write to these same fields, so the view model
 * is shared state for the activity and its callbacks.
 */
package app.productsearch;

import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.alpha.bribetia.input.search.ProductSearchBribeTiaActivity;
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductAndWarehouseModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.ui.base.FilterSelectionViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductSearchViewModel extends FilterSelectionViewModel {

    public final SearchUtil searchUtil = new SearchUtil();
    /**
     * Starts as an empty string, so the null check in restoreLastSearch passes before any typing
     * and the history is shown.
     */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
    public final MutableLiveData<ProductAndWarehouseModel> searchResults = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> lastSelectedIds = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> hasProducts = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<ArrayList<String>> lastSearches = new MutableLiveData<>(new ArrayList<>());
    /**
     * Plain field, not LiveData; onScanProductLoaded and ProductSearchUpdater mode 3 dereference
     * it, so it must be set before scan results arrive.
     */
    public ProductScanResultModel scannedProduct;
    public final MutableLiveData<Boolean> isScanning = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<ProductListLookupModel> selectedProduct = new MutableLiveData<>(
        new ProductListLookupModel()
    );
    public final MutableLiveData<Boolean> isSearching = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> showLastSearch = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<GenericIdAndNameModel> selectedWarehouse =
        new MutableLiveData<>(new GenericIdAndNameModel(0L, "Semua", null, "", "", "", "", null, null,
                "", "", "", 0L, null, "", ""));
    /** The same object as selectedWarehouse: the warehouse the products go to. */
    public final MutableLiveData<GenericIdAndNameModel> toWarehouse = selectedWarehouse;
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Throwable> errorEvent = new MutableLiveData<>();

    public final void saveLastSearch(ProductListLookupModel product, boolean isFromIconCamera) {
        String query;
        // A camera scan saves the product's UPC number, while a typed search saves the current
        // query text.
        if (isFromIconCamera) {
            query = product.getUpcNo();
        } else {
            query = RxExtensionKt.getString(searchQuery);
        }
        // orZero turns a null product id into 0, so "0" is saved for a product without an id.
        String id = String.valueOf(PrimitiveExtensionsKt.orZero(product.getId()));

        // A null or blank query is not saved, but the selected id on the next line is saved either
        // way.
        if (query != null && !StringsKt.isBlank(query))
            searchUtil.setTripleListPreference(query, "LAST_PRODUCT_TRANSFER_SEARCH");
        searchUtil.setTripleListPreference(id, "LAST_PRODUCT_TRANSFER_SELECTED_ID");
    }

    public final void restoreLastSearch() {
        String query = searchQuery.getValue();
        // Throws NullPointerException if searchQuery was ever set to null.
        Intrinsics.checkNotNull(query);
        // With text typed, both history lists are emptied; with a blank query, both are reloaded
        // from the saved preference lists.
        if (!StringsKt.isBlank(query)) {
            lastSelectedIds.setValue(new ArrayList<>());
            lastSearches.setValue(new ArrayList<>());
        } else {
            lastSelectedIds.setValue(
                searchUtil.readFromPreferences("LAST_PRODUCT_TRANSFER_SELECTED_ID"));
            lastSearches.setValue(searchUtil.readFromPreferences("LAST_PRODUCT_TRANSFER_SEARCH"));
        }
    }

    /**
     * The screen got its starting products and warehouses: the saved searches are shown while the
     * query is still blank.
     */
    public final void finishScreen() {
        restoreLastSearch();
    }

    /** Another destination warehouse was picked: the product list loads again for it. */
    public final void updateWarehouseId() {
        isRefreshing.setValue(Boolean.TRUE);
    }

    /** The screen's loading dialog follows the busy flag (ProductSearchActivityCallback kind 1). */
    public final void changeStateLoading(ProductSearchBribeTiaActivity activity, Boolean busy) {
        new ProductSearchActivityCallback(activity, 1).invoke(busy);
    }

    /**
     * The products found for the scanned code: the one whose code matches the scan becomes the
     * selected product; none matching is told as an error.
     */
    public final void onScanProductLoaded(PagedListModel<ProductListLookupModel> page) {
        // Throws NullPointerException if no scan result or item was stored first.
        ProductScanResultModel.Item item = scannedProduct.getItem();
        // Prefers the UPC number and falls back to the item number when it is empty; an empty UPC
        // with number "A1" gives the code "A1".
        String code = item.getUpcNo().isEmpty() ? item.getNo() : item.getUpcNo();
        // Set before matching, so it reflects whether the page had rows even when none of them
        // match.
        hasProducts.setValue(!page.getData().isEmpty());
        for (ProductListLookupModel product : page.getData()) {
            // The first product whose UPC number or item number equals the code wins, and the
            // early return keeps errorEvent untouched.
            if (code.equals(product.getUpcNo()) || code.equals(product.getNo())) {
                selectedProduct.setValue(product);
                return;
            }
        }
        // Reached only when no product on the page matched, including when the page is empty.
        errorEvent.setValue(new IllegalStateException("Produk " + code + " tidak ditemukan"));
    }

    public final void onScanProductFailed(Throwable error) {
        errorEvent.setValue(error);
    }
}
