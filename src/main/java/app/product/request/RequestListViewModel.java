package app.product.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.EmptyList;
import app.lambda.DispatchLambda;
import livedata.LiveDataTransforms;
import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

/**
 * Holds the product request list state.
 */
public final class RequestListViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<String> searchText;
    /** The warehouse whose products the request lists show. */
    public final MutableLiveData<GenericIdAndNameModel> selectedItems;
    public final MutableLiveData pendingItems;
    public final MutableLiveData pendingItemsView;
    public final MutableLiveData loadingState;
    public final MutableLiveData loadingStateView;
    public final MutableLiveData errorMessage;
    public final MutableLiveData errorMessageView;
    public final MutableLiveData products;
    public final LiveData productsView;
    public final LiveData filteredProducts;

    public RequestListViewModel() {
        // Search text starts as "" so observers get a value at once. The other holders start
        // unset.
        this.searchText = new MutableLiveData("");
        this.selectedItems = new MutableLiveData();
        this.pendingItems = new MutableLiveData();
        // Each view field is the same object as its backing field, so a value set on either is
        // seen by both.
        this.pendingItemsView = pendingItems;

        this.loadingState = new MutableLiveData();
        this.loadingStateView = loadingState;
        
        this.errorMessage = new MutableLiveData();
        this.errorMessageView = errorMessage;

        new MutableLiveData();
        new MutableLiveData();

        // Starts empty, so the first filtered value is zero formatted as a quantity.
        this.products = new MutableLiveData(EmptyList.INSTANCE);
        LiveData in = products;
        this.productsView = LiveDataTransforms.map(in, new DispatchLambda(29));
        // Every list set on products must hold RequisitionDetailItem elements, because variant 0
        // casts each one.
        this.filteredProducts = LiveDataTransforms.map(products, new RequestMapper(0));
    }
}
