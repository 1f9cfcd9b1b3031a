/*
 * State for a product search screen: LiveData flags for loading, results, recent searches and the
 * active mode (return, purchase, sales), plus the typed query and the chosen product. The mode
 * flags, together with isProductsInputMode, choose the preference keys under which recent searches
 * and recently selected IDs are stored, and loadLastSearch uses those keys to fill lastSearchList
 * and lastSelectedList. errorVisible is derived from the loading flag, the result flag and the
 * query.
 */
package salesproduct;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.ui.base.FilterSelectionViewModel;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SalesProductSearchViewModel extends FilterSelectionViewModel {
    /**
     * A plain field rather than LiveData, so changing it notifies no one; it is consulted only
     * when none of the three mode flags is true.
     */
    public boolean isProductsInputMode;
    public final MutableLiveData hasSearchResult;
    public final MutableLiveData isLoadingSearch;
    public final MutableLiveData lastSearchList;
    public final MutableLiveData hasLastSearch;
    public final MutableLiveData isSelectedListVisible;
    public final MutableLiveData isSearchLoading;
    public final MutableLiveData isReturnMode;
    public final MutableLiveData isSalesMode;
    public final MutableLiveData isPurchaseMode;
    public final MutableLiveData searchInput;
    public SalesProductSelectModel selectedProduct;
    public final MutableLiveData searchQuery;
    public final MutableLiveData lastSelectedList;
    /** The not-found label: a finished search for a typed keyword that found nothing. */
    public final androidx.lifecycle.LiveData errorVisible;

    public SalesProductSearchViewModel() {
        super();
        // Query and input start as empty strings, flags as false and lists as empty ArrayLists, so
        // the first reads of these fields find a value rather than null.
        this.searchInput = new MutableLiveData("");
        this.selectedProduct = new SalesProductSelectModel();
        this.searchQuery = new MutableLiveData("");
        this.lastSelectedList = new MutableLiveData(new ArrayList());
        this.hasSearchResult = new MutableLiveData(Boolean.valueOf(false));
        this.isLoadingSearch = new MutableLiveData(Boolean.valueOf(false));
        this.lastSearchList = new MutableLiveData(new ArrayList());
        this.hasLastSearch = new MutableLiveData(Boolean.valueOf(false));
        this.isSelectedListVisible = new MutableLiveData(Boolean.valueOf(false));
        this.isSearchLoading = new MutableLiveData(Boolean.valueOf(false));
        this.isReturnMode = new MutableLiveData(Boolean.valueOf(false));
        this.isSalesMode = new MutableLiveData(Boolean.valueOf(false));
        this.isPurchaseMode = new MutableLiveData(Boolean.valueOf(false));
        this.errorVisible = Kg.a_2.V(new androidx.lifecycle.combined.CombinedLiveData2(this.isLoadingSearch, this.hasSearchResult, this.searchQuery), values -> {
            kotlin.Triple state = (kotlin.Triple) values;
            // True only when no search is running, no result was found and the query is non-empty;
            // a null Boolean counts as not true. Example: loading false, results false, query
            // "tea" gives true, while the same with query "" gives false.
            return !Boolean.TRUE.equals(state.getFirst()) && !Boolean.TRUE.equals(state.getSecond())
                    && state.getThird() != null && !((String) state.getThird()).isEmpty();
        });
    }

    public final String getSearchPreferenceKey() {
        // Checked in a fixed order, so return mode wins over purchase and purchase over sales;
        // isProductsInputMode is looked at only when all three are false, and with none set the
        // key is empty.
        if(PrimitiveExtensionsKt.orFalse((Boolean)this.isReturnMode.getValue())) {
            return "LAST_SALES_RETURN_PRODUCT_SEARCH";
        }

        if(PrimitiveExtensionsKt.orFalse((Boolean)this.isPurchaseMode.getValue())) {
            return "LAST_PURCHASE_PRODUCT_SEARCH";
        }

        if(PrimitiveExtensionsKt.orFalse((Boolean)this.isSalesMode.getValue())) {
            return "LAST_SALES_PRODUCT_SEARCH";
        }

        return this.isProductsInputMode ? "LAST_PRODUCTS_INPUT_SEARCH" : "";
    }

    public final String getSelectedIdPreferenceKey() {
        // Same precedence as getSearchPreferenceKey, keeping the selected-ID key paired with the
        // search key of the same mode.
        if(PrimitiveExtensionsKt.orFalse((Boolean)this.isReturnMode.getValue())) {
            return "LAST_SALES_RETURN_PRODUCT_SELECTED_ID";
        }

        if(PrimitiveExtensionsKt.orFalse((Boolean)this.isPurchaseMode.getValue())) {
            return "LAST_PURCHASE_PRODUCT_SELECTED_ID";
        }

        if(PrimitiveExtensionsKt.orFalse((Boolean)this.isSalesMode.getValue())) {
            return "LAST_SALES_PRODUCT_SELECTED_ID";
        }

        return this.isProductsInputMode ? "LAST_PRODUCTS_INPUT_SELECTED_ID" : "";
    }

    public final void loadLastSearch() {
        ArrayList<String> lastSearches;
        Object query = this.searchQuery.getValue();
        // Throws if searchQuery holds null; it starts as an empty string.
        Intrinsics.checkNotNull(query);
        // While a query is typed both lists are emptied so no history shows; a blank or
        // whitespace-only query brings back the saved history for the current mode.
        if(!StringsKt.isBlank((CharSequence)query)) {
            this.lastSelectedList.setValue(new ArrayList());
            lastSearches = new ArrayList<>();
        }
        else {
            this.lastSelectedList.setValue(new SearchUtil().readFromPreferences(this.getSelectedIdPreferenceKey()));
            lastSearches = new SearchUtil().readFromPreferences(this.getSearchPreferenceKey());
        }

        // Like every LiveData.setValue call, this must run on the main thread.
        this.lastSearchList.setValue(lastSearches);
    }
}
