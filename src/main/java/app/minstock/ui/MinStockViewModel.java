package app.minstock.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import app.model.RequisitionMinStockUiModel;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.utlis.Event;

import holder2.ProductListApi;
import holder2.SessionHolder;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import pager.PagingStreamBuilder;
import pager.ResponsePagingSource;

public final class MinStockViewModel extends FilterSelectionViewModel {
    public final SessionHolder repository;
    /**
     * searchQuery starts as an empty string. The other fields have no value until first set.
     */
    public final MutableLiveData<String> searchQuery;
    public final MutableLiveData<Boolean> loading;
    /**
     * Each *Live field is the same instance as its mutable partner, so a value set through either
     * one reaches every observer.
     */
    public final MutableLiveData<Boolean> loadingLive;
    public final MutableLiveData<Boolean> refreshing;
    public final MutableLiveData<Boolean> refreshingLive;
    public final MutableLiveData<Event<String>> errorMessage;
    public final MutableLiveData<Event<String>> errorMessageLive;
    public final MutableLiveData<Event<Unit>> selectedProducts;
    public final MutableLiveData<Event<Unit>> selectedProductsLive;
    public final MutableLiveData<Event<RequisitionMinStockUiModel>> productSelected;
    public final MutableLiveData<Event<RequisitionMinStockUiModel>> productSelectedLive;
    /** Whether the list came back with no rows. */
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyLive = empty;
    /** The source of the list's current pages; invalidating it reloads from the first page. */
    private ResponsePagingSource<RequisitionMinStockUiModel> currentSource;
    /** The list's pull to refresh (the binding posts to selectedProducts) reloads it. */
    private final Observer<Event<Unit>> refreshObserver = event -> {
        if (event.getContentIfNotHandled() != null && currentSource != null) currentSource.invalidate();
    };

    public MinStockViewModel(SessionHolder repository) {
        this.repository = repository;
        this.searchQuery = new MutableLiveData("");
        this.loading = new MutableLiveData();
        this.loadingLive = this.loading;
        this.refreshing = new MutableLiveData();
        this.refreshingLive = this.refreshing;
        this.errorMessage = new MutableLiveData();
        this.errorMessageLive = this.errorMessage;
        this.selectedProducts = new MutableLiveData();
        this.selectedProductsLive = this.selectedProducts;
        this.productSelected = new MutableLiveData();
        this.productSelectedLive = this.productSelected;
        this.selectedProducts.observeForever(refreshObserver);
    }

    /**
     * The warehouse's items at or below their minimum stock, paged, for the search text of the
     * moment; a page after the first shows the bottom loader while it loads.
     */
    public final Observable<PagingData<RequisitionMinStockUiModel>> fetchMinStockList(long warehouseId) {
        return new PagingStreamBuilder<RequisitionMinStockUiModel>(() -> {
            currentSource = new ResponsePagingSource<RequisitionMinStockUiModel>(page ->
                    ProductListApi.fetchMinStock(repository, warehouseId, searchQuery.getValue(), page).firstOrError()
                            .doOnSubscribe(d -> refreshing.postValue(page > 1))
                            .doFinally(() -> refreshing.postValue(false)));
            return currentSource;
        }).build(ViewModelKt.getViewModelScope(this));
    }

    /** The search text typed in the activity; the screen reloads the list when it changes. */
    public final void searchProducts(String text) {
        searchQuery.setValue(text);
    }

    @Override
    public void onCleared() {
        selectedProducts.removeObserver(refreshObserver);
        super.onCleared();
    }
}
