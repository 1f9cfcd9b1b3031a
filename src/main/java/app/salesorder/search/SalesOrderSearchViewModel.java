/*
 * Holds the sales order search screen's state as LiveData, plus the repository that
 * SalesOrderSearchCallback reads when it builds a query. Each Mutable field and its plain twin
 * (results, paging, selectedFilter, loading, error) point to the same object, so a write through
 * one is seen through the other. canSearch combines isSearchActive with isBranchSelectedFlag.
 * clearSearch resets the search, loadLastSearch restores saved selection and history from
 * preferences, and setKeyword stores the typed text.
 */
package app.salesorder.search;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.SearchUtil;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import app.ui.base.FilterSelectionViewModel;

import app.salesorder3.SalesOrderListService;

import app.filter3.DefinitionFactory;

public final class SalesOrderSearchViewModel extends FilterSelectionViewModel {

    public final SalesOrderListService repository;
    /**
     * Starts as "" so callback kind 0's blank check holds before any typing.
     */
    public final MutableLiveData searchText = new MutableLiveData("");
    public final MutableLiveData selectedIds;
    public final MutableLiveData isBranchSelectedFlag;
    public final MutableLiveData isFilterEnabled;
    public final MutableLiveData isSearchActive;
    public final MutableLiveData searchHistory;
    public final MutableLiveData hasNoSearchHistory;
    public final MutableLiveData selectedBranch;
    public final MutableLiveData resultsMutable;
    public final MutableLiveData results;
    public final CombinedLiveData.fromTwo canSearch;
    public final MutableLiveData pagingMutable;
    public final MutableLiveData paging;
    public final MutableLiveData selectedFilterMutable;
    public final MutableLiveData selectedFilter;
    public final MutableLiveData loadingMutable;
    public final MutableLiveData loading;
    public final MutableLiveData errorMutable;
    public final MutableLiveData error;

    public SalesOrderSearchViewModel(SalesOrderListService repository) {
        this.repository = repository;
        // Starts null, and callback kind 0 treats null like an empty selection.
        this.selectedIds = new MutableLiveData();
        this.isBranchSelectedFlag = new MutableLiveData(Boolean.FALSE);
        this.isFilterEnabled = new MutableLiveData(Boolean.FALSE);
        this.isSearchActive = new MutableLiveData(Boolean.FALSE);
        this.searchHistory = new MutableLiveData(new ArrayList());
        this.hasNoSearchHistory = new MutableLiveData(Boolean.FALSE);
        this.selectedBranch = new MutableLiveData();
        MutableLiveData mutableLiveData = new MutableLiveData();
        // results is the same instance, so observers of results see every value set here.
        this.resultsMutable = mutableLiveData;
        this.results = mutableLiveData;
        // Built from the two flag LiveData fields, so it depends on what callback kinds 1 and 4
        // write.
        this.canSearch = new CombinedLiveData.fromTwo(this.isSearchActive, this.isBranchSelectedFlag, false, new DefinitionFactory(21), 4, null);
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.pagingMutable = mutableLiveData2;
        this.paging = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.selectedFilterMutable = mutableLiveData3;
        this.selectedFilter = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.loadingMutable = mutableLiveData4;
        this.loading = mutableLiveData4;
        MutableLiveData mutableLiveData5 = new MutableLiveData();
        this.errorMutable = mutableLiveData5;
        this.error = mutableLiveData5;
    }

    /** A new search starts empty: no text, no selected numbers, no results shown. */
    public final void clearSearch() {
        this.searchText.setValue("");
        // An empty list rather than null, and kind 0 treats both the same.
        this.selectedIds.setValue(new ArrayList<>());
        this.isSearchActive.setValue(Boolean.FALSE);
    }

    public final void loadLastSearch() {
        String value = (String) this.searchText.getValue();
        // A never-set or null text counts as empty.
        if (value == null) value = "";
        // the saved selection and history are only restored while no search term is entered
        boolean shouldSavePreviousSelected = !StringsKt.isBlank(value);
        // With text "abc", both fields get empty lists. With "" or spaces, they are read from
        // preferences under the two LAST_SALES_ORDER keys.
        this.selectedIds.setValue(shouldSavePreviousSelected ? new ArrayList<>() : new SearchUtil().readFromPreferencesGeneric("LAST_SALES_ORDER_SELECTED_ID"));
        this.searchHistory.setValue(shouldSavePreviousSelected ? new ArrayList<>() : new SearchUtil().readFromPreferences("LAST_SALES_ORDER_SEARCH"));
    }

    /** Sets the typed search text. */
    public final void setKeyword(String keyword) {
        // Callback kind 3 reads this value when it builds the next query.
        this.searchText.setValue(keyword);
    }
}
