package app.minstock.ui;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import holder2.SessionHolder;

public final class MinStockViewModel extends FilterSelectionViewModel {
    public final SessionHolder repository;
    /**
     * searchQuery starts as an empty string. The other fields have no value until first set.
     */
    public final MutableLiveData searchQuery;
    public final MutableLiveData loading;
    /**
     * Each *Live field is the same instance as its mutable partner, so a value set through either
     * one reaches every observer.
     */
    public final MutableLiveData loadingLive;
    public final MutableLiveData refreshing;
    public final MutableLiveData refreshingLive;
    public final MutableLiveData errorMessage;
    public final MutableLiveData errorMessageLive;
    public final MutableLiveData selectedProducts;
    public final MutableLiveData selectedProductsLive;
    public final MutableLiveData productSelected;
    public final MutableLiveData productSelectedLive;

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
    }
}
