/*
 * Holds the quotation search screen's state as LiveData and builds its paged load. The query,
 * category, date-filter flag and suffix, page number and selected results feed both the
 * last-search keys in preferences and the filter sent to the repository. isSearching is derived
 * from query and hasItems, and pagedResults is built from searchResults and hasItems. Several
 * fields are second names for one LiveData, so a write through either name is seen by both.
 */
package quotation.adapter;

import androidx.lifecycle.ViewModelKt;
import app.session.holders.QuotationListRequest;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory;
import com.velsalia.mobile.core.utlis.SearchUtil;

import app.productstock.category.CostErrorHandler;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

import app.ui.base.FilterSelectionViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class QuotationSearchViewModel extends FilterSelectionViewModel {
    public final MutableLiveData category;
    public final MutableLiveData filterSuffix;
    public final MutableLiveData hasItems;
    public final MutableLiveData hasResults;
    public final MutableLiveData isFiltering;
    public final MutableLiveData isLoading;
    public final MutableLiveData lastSearches;
    public final MediatorLiveData pagedResults;
    public final MutableLiveData pageNumber;
    public final QuotationListRequest repository;
    public final MutableLiveData query;
    public final MutableLiveData queryTrigger;
    public final MutableLiveData queryTriggerView;
    public final MutableLiveData searchResults;
    public final SearchUtil searchUtil;
    // What the screen's binding reads: the query in the search bar, the placeholder while a page
    // loads, and the empty label once a query found nothing.
    public final MutableLiveData queryText;
    public final MutableLiveData isEmpty;
    public final MediatorLiveData<Boolean> isSearching = new MediatorLiveData<>();

    public QuotationSearchViewModel(QuotationListRequest quotationListRequest, SearchUtil searchUtil2) {
        this.repository = quotationListRequest;
        this.searchUtil = searchUtil2;
        MutableLiveData l2 = new MutableLiveData();
        this.queryTrigger = l2;
        this.queryTriggerView = l2;
        // Each field that is later read through an unboxing cast or checkNotNull gets a non-null
        // start value here, so those reads hold until something sets null.
        this.isFiltering = new MutableLiveData(Boolean.FALSE);
        this.filterSuffix = new MutableLiveData("");
        this.lastSearches = new MutableLiveData(new ArrayList());
        this.searchResults = new MutableLiveData(new ArrayList());
        this.query = new MutableLiveData("");
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveData(bool);
        this.hasResults = new MutableLiveData(bool);
        this.pageNumber = new MutableLiveData(0L);
        this.hasItems = new MutableLiveData(bool);
        this.pagedResults = Kg.a_2.V(new androidx.lifecycle.combined.CombinedLiveData2(this.searchResults, this.hasItems), new CostErrorHandler(4));
        // Left unset until the screen chooses one; until then every category check treats it as
        // not QUEUE.
        this.category = new MutableLiveData();
        this.queryText = this.query;
        this.isEmpty = this.isLoading;
        // Both sources recompute the same flag, so a change to either one refreshes it.
        isSearching.addSource(this.query, value -> updateSearching());
        isSearching.addSource(this.hasItems, value -> updateSearching());
    }

    private void updateSearching() {
        Object text = this.query.getValue();
        // Whitespace-only text counts as no query: a query of spaces gives false.
        boolean searched = text != null && !text.toString().trim().isEmpty();
        // Example: query "abc" with hasItems null or false gives true; once hasItems is true it
        // gives false.
        isSearching.setValue(searched && !Boolean.TRUE.equals(this.hasItems.getValue()));
    }

    public final String lastSearchKey() {
        // The date filter is checked before the category: while filtering, the suffix is appended
        // to the key, so each filter value keeps its own history, and a null suffix appends the
        // text null.
        if (((Boolean) this.isFiltering.getValue()).booleanValue()) {
            return "LIST_OF_STRING_LAST_SEARCH_QUOTATION_BY_DATE" + this.filterSuffix.getValue();
        } else if (Intrinsics.areEqual(this.category.getValue(), QuotationPageCategory.QUEUE.INSTANCE)) {
            return "LIST_OF_STRING_LAST_SEARCH_QUEUE_QUOTATION";
        } else {
            return "LIST_OF_STRING_LAST_SEARCH_QUOTATION";
        }
    }

    public final void loadLastSearches() {
        // Preferences are read first, then the list held by lastSearches is cleared and refilled
        // in place; setValue is not called, so observers are not notified of the change.
        ArrayList<String> readFromPreferences = this.searchUtil.readFromPreferences(lastSearchKey());
        Collection arrayList = (Collection) this.lastSearches.getValue();
        if (!(arrayList == null || arrayList.isEmpty())) {
            Object value = this.lastSearches.getValue();
            Intrinsics.checkNotNull(value);
            ((ArrayList) value).clear();
        }
        Object value2 = this.lastSearches.getValue();
        Intrinsics.checkNotNull(value2);
        ((ArrayList) value2).addAll(readFromPreferences);
    }

    public final String lastSelectedIdKey() {
        if (((Boolean) this.isFiltering.getValue()).booleanValue()) {
            // Mirrors lastSearchKey, with the same order of checks, for the list of last selected
            // ids.
            return "LIST_OF_STRING_LAST_SELECTED_ID_QUOTATION_BY_DATE" + ((String) this.filterSuffix.getValue());
        } else if (Intrinsics.areEqual(this.category.getValue(), QuotationPageCategory.QUEUE.INSTANCE)) {
            return "LIST_OF_STRING_LAST_SELECTED_ID_QUEUE_QUOTATION";
        } else {
            return "LIST_OF_STRING_LAST_SELECTED_ID_QUOTATION";
        }
    }

    public final void refreshSearchState() {
        MutableLiveData l2;
        ArrayList arrayList;
        // A non-blank query empties both lists; a blank one restores the history and the last
        // selected models saved under the current keys.
        if (!StringsKt.isBlank((CharSequence) this.query.getValue())) {
            this.lastSearches.setValue(new ArrayList());
            l2 = this.searchResults;
            arrayList = new ArrayList();
        } else {
            this.lastSearches.setValue(this.searchUtil.readFromPreferences(lastSearchKey()));
            l2 = this.searchResults;
            arrayList = this.searchUtil.readFromPreferencesGeneric(lastSelectedIdKey(), GenericIdAndNameModel.class);
        }
        l2.setValue(arrayList);
    }

    /**
     * The search's pages of quotations matching the query, in the branch and of the day or queue
     * the screen was opened for, cached in this view model's scope.
     */
    public final io.reactivex.rxjava3.core.Observable<androidx.paging.PagingData<Object>> getDataQuotation() {
        // The values are read inside the lambda each time it is called with a page, not when the
        // flow is built, so changes to the query or filters reach the next page it loads.
        return new app.paging.loadstate.PagingFlowFactory(page -> {
            Object branch = this.pageNumber.getValue();
            // pageNumber's value is used as the id here; a value that is not a Long, including
            // null, is sent as null.
            Long branchId = branch instanceof Long ? (Long) branch : null;
            // The suffix is sent as it is whenever isFiltering is TRUE, and null otherwise.
            String transDate = Boolean.TRUE.equals(this.isFiltering.getValue()) ? (String) this.filterSuffix.getValue() : null;
            // The QUEUE category maps to Waiting here, not to Queue as in QuotationPagingHandler.
            com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory status =
                    Intrinsics.areEqual(this.category.getValue(), QuotationPageCategory.QUEUE.INSTANCE)
                            ? new com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory.Waiting()
                            : new com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory.All();
            com.velsalia.mobile.core.repository.quotation.model.QuotationFilterModel filter =
                    new com.velsalia.mobile.core.repository.quotation.model.QuotationFilterModel(transDate,
                            (String) this.query.getValue(), branchId, null, null, null, status, null);
            // The page arrives as an Object and is cast to Integer for the repository call.
            return this.repository.loadList(filter, (Integer) page);
        }).createFlow(ViewModelKt.getViewModelScope(this));
    }
}
