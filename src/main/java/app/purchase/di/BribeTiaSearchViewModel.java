/*
 * Holds the product-transfer search screen's state in LiveData: search text, selected id, selected
 * items, recent queries, loading, empty and filter flags, paged results, and detail and error
 * events. Several public fields are aliases of the same LiveData object, so a write through one is
 * seen through the other. Recent queries and selected items are kept in preferences through
 * SearchUtil under two keys. saveSelection writes both keys and then calls loadLastSearch, which
 * copies the stored queries into transferList. restoreSearchState either clears both lists or
 * reloads them from preferences, depending on whether the search text is blank.
 */
package app.purchase.di;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BribeTiaSearchViewModel extends FilterSelectionViewModel
{
    public final MutableLiveData<Event<ProductItemTransferModel>> detailEvent;
    public final MutableLiveData<Throwable> error;
    public final CombinedLiveData.fromTwo fromTwo;
    public final MutableLiveData<Boolean> hasFilter;
    public final MutableLiveData<Boolean> isEmptyVisible;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Event<ProductItemTransferModel>> mutableDetailEvent;
    public final MutableLiveData<Throwable> mutableError;
    public final MutableLiveData<PagingData<ProductItemTransferModel>> mutableSearchResult;
    /**
     * Untyped list. restoreSearchState fills it with GenericIdAndNameModel items read from
     * preferences, or with an empty list.
     */
    public final MutableLiveData<ArrayList> selectedItems;
    public final MutableLiveData<Long> selectedId;
    public final MutableLiveData<PagingData<ProductItemTransferModel>> searchResult;
    public final MutableLiveData<String> searchText;
    /**
     * Recent query strings. loadLastSearch changes this list in place instead of calling setValue.
     */
    public final MutableLiveData<ArrayList<String>> transferList;
    /**
     * The search screen's layout names: the loading flag, the typed text as its title, the empty
     * text's flag (fromTwo), and the result list shown once a result page arrived.
     */
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<String> title;
    public final CombinedLiveData.fromTwo combined;
    public final MediatorLiveData<Boolean> hasData = new MediatorLiveData<>();
    
    public BribeTiaSearchViewModel() {
        // Every state field starts with a non-null value, so getValue returns non-null right after
        // construction.
        this.hasFilter = new MutableLiveData<Boolean>(Boolean.FALSE);
        this.isLoading = new MutableLiveData<Boolean>(Boolean.FALSE);
        this.isEmptyVisible = new MutableLiveData<Boolean>(Boolean.FALSE);
        this.transferList = new MutableLiveData<>(new ArrayList<>());
        this.selectedItems = new MutableLiveData<>(new ArrayList());
        this.searchText = new MutableLiveData<>("");
        this.selectedId = new MutableLiveData<Long>(0L);
        // Derives a value from selectedItems and isLoading using the combiner
        // PurchaseModuleDefinitions(0). The last three arguments go to the Kotlin default-argument
        // constructor.
        this.fromTwo = new CombinedLiveData.fromTwo<>(this.selectedItems, this.isLoading, false, new PurchaseModuleDefinitions(0), 4, null);
        this.mutableSearchResult = new MutableLiveData<PagingData<ProductItemTransferModel>>();
        this.searchResult = this.mutableSearchResult;
        this.loading = this.isLoading;
        this.title = this.searchText;
        this.combined = this.fromTwo;
        // hasData becomes true once a non-null page is set on mutableSearchResult and stays false
        // until then.
        hasData.addSource(this.searchResult, page -> hasData.setValue(page != null));
        this.mutableDetailEvent = new MutableLiveData<Event<ProductItemTransferModel>>();
        this.detailEvent = this.mutableDetailEvent;
        this.mutableError = new MutableLiveData<Throwable>();
        this.error = this.mutableError;
    }
    
    public final void loadLastSearch() {
        // Preferences are read before the current list is examined, so the stored queries are
        // fetched even when the method returns early.
        final ArrayList<String> readFromPreferences = new SearchUtil().readFromPreferences("LAST_PRODUCT_TRANSFER_LIST_SEARCH");
        final Collection value = this.transferList.getValue();
        ArrayList<String> list;
        // Both branches end by appending the stored queries to the current list object. A
        // non-empty list is cleared first, so for example ["a"] with stored ["b","c"] becomes
        // ["b","c"]. An empty list is appended to directly, and a null value makes the method
        // return without change.
        if (value == null || value.isEmpty()) {
            list = this.transferList.getValue();
            if (list == null) {
                return;
            }
        }
        else {
            final ArrayList<String> current = this.transferList.getValue();
            if (current != null) {
                current.clear();
            }
            list = this.transferList.getValue();
            if (list == null) {
                return;
            }
        }
        list.addAll(readFromPreferences);
    }
    
    public final void restoreSearchState() {
        final String query = this.searchText.getValue();
        // orFalse turns the null from a null query into false, so null text is treated like blank
        // text.
        final boolean orFalse = PrimitiveExtensionsKt.orFalse(query != null ? Boolean.valueOf(!StringsKt.isBlank(query)) : null);
        final MutableLiveData<ArrayList> selectedItems = this.selectedItems;
        final MutableLiveData<ArrayList<String>> transferList = this.transferList;
        ArrayList value;
        // Non-blank text gives both lists fresh empty values. Blank text reloads the recent
        // queries and the selected items from their two preference keys.
        if (orFalse) {
            transferList.setValue(new ArrayList<>());
            value = new ArrayList();
        }
        else {
            transferList.setValue(new SearchUtil().readFromPreferences("LAST_PRODUCT_TRANSFER_LIST_SEARCH"));
            value = new SearchUtil().readFromPreferencesGeneric("LAST_PRODUCT_TRANSFER_LIST_SELECTED_ID", GenericIdAndNameModel.class);
        }
        // The selection is set once, after either branch has picked its value.
        selectedItems.setValue(value);
    }
    
    public final void saveSelection(final ProductItemTransferModel productItemTransferModel) {
        Intrinsics.checkNotNullParameter(productItemTransferModel, "productItemTransfer");
        final Object value = this.searchText.getValue();
        // Throws NullPointerException if searchText holds null; the constructor starts it at "".
        Intrinsics.checkNotNull(value);
        final String query = (String)value;
        // A blank query stores nothing and skips the reload of recent searches.
        if (StringsKt.isBlank(query)) {
            return;
        }
        // The query is stored under the same key that loadLastSearch and restoreSearchState read.
        new SearchUtil().setTripleListPreference(query, "LAST_PRODUCT_TRANSFER_LIST_SEARCH");
        final SearchUtil searchUtil = new SearchUtil();
        String number;
        // A null item number is stored as an empty string.
        if ((number = productItemTransferModel.getNumber()) == null) {
            number = "";
        }
        // Only the item's id and number are stored; every other field gets an empty string, zero
        // or null. PurchaseModuleDefinitions(1) is passed as the two-argument function the generic
        // store takes.
        searchUtil.setTripleListPreferenceGeneric(new GenericIdAndNameModel(productItemTransferModel.getId(), number, null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""), "LAST_PRODUCT_TRANSFER_LIST_SELECTED_ID", GenericIdAndNameModel.class, (kotlin.jvm.functions.Function2) new PurchaseModuleDefinitions(1));
        // Reloading after the save lets transferList include the query just stored.
        this.loadLastSearch();
    }
}
