/*
 * Keeps the state of an invoice search screen in LiveData: the typed query, whether the search is
 * scoped to a date, visibility flags, and the recent search texts and results. Recent searches
 * live in preferences through SearchUtil under keys that change with isByDate and dateFilter, so
 * each date has its own history apart from the general one. refreshLastSearches reloads that
 * history only while the query is blank and clears it otherwise, while pages of invoices come
 * straight from SalesRepository. searchResults is built from lastSearchResults and isResultEmpty
 * together.
 */
package app.sales.invoice;

import androidx.lifecycle.Transformations;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.combined.CombinedLiveData2;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;
import com.velsalia.mobile.core.utlis.SearchUtil;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.base.FilterSelectionViewModel;

public final class InvoiceSearchViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isByDate;
    public final MutableLiveData<String> dateFilter;
    public final MutableLiveData<ArrayList<String>> lastSearchTexts;
    /**
     * Raw type holding an ArrayList: SalesInvoiceModel items read from preferences, or an empty
     * list while a query is typed.
     */
    public final MutableLiveData lastSearchResults;
    public final MutableLiveData<String> searchQuery;
    /** The typed query, under the name the screen's filter reads. */
    public final MutableLiveData<String> searchKeyword;
    /** The branch the invoices are searched in. */
    public final MutableLiveData<Long> searchListId = new MutableLiveData<>(0L);
    public final MutableLiveData isEmptyVisible;
    public final MutableLiveData<Boolean> isListVisible;
    public final MutableLiveData selectedId;
    public final MutableLiveData isResultEmpty;
    public final MediatorLiveData searchResults;

    /**
     * Every flag starts false except isEmptyVisible, which starts true, so the empty state is
     * visible before any search.
     */
    public InvoiceSearchViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveData(bool);
        this.isByDate = new MutableLiveData(bool);
        this.dateFilter = new MutableLiveData("");
        this.lastSearchTexts = new MutableLiveData(new ArrayList());
        this.lastSearchResults = new MutableLiveData(new ArrayList());
        this.searchQuery = new MutableLiveData("");
        // searchKeyword and searchQuery are one LiveData, so a write through either name is seen
        // through both.
        this.searchKeyword = this.searchQuery;
        new MutableLiveData("Data Kosong");
        this.isEmptyVisible = new MutableLiveData(Boolean.TRUE);
        this.isListVisible = new MutableLiveData(bool);
        new MutableLiveData(bool);
        this.selectedId = new MutableLiveData(0L);
        this.isResultEmpty = new MutableLiveData(bool);
        // The mediator is built by Kg.a_2.V from a CombinedLiveData2 of lastSearchResults and
        // isResultEmpty together with ModuleLambda(0).
        this.searchResults = Kg.a_2.V(new CombinedLiveData2(this.lastSearchResults, this.isResultEmpty), new ModuleLambda(0));
    }

    public final String getLastSearchKey() {
        Object value = this.isByDate.getValue();
        Intrinsics.checkNotNull(value);
        // Example: isByDate true with dateFilter "D" gives
        // LIST_OF_STRING_LAST_SEARCH_INVOICE_BY_DATED; a null isByDate throws at checkNotNull, and
        // a null dateFilter appends the text "null".
        return ((Boolean) value).booleanValue() ? "LIST_OF_STRING_LAST_SEARCH_INVOICE_BY_DATE" + ((String) this.dateFilter.getValue()) : "LIST_OF_STRING_LAST_SEARCH_INVOICE";
    }

    public final String getLastSelectedIdKey() {
        Object value = this.isByDate.getValue();
        Intrinsics.checkNotNull(value);
        // Built the same way as getLastSearchKey, so the selected ids for a date pair with the
        // searches for that same date.
        return ((Boolean) value).booleanValue() ? "LIST_OF_STRING_LAST_SELECTED_ID_INVOICE_BY_DATE" + ((String) this.dateFilter.getValue()) : "LIST_OF_STRING_LAST_SELECTED_ID_INVOICE";
    }

    /**
     * Refills the list held by lastSearchTexts in place instead of setting a new value, so
     * LiveData observers are not notified by this call.
     */
    public final void loadLastSearches() {
        ArrayList<String> texts = new SearchUtil().readFromPreferences(getLastSearchKey());
        LiveData current = this.lastSearchTexts;
        Collection collection = (Collection) current.getValue();
        // After the clear and addAll, the held list holds exactly the texts stored under the
        // current key, in their stored order.
        if (collection != null && !collection.isEmpty()) {
            Object value = current.getValue();
            Intrinsics.checkNotNull(value);
            ((ArrayList) value).clear();
        }
        Object value2 = current.getValue();
        Intrinsics.checkNotNull(value2);
        ((ArrayList) value2).addAll(texts);
    }

    /** One page of the searched invoices, as the screen's data source asks for them. */
    public final Single<PagedListModel<SalesInvoiceModel>> getSearchListRepository(SalesInvoiceFilterModel filter, int page) {
        // The filter and page number pass unchanged to the SalesRepository singleton; nothing here
        // caches or subscribes.
        return SalesRepository.INSTANCE.getSalesInvoiceList(filter, page);
    }

    public final void refreshLastSearches() {
        Object value = this.searchQuery.getValue();
        // searchQuery starts as an empty string; if it is ever set to null this check throws.
        Intrinsics.checkNotNull(value);
        ArrayList arrayList;

        // A non-blank query hides the history: texts and results both become fresh empty lists. A
        // blank query reloads the texts under getLastSearchKey and the earlier selections, as
        // SalesInvoiceModel items, under getLastSelectedIdKey.
        if (!StringsKt.isBlank((CharSequence) value)) {
            this.lastSearchTexts.setValue(new ArrayList());
            arrayList = new ArrayList();
        } else {
            SearchUtil util = new SearchUtil();
            this.lastSearchTexts.setValue(util.readFromPreferences(getLastSearchKey()));
            arrayList = new SearchUtil().readFromPreferencesGeneric(getLastSelectedIdKey(), SalesInvoiceModel.class);
        }
        // Unlike loadLastSearches, both lists are replaced with setValue here, so observers are
        // notified.
        this.lastSearchResults.setValue(arrayList);
    }

    /** Whether the search has text or results (the status handler of another version sets it). */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(Boolean.FALSE);

    /** The typed search text. */
    public final MutableLiveData<String> getSearchText() {
        // Returns the same LiveData object as searchQuery.
        return searchKeyword;
    }

    /** The last search's results. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<List<Object>> getResults() {
        // Unchecked cast of the raw lastSearchResults; readers get whatever list was last set
        // there.
        return (MutableLiveData<List<Object>>) lastSearchResults;
    }
}
