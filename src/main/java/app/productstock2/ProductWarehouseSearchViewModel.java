/*
 * Holds the state of a product warehouse search screen in LiveData fields that the screen
 * observes. The constructor loads the saved recent keywords, and searchProductWarehouses reads the
 * saved warehouse selection and requests page 1 of product warehouses for those ids. That result
 * passes through three chained mapping stages before it reaches the success or error consumer.
 * handleWarehouseLoaded and handleProductCategoriesLoaded turn a delivered list into the loading
 * flag and the has-results flag.
 */
package app.productstock2;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import app.dbsettings.DelegatingCallback;
import app.callback4.ItemGroupMapper;
import app.dispatch11.ValueForwarder;
import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.repository.productstock.ProductWarehouseRepository;
import com.velsalia.mobile.core.utlis.SearchUtil;
import belbelor.EmptyPageParamModel;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

public final class ProductWarehouseSearchViewModel extends FilterSelectionViewModel {

    /**
     * Query from the latest searchProductWarehouses call; it is an empty string until the first
     * search.
     */
    public String searchKeyword;

    public final MutableLiveData searchQueryLive = new MutableLiveData();

    /**
     * Replaced as a whole by loadRecentKeywords rather than filled in place, so a reference held
     * elsewhere can go stale.
     */
    public ArrayList<String> recentKeywords;
    public final MutableLiveData<List<Object>> warehouseListLive = new MutableLiveData<>();

    public final MutableLiveData<List<Object>> warehouses = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isWarehouseLoading = new MutableLiveData();

    public final MutableLiveData<Boolean> resultsLive = new MutableLiveData();
    /**
     * Starts as true, so the empty state counts as visible before any search result arrives.
     */
    public final MutableLiveData isEmptyStateVisible = new MutableLiveData(true);
    public final MutableLiveData errorLive = new MutableLiveData();

    public ProductWarehouseSearchViewModel() {

        // Given a list first so the field is never null, even though loadRecentKeywords reassigns
        // it on the next line.
        recentKeywords = new ArrayList<>();
        loadRecentKeywords();

        searchKeyword = "";
    }

    /**
     * Reads the saved list under "LAST_SEARCH_KEYWORD". It keeps that list when it has entries and
     * uses a new empty list otherwise. It returns true only when at least one keyword was saved.
     */
    public final boolean loadRecentKeywords() {
        ArrayList keywords = new SearchUtil().readFromPreferences("LAST_SEARCH_KEYWORD");

        if (!keywords.isEmpty()) {
            recentKeywords = keywords;
        } else {
            recentKeywords = new ArrayList();
        }
        return !keywords.isEmpty();
    }

    public final void searchProductWarehouses(String searchQuery) {

        searchKeyword = searchQuery;
        // The saved warehouse selection is read again on each search, so a selection saved since
        // the last call is picked up.
        ArrayList mList = new SearchUtil().readFromPreferencesWarehouse("LAST_SELECTED_ID_WAREHOUSE");

        // With no saved warehouses no request is made, and the warehouse list is set to an empty
        // list instead.
        if (mList.isEmpty()) {
            warehouses.setValue(new ArrayList());
        } else {
            isWarehouseLoading.setValue(false);


            // collectionSizeOrDefault returns mList's own size because it is a Collection, so the
            // capacity matches the number of ids, for example 3 for 3 warehouses. The 10 applies
            // only to non-collections.
            ArrayList idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mList, 10));

            // Ids are collected in the saved order; each element must be a
            // ProductWarehouseListModel or the cast throws ClassCastException.
            for (Iterator it = mList.iterator(); it.hasNext();) {
                ProductWarehouseListModel mM = (ProductWarehouseListModel) it.next();
                idList.add(mM.id);
            }

            EmptyPageParamModel queryParam = new EmptyPageParamModel(
                    null,
                    idList,
                    null,
                    5
            );

            // Always requests page 1; this method asks for no further pages.
            Single pagedList = ProductWarehouseRepository.INSTANCE.getProductWarehousePagedList(queryParam, 1);
            // Each SingleMap wraps the result of the one inside it. The outermost stage receives mList
            // and sees the output of the other two.
            Single mappedList = new SingleMap(new SingleMap(new SingleMap(pagedList, new DelegatingCallback(29, new PagedListCallback(this, 2))), new DelegatingCallback(24, new ItemGroupMapper(15))), new DelegatingCallback(25, new SortingCallback(mList, 0)));
            // ConsumerSingleObserver calls its first consumer with the success value and its
            // second with any error.
            ConsumerSingleObserver observer = new ConsumerSingleObserver(new ValueForwarder(7, new PagedListCallback(this, 0)), new ValueForwarder(8, new ItemGroupMapper(16)));
            // The request starts here. The observer is added to the inherited CompositeDisposable
            // so the subscription ends when that container is disposed.
            mappedList.subscribe(observer);
            CompositeDisposable disposables = this.disposables;
            disposables.add(observer);
            disposables.add(observer);
            return;
        }
    }

    /**
     * The last selected warehouses arrived: loading ends, and the result list shows when there are
     * any (the screen shows the empty text otherwise).
     */
    public final void handleWarehouseLoaded(Object items) {
        // Loading is switched off before the results flag changes, so the screen does not show
        // both states at once.
        isWarehouseLoading.setValue(Boolean.FALSE);
        // Null, a non-list value or an empty list all give false; for example, a list of two
        // warehouses gives true.
        resultsLive.setValue(items instanceof List && !((List) items).isEmpty());
    }

    /** The last selected product categories arrived: shown the same way as the warehouses. */
    public final void handleProductCategoriesLoaded(Object items) {
        handleWarehouseLoaded(items);
    }
}
