/*
 * Holds the state of a product request list screen in LiveData: the search text, the chosen
 * warehouse, loading and error events, and the list of requisition detail items. Two read-only
 * views are derived from that list through LiveDataTransforms.map, so setting products updates
 * both. The setters below write only to searchText and selectedItems.
 */
package app.product.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.ui.RequisitionDetailItem;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.List;

import kotlin.collections.EmptyList;
import app.lambda.DispatchLambda;
import livedata.LiveDataTransforms;
import app.ui.base.FilterSelectionViewModel;

public final class RequestListViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<String> searchText;
    public final MutableLiveData<ProductWarehouseListModel> selectedItems;
    public final MutableLiveData pendingItems;
    public final MutableLiveData pendingItemsView;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> loadingStateView;
    public final MutableLiveData<Event<Throwable>> errorMessage;
    public final MutableLiveData<Event<Throwable>> errorMessageView;
    public final MutableLiveData<List<RequisitionDetailItem>> products;
    public final LiveData<String> productsView;
    /** The chosen products' total quantity, formatted (RequestMapper 0). */
    public final LiveData<String> filteredProducts;

    public RequestListViewModel() {
        this.searchText = new MutableLiveData("");
        this.selectedItems = new MutableLiveData();
        this.pendingItems = new MutableLiveData();
        // Each *View field is the same object as its backing MutableLiveData, not a copy, so
        // observers of either one see every update.
        this.pendingItemsView = pendingItems;

        this.loadingState = new MutableLiveData();
        this.loadingStateView = loadingState;
        
        this.errorMessage = new MutableLiveData();
        this.errorMessageView = errorMessage;

        new MutableLiveData();
        new MutableLiveData();

        // Starts as Kotlin's EmptyList rather than unset, so filteredProducts derives from an
        // empty list: the sum is 0, which then goes through qtyFormat.
        this.products = new MutableLiveData(EmptyList.INSTANCE);
        LiveData in = products;
        this.productsView = LiveDataTransforms.map(in, new DispatchLambda(29));
        this.filteredProducts = LiveDataTransforms.map(products, new RequestMapper(0));
    }

    /** The warehouse whose stock the product tabs list; they read it from selectedItems. */
    public final void setSelectedWarehouse(ProductWarehouseListModel warehouse) {
        this.selectedItems.setValue(warehouse);
    }

    /** The search field's text, which the product tabs search with. */
    public final void searchTermInputChange(String text) {
        this.searchText.setValue(text);
    }

    public final void clearButtonClick() {
        // Resets the search to the empty string, the value searchText starts with, rather than to
        // null.
        this.searchText.setValue("");
    }
}
