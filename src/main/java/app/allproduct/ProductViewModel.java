package app.allproduct;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import app.model.AllProductUiModel;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.paging.common.PagingResponse;

import holder2.ProductListApi;
import holder2.StoreHolder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

import pager.PagingStreamBuilder;
import pager.ResponsePagingSource;

/**
 * Each public read name is the same object as its Mutable backing field, so a write through either
 * is visible through both (error is its own field: errorMutable carries the pull to refresh). searchText starts as an empty string; the others start with no value.
 */
public final class ProductViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<Boolean> loadingMutable = new MutableLiveData();
    public final MutableLiveData<Boolean> loading = loadingMutable;
    public final MutableLiveData<Event<AllProductUiModel>> eventMutable = new MutableLiveData();
    /** The list's pull to refresh: the binding posts an event here and the list reloads. */
    public final MutableLiveData<Event<Unit>> errorMutable = new MutableLiveData();
    /** A failed page load, shown as an error dialog. */
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    public final MutableLiveData<Event<AllProductUiModel>> selectedMutable = new MutableLiveData();
    public final MutableLiveData<Event<AllProductUiModel>> selected = selectedMutable;
    public final MutableLiveData<String> searchText = new MutableLiveData("");
    /** Whether the list is refreshing (the binding's spinner); cleared when the first page is in. */
    public final MutableLiveData<Boolean> productsMutable = new MutableLiveData();
    public final MutableLiveData<Boolean> products = productsMutable;
    /** The pages of a new search's results. */
    public final MutableLiveData<PagingData<AllProductUiModel>> product = new MutableLiveData<>();
    /** Whether the page has products to search in. */
    public final MutableLiveData<Boolean> searchEnable = new MutableLiveData<>();
    /** A tapped product row: it is selected, and the screen opens it. */
    public final ProductTapHandler allProductHandler = new ProductTapHandler();
    public final StoreHolder repository;
    /** The warehouse listed, the text last searched and the source of the pages shown. */
    private long warehouseId;
    private String lastSearch = "";
    private ResponsePagingSource<AllProductUiModel> currentSource;
    private Disposable searchResults;
    private final Observer<Event<Unit>> refreshObserver = event -> {
        if (event.getContentIfNotHandled() != null && currentSource != null) currentSource.invalidate();
    };

    public ProductViewModel(StoreHolder storeHolder) {
        this.repository = storeHolder;
        errorMutable.observeForever(refreshObserver);
    }

    /** The warehouse's products (0: every warehouse) for the search text of the moment, paged. */
    public final Observable<PagingData<AllProductUiModel>> getProducts(long warehouseId) {
        this.warehouseId = warehouseId;
        return new PagingStreamBuilder<AllProductUiModel>(() -> {
            currentSource = new ResponsePagingSource<AllProductUiModel>(this::loadPage);
            return currentSource;
        }).build(ViewModelKt.getViewModelScope(this));
    }

    /**
     * One page; the first one shows the loading dialog and ends the refresh spinner, a failure is
     * shown as an error.
     */
    private Single<PagingResponse<AllProductUiModel>> loadPage(int page) {
        return ProductListApi.fetchProducts(repository, warehouseId, searchText.getValue(), page).firstOrError()
                .doOnSubscribe(d -> { if (page == 1) loadingMutable.postValue(true); })
                .doOnError(error::postValue)
                .doFinally(() -> {
                    if (page == 1) {
                        loadingMutable.postValue(false);
                        productsMutable.postValue(false);
                    }
                });
    }

    /**
     * The activity's search text becomes this page's; a changed search text lists the products that
     * match it, handed to the screen through product.
     */
    public final void dispatch(ProductAction action) {
        if (action instanceof ProductAction.AssetSearch) {
            searchText.setValue(((ProductAction.AssetSearch) action).getQuery());
        } else if (action instanceof ProductAction.ProductSearch) {
            String query = ((ProductAction.ProductSearch) action).getQuery();
            if (query.equals(lastSearch)) return;
            lastSearch = query;
            if (searchResults != null) searchResults.dispose();
            searchResults = getProducts(warehouseId).subscribe(product::postValue);
        }
    }

    @Override
    public void onCleared() {
        errorMutable.removeObserver(refreshObserver);
        if (searchResults != null) searchResults.dispose();
        super.onCleared();
    }

    /** Selects the tapped product. */
    public final class ProductTapHandler {
        public final void execute(AllProductUiModel product) {
            selectedMutable.setValue(new Event<>(product));
        }
    }
}
