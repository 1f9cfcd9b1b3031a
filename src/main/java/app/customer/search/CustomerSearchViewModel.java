/*
 * Holds the state behind the customer search screen: the typed text, the found customers as a
 * paged stream, the stored search history and the flags that show or hide each part. Many public
 * fields are second names for the same LiveData object, so a write through one is seen through all
 * of them. The paged list is rebuilt each time reloadTrigger emits, and each load reads the
 * current searchText. Selections write the text and the customer id into SearchUtil preferences,
 * which loadLastSearch later reads back.
 */
package app.customer.search;

import androidx.lifecycle.MutableLiveData;

import app.customer.model.CustomerListUiModel;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import app.customer.CustomerDataSource;
import app.paging.loadstate.PagingFlowFactory;

import customer.list.CustomerListDataFetcher2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class CustomerSearchViewModel extends FilterSelectionViewModel {
    public final CustomerDataSource repository;

    /**
     * Reads and writes the history lists kept under the LAST_SALES_CUSTOMER_SEARCH and
     * LAST_SALES_CUSTOMER_SELECTED_ID keys.
     */
    public final SearchUtil searchUtil;

    /**
     * Starts as an empty string, which loadLastSearch's non-null check relies on; it is also
     * exposed as searchKeyword, searchQuery and query.
     */
    public final MutableLiveData<String> searchText;

    /**
     * Ids of previously picked customers read from preferences, or an empty list while a search
     * text is present.
     */
    public final MutableLiveData<List<String>> selectedCustomer;

    public final MutableLiveData<Boolean> hasSearchResults;

    public final MutableLiveData<Boolean> isSearching;

    /**
     * Starts as an empty mutable list; loadLastSearch swaps in a new list, while the activity's
     * history handler refills the current one in place.
     */
    public final MutableLiveData<List<String>> lastSearchList;

    public final MutableLiveData<Boolean> hasLastSearch;

    public final MutableLiveData<Boolean> isProgressVisible;

    public final MutableLiveData<Boolean> isErrorVisible;

    public final MutableLiveData<Event<Object>> customerSelectionSource;

    // Same instance as customerSelectionSource
    public final MutableLiveData<Event<Object>> customerSelection;

    /** True closes the search screen. */
    public final MutableLiveData<Event<Boolean>> customerClickEvent;

    // Same instance as customerClickEvent
    public final MutableLiveData<Event<Boolean>> customerClick;

    public final MutableLiveData<Event<Object>> navigationEvent;

    // Same instance as navigationEvent
    public final MutableLiveData<Event<Object>> navigation;

    public boolean isFirstLoad;

    /** The screen's names for the search text: what it observes, and what a last-search row sets. */
    public final MutableLiveData<String> searchKeyword;
    public final MutableLiveData<String> searchQuery;
    /** The layout's names for the same states. */
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> suggestionsVisible;
    public final MutableLiveData<String> query;
    public final MutableLiveData<Boolean> resultsVisible;
    public final MutableLiveData<Boolean> emptyVisible;
    /** Each value starts the found customers again from page one: a retry, a new search. */
    public final BehaviorSubject<Unit> reloadTrigger = BehaviorSubject.createDefault(Unit.INSTANCE);
    /** The customers found for the search text (CustomerListDataFetcher2, suspended ones left out). */
    public final Observable<PagingData<CustomerListUiModel>> customerList;

    /**
     * Each alias field is assigned after the object it points to exists, so none of the aliases is
     * ever null.
     */
    public CustomerSearchViewModel(CustomerDataSource repository, SearchUtil searchUtil) {
        this.repository = repository;
        this.searchUtil = searchUtil;
        this.searchText = new MutableLiveData<>("");
        this.selectedCustomer = new MutableLiveData<>();
        this.hasSearchResults = new MutableLiveData<>(Boolean.FALSE);
        this.isSearching = new MutableLiveData<>(Boolean.FALSE);
        this.lastSearchList = new MutableLiveData<>(new ArrayList());
        this.hasLastSearch = new MutableLiveData<>(Boolean.FALSE);
        this.isProgressVisible = new MutableLiveData<>(Boolean.FALSE);
        this.isErrorVisible = new MutableLiveData<>(Boolean.FALSE);
        this.customerSelectionSource = new MutableLiveData<>();
        this.customerSelection = this.customerSelectionSource;
        this.customerClickEvent = new MutableLiveData<>();
        this.customerClick = this.customerClickEvent;
        this.navigationEvent = new MutableLiveData<>();
        this.navigation = this.navigationEvent;
        new MutableLiveData<>();
        this.isFirstLoad = true;
        this.searchKeyword = this.searchText;
        this.searchQuery = this.searchText;
        this.loading = this.isProgressVisible;
        this.suggestionsVisible = this.hasLastSearch;
        this.query = this.searchText;
        this.resultsVisible = this.hasSearchResults;
        this.emptyVisible = this.isErrorVisible;
        // The fetcher gets the searchText LiveData itself, not its current value, so a reload sees
        // the latest text; the second argument always answers false.
        CustomerListDataFetcher2 pages = new CustomerListDataFetcher2(this.searchText, () -> Boolean.FALSE);
        // switchMap drops the previous paging stream whenever reloadTrigger emits, and because the
        // subject starts with a value, a new subscriber gets a first load without any call.
        Observable pageStream = reloadTrigger.switchMap(unit -> new PagingFlowFactory(pages).createFlow(ViewModelKt.getViewModelScope(this)));
        this.customerList = pageStream;
    }

    /** The list's retry: the found customers are asked for again. */
    public final void retryClicked() {
        reloadTrigger.onNext(Unit.INSTANCE);
    }

    /** A new search text: the customers are asked for again with it. */
    public final void search(String keyword) {
        reloadTrigger.onNext(Unit.INSTANCE);
    }

    /** A picked customer is kept in the search history and opened. */
    public final void onCustomerSelected(CustomerListUiModel model) {
        saveSelectedCustomer(model);
        // The event carries only the customer id, wrapped in Event.
        navigationEvent.setValue(new Event<>(model.id));
    }

    /**
     * History is shown only for a blank search: with text such as "ab" both lists become empty,
     * while with "" or "  " the stored ids and search texts are loaded; a null searchText throws.
     */
    public final void loadLastSearch() {
        List<String> arrayList;
        String str = this.searchText.getValue();
        Intrinsics.checkNotNull(str);
        if (!StringsKt.isBlank(str)) {
            this.selectedCustomer.setValue(new ArrayList());
            arrayList = new ArrayList<>();
        } else {
            this.selectedCustomer.setValue(this.searchUtil.readFromPreferences("LAST_SALES_CUSTOMER_SELECTED_ID"));
            arrayList = this.searchUtil.readFromPreferences("LAST_SALES_CUSTOMER_SEARCH");
        }
        this.lastSearchList.setValue(arrayList);
    }

    /**
     * The text is stored only when it has a non-whitespace character, so a pick made from an empty
     * search records just the customer id.
     */
    public final void saveSelectedCustomer(CustomerListUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        MutableLiveData<String> searchTextData = this.searchText;
        if (!StringsKt.isBlank(RxExtensionKt.getString(searchTextData))) {
            this.searchUtil.setTripleListPreference(RxExtensionKt.getString(searchTextData), "LAST_SALES_CUSTOMER_SEARCH");
        }
        this.searchUtil.setTripleListPreference(String.valueOf(model.id), "LAST_SALES_CUSTOMER_SELECTED_ID");
    }

    /** Whether the customer search lists suspended customers too (CustomerSearchHandler2's page filter); null lists all. */
    public Boolean statusFilter = null;
}
