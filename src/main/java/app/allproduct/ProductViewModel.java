package app.allproduct;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import holder2.StoreHolder;

/**
 * Each public read name is the same object as its Mutable backing field, so a write through either
 * is visible through both. searchText starts as an empty string; the others start with no value.
 */
public final class ProductViewModel extends FilterSelectionViewModel {
    public final MutableLiveData loadingMutable = new MutableLiveData();
    public final MutableLiveData loading = loadingMutable;
    public final MutableLiveData eventMutable = new MutableLiveData();
    public final MutableLiveData errorMutable = new MutableLiveData();
    public final MutableLiveData error = errorMutable;
    public final MutableLiveData selectedMutable = new MutableLiveData();
    public final MutableLiveData selected = selectedMutable;
    public final MutableLiveData searchText = new MutableLiveData("");
    public final MutableLiveData productsMutable = new MutableLiveData();
    public final MutableLiveData products = productsMutable;
    public final StoreHolder repository;

    public ProductViewModel(StoreHolder storeHolder) {
        this.repository = storeHolder;
    }
}
