package app.salesorder.search;

import androidx.lifecycle.L_2;

import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.SearchUtil;

import kotlin.text.o_2;

import java.util.ArrayList;

import app.ui.base.BaseViewModel;

import app.salesorder3.SalesOrderListService;

import app.filter3.DefinitionFactory;

/**
 * Holds the search screen's state; each "Mutable" field and its public twin point to the same
 * instance.
 */
public final class SalesOrderSearchViewModel extends BaseViewModel {

    public final SalesOrderListService repository;
    public final L_2 searchText = new L_2("");
    public final L_2 selectedIds;
    public final L_2 isBranchSelectedFlag;
    public final L_2 isFilterEnabled;
    public final L_2 isSearchActive;
    public final L_2 searchHistory;
    public final L_2 hasNoSearchHistory;
    public final L_2 selectedBranch;
    public final L_2 resultsMutable;
    public final L_2 results;
    public final CombinedLiveData.fromTwo canSearch;
    public final L_2 pagingMutable;
    public final L_2 paging;
    public final L_2 selectedFilterMutable;
    public final L_2 selectedFilter;
    public final L_2 loadingMutable;
    public final L_2 loading;
    public final L_2 errorMutable;
    public final L_2 error;

    public SalesOrderSearchViewModel(SalesOrderListService repository) {
        this.repository = repository;
        // Starts with no value, which the callbacks treat as an empty selection.
        this.selectedIds = new L_2();
        this.isBranchSelectedFlag = new L_2(Boolean.FALSE);
        this.isFilterEnabled = new L_2(Boolean.FALSE);
        this.isSearchActive = new L_2(Boolean.FALSE);
        this.searchHistory = new L_2(new ArrayList());
        this.hasNoSearchHistory = new L_2(Boolean.FALSE);
        this.selectedBranch = new L_2();
        L_2 mutableLiveData = new L_2();
        this.resultsMutable = mutableLiveData;
        this.results = mutableLiveData;
        // canSearch is built from isSearchActive and isBranchSelectedFlag.
        this.canSearch = new CombinedLiveData.fromTwo(this.isSearchActive, this.isBranchSelectedFlag, false, new DefinitionFactory(21), 4, null);
        L_2 mutableLiveData2 = new L_2();
        this.pagingMutable = mutableLiveData2;
        this.paging = mutableLiveData2;
        L_2 mutableLiveData3 = new L_2();
        this.selectedFilterMutable = mutableLiveData3;
        this.selectedFilter = mutableLiveData3;
        L_2 mutableLiveData4 = new L_2();
        this.loadingMutable = mutableLiveData4;
        this.loading = mutableLiveData4;
        L_2 mutableLiveData5 = new L_2();
        this.errorMutable = mutableLiveData5;
        this.error = mutableLiveData5;
    }

    public final void loadLastSearch() {
        String value = (String) this.searchText.getValue();
        // A search text with no value is handled as an empty string.
        if (value == null) value = "";
        // the saved selection and history are only restored while no search term is entered
        boolean shouldSavePreviousSelected = !o_2.Q0(value);
        // Each preferences read uses a new SearchUtil; when the flag is true, both the selection
        // and the history are replaced by fresh empty lists.
        this.selectedIds.setValue(shouldSavePreviousSelected ? new ArrayList<>() : new SearchUtil().readFromPreferencesGeneric("LAST_SALES_ORDER_SELECTED_ID"));
        this.searchHistory.setValue(shouldSavePreviousSelected ? new ArrayList<>() : new SearchUtil().readFromPreferences("LAST_SALES_ORDER_SEARCH"));
    }
}
