/*
 * Holds the state of the product-unit search screen as LiveData and loads its two history lists:
 * recent search strings and recently selected units. Recent strings come straight from stored
 * preferences, and only while the query is blank. Recently selected units are read from
 * preferences as id and name models, and their ids go to the product-unit repository. The reply
 * passes through two mapping steps, a step given the stored list, and a filter against
 * excludedNames before SearchResultHandler kind 1 publishes it. isRefreshing is set FALSE before
 * that request and TRUE when it succeeds.
 */
package app.productunit3;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository;
import com.velsalia.mobile.core.utlis.SearchUtil;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.dispatch11.ValueForwarder;

import app.productstock2.SortingCallback;

import app.ui.base.FilterSelectionViewModel;

import belbelor.EmptyPageParamModel;

import app.stock.adjust.ProductLambda;

import app.checkin.detail.LambdaAdapter;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductUnitSearchViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<Boolean> searchEnabled = new MutableLiveData<>(Boolean.TRUE);
    /**
     * Both lists start as empty ArrayLists, not null; the last-search close handler edits
     * lastSearchResults in place.
     */
    public final MutableLiveData<ArrayList<String>> lastSearchResults = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<ArrayList<GenericIdAndNameModel>> lastSelectedProductUnits = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
    /** The typed keyword: the search query itself. */
    public final MutableLiveData<String> keyword = searchQuery;
    /**
     * Set by SearchResultHandler kind 1 to whether the loaded unit list is non-empty.
     */
    public final MutableLiveData hasResults;
    public final MutableLiveData isEmptyState;
    public final MutableLiveData<Boolean> hasSelectedProductUnits;
    /**
     * Holds no value until the first request; FALSE while a request is in flight, TRUE once it
     * succeeds.
     */
    public final MutableLiveData isRefreshing;
    /**
     * Names removed from loaded results by SearchResultHandler; ArrayList.contains uses equals, so
     * a match is exact.
     */
    public ArrayList excludedNames;

    public final void loadLastSelectedProductUnits() {
        ArrayList listFromPreferences = new SearchUtil().readFromPreferencesGeneric("LIST_OF_STRING_LAST_SELECTED_PRODUCT_UNIT");
        // An empty stored list publishes a fresh empty list and sends no request, leaving
        // isRefreshing as it was.
        if (listFromPreferences.isEmpty()) {
            this.lastSelectedProductUnits.setValue(new ArrayList());
            return;
        }
        this.isRefreshing.setValue(Boolean.FALSE);
        // The stored list is a Collection, so the capacity is its size; 10 is used only for
        // non-collections.
        ArrayList idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listFromPreferences, 10));
        Iterator it = listFromPreferences.iterator();
        while (it.hasNext()) {
            idList.add(((GenericIdAndNameModel) it.next()).getId());
        }
        EmptyPageParamModel qePagedListRequest = new EmptyPageParamModel(null, idList, null, 5);
        // The Single is lazy: no request is made until subscribe below.
        Single productUnitPagedList = ProductUnitRepository.INSTANCE.getProductUnitPagedList(qePagedListRequest, 1);
        ProductLambda mapper = new ProductLambda(3);
        SingleMap mapped = new SingleMap(new SingleMap(productUnitPagedList, new LambdaAdapter(5, mapper)), new LambdaAdapter(2, new ProductLambda(1)));
        SingleMap sorted = new SingleMap(mapped, new LambdaAdapter(3, new SortingCallback(listFromPreferences, 2)));
        SearchResultHandler nameFilter = new SearchResultHandler(this, 0);
        // Each SingleMap wraps the previous one, so on success the steps run in order: two
        // mappings, the stored-list step, then the excluded-name filter.
        Single filtered = new SingleMap(sorted, new LambdaAdapter(4, nameFilter));
        SearchResultHandler onSuccess = new SearchResultHandler(this, 1);
        ProductLambda onError = new ProductLambda(2);
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(new ValueForwarder(24, onSuccess), new ValueForwarder(25, onError));
        filtered.subscribe(consumerPair);
        CompositeDisposable compositeDisposable = this.disposables;
        // Keeping the observer in disposables lets clearing that composite cancel an unfinished
        // request before the success handler writes to LiveData.
        compositeDisposable.add(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    public final void loadLastSearchResults() {
        Object value = this.searchQuery.getValue();
        // A null query throws NullPointerException here; the field starts as an empty string.
        Intrinsics.checkNotNull(value);
        // Example: "bo" empties both lists; "" or "   " is blank and loads the stored strings.
        if (!StringsKt.isBlank((CharSequence) value)) {
            this.lastSearchResults.setValue(new ArrayList());
            this.lastSelectedProductUnits.setValue(new ArrayList());
        } else {
            this.lastSearchResults.setValue(new SearchUtil().readFromPreferences("LIST_OF_STRING_LAST_SEARCH_PRODUCT_UNIT"));
        }
    }

    public ProductUnitSearchViewModel() {
        Boolean bool = Boolean.FALSE;
        this.hasResults = new MutableLiveData(bool);
        this.isEmptyState = new MutableLiveData(bool);
        this.hasSelectedProductUnits = new MutableLiveData(bool);
        // Unlike the three flags above, isRefreshing starts with no value.
        this.isRefreshing = new MutableLiveData();
        this.excludedNames = new ArrayList();
    }
}
