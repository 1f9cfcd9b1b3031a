/*
 * Holds the vendor search screen's state as LiveData and keeps recent queries and picked vendor
 * ids in preferences through SearchUtil. saveSelection writes the two preference keys that
 * restoreLastSearch reads back, so a pick made now shows up the next time the query is empty.
 * Several public fields share one LiveData object, so a value set through one name shows through
 * the others too.
 */
package app.vendor.search;

import app.sales2.VendorListUiModel;

import androidx.lifecycle.MutableLiveData;

import app.holder.SecondReferenceHolder;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VendorSearchViewModel extends FilterSelectionViewModel {

    public final SecondReferenceHolder vendorRepository;

    public final SearchUtil searchUtil;
    public boolean isSearching;

    public final MutableLiveData recentSearches;

    public final MutableLiveData searchQuery;

    public final MutableLiveData selectedVendorId;

    public final MutableLiveData isLoading;

    public final MutableLiveData isError;
    public final MutableLiveData isEmptyResult;

    public final MutableLiveData isRefreshing;
    /** The list's placeholder rows show while the list is (re)loading. */
    public final MutableLiveData hasMore;

    public final MutableLiveData mutableResults;

    public final MutableLiveData results;

    public final MutableLiveData mutableSelection;

    public final MutableLiveData selection;

    public final MutableLiveData mutableNavigation;

    public final MutableLiveData navigation;

    /** A failed page or search: the screen shows the error (the same object as navigation). */
    public final MutableLiveData navigateEvent;
    public final MutableLiveData errorEvent;

    /** The page loading state the screen reads (the same object as isLoading). */
    public final MutableLiveData emptyState;

    /** Whether the last selected vendors are there to show. */
    public final MutableLiveData<Boolean> hasVendors = new MutableLiveData<>(false);

    /** Whether the results list shows: not while loading, and only for a query or a selection. */
    public final MutableLiveData<Boolean> showSearchResult = new MutableLiveData<>(false);

    public VendorSearchViewModel(SecondReferenceHolder repository, SearchUtil searchUtil) {
        this.vendorRepository = repository;
        this.searchUtil = searchUtil;
        // Starts as an empty string rather than null; restoreLastSearch's not-null check throws if
        // the value is ever null.
        this.searchQuery = new MutableLiveData("");
        this.selectedVendorId = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveData(bool);
        this.isError = new MutableLiveData(bool);
        // Starts as an empty list, so observers see no recent searches until restoreLastSearch
        // runs.
        this.recentSearches = new MutableLiveData(new ArrayList());
        this.isEmptyResult = new MutableLiveData(bool);
        this.isRefreshing = new MutableLiveData(bool);
        // Same object as isRefreshing, so the placeholder rows follow the refreshing flag.
        this.hasMore = this.isRefreshing;
        MutableLiveData resultsData = new MutableLiveData();
        this.mutableResults = resultsData;
        this.results = resultsData;
        MutableLiveData selectionData = new MutableLiveData();
        this.mutableSelection = selectionData;
        this.selection = selectionData;
        MutableLiveData navigationData = new MutableLiveData();
        this.mutableNavigation = navigationData;
        this.navigation = navigationData;
        this.navigateEvent = navigationData;
        // errorEvent also shares this object, so errors and navigation reach observers through one
        // LiveData.
        this.errorEvent = navigationData;
        this.emptyState = this.isLoading;
        new MutableLiveData();
    }

    /**
     * With an empty query, shows the stored recent searches and selections; otherwise clears them.
     */
    public final void restoreLastSearch() {
        Object value = this.searchQuery.getValue();
        Intrinsics.checkNotNull(value);
        // Example: a query of three spaces is blank and loads the stored values below, while a
        // query of "acme" sets both lists to new empty lists.
        if (!StringsKt.isBlank((CharSequence) value)) {
            this.selectedVendorId.setValue(new ArrayList());
            this.recentSearches.setValue(new ArrayList());
            return;
        }
        // Shows the ids and queries that saveSelection stored under these same keys.
        this.selectedVendorId.setValue(this.searchUtil.readFromPreferences("LAST_VENDOR_SELECTED_ID"));
        this.recentSearches.setValue(this.searchUtil.readFromPreferences("LAST_VENDOR_SEARCH"));
    }

    public final void saveSelection(VendorListUiModel vendorListUiModel) {
        Intrinsics.checkNotNullParameter(vendorListUiModel, "model");

        // Only a non-blank query is stored as a recent search, while the vendor id below is stored
        // on every call.
        if (!StringsKt.isBlank(RxExtensionKt.getString(this.searchQuery))) {
            String string2 = RxExtensionKt.getString(this.searchQuery);
            this.searchUtil.setTripleListPreference(string2, "LAST_VENDOR_SEARCH");
        }

        SearchUtil searchUtil2 = this.searchUtil;
        // The id is stored as its String.valueOf text under LAST_VENDOR_SELECTED_ID.
        String valueOf = String.valueOf(vendorListUiModel.id);
        searchUtil2.setTripleListPreference(valueOf, "LAST_VENDOR_SELECTED_ID");
    }
}
