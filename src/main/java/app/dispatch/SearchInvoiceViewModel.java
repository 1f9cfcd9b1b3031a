/*
 * Keeps the LiveData state of an invoice search screen and fills the recent-search and selected-id
 * lists from stored preferences. Every field starts with a non-null default, and then the
 * constructor runs refreshSearchLists, which reads searchText. loadLastSearches later reloads the
 * recent searches into the list that recentSearches already holds.
 */
package app.dispatch;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.SearchUtil;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;

import app.ui.base.FilterSelectionViewModel;

import kotlin.text.StringsKt;

public final class SearchInvoiceViewModel extends FilterSelectionViewModel {
    public final MutableLiveData hasRecentResults;
    public final MutableLiveData hasResults;
    public final MutableLiveData isFiltered;
    public final MutableLiveData<ArrayList<String>> recentSearches;
    public final MutableLiveData searchEnabled;
    public final MutableLiveData<String> searchText;
    public final MutableLiveData<Long> selectedCount;
    public final MutableLiveData<ArrayList> selectedIds;

    public SearchInvoiceViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData(Boolean.FALSE);
        this.searchEnabled = mutableLiveData;
        this.recentSearches = new MutableLiveData(new ArrayList());
        this.selectedIds = new MutableLiveData(new ArrayList());
        // searchText must be set before refreshSearchLists runs, because that method throws on a
        // null searchText. The empty default counts as blank, so construction loads both lists
        // from preferences.
        this.searchText = new MutableLiveData("");
        this.hasResults = new MutableLiveData(Boolean.FALSE);
        this.isFiltered = new MutableLiveData(Boolean.FALSE);
        this.hasRecentResults = new MutableLiveData(Boolean.FALSE);
        new MutableLiveData(0L);
        this.selectedCount = new MutableLiveData(0L);
        refreshSearchLists();
    }

    public final void loadLastSearches() {
        ArrayList<String> readFromPreferences = new SearchUtil().readFromPreferences("LIST_OF_STRING_LAST_SEARCH_SALES_RETURN_INVOICE");
        MutableLiveData mutableLiveData = this.recentSearches;
        Collection collection = (Collection) mutableLiveData.getValue();
        // Replace the current list contents with the stored recent searches.
        if (collection != null && !collection.isEmpty()) {
            Object value = mutableLiveData.getValue();
            Intrinsics.checkNotNull(value);
            ((ArrayList) value).clear();
            // If nothing is stored, the cleared list is left empty.
            if (readFromPreferences == null) {
                return;
            }
        } else if (readFromPreferences == null) {
            return;
        }
        Object value2 = mutableLiveData.getValue();
        // This line is reached only when stored searches exist. If recentSearches holds null here,
        // checkNotNull throws a NullPointerException.
        Intrinsics.checkNotNull(value2);
        ((ArrayList) value2).addAll(readFromPreferences);
    }

    public final void refreshSearchLists() {
        Object value = this.searchText.getValue();
        Intrinsics.checkNotNull(value);
        // isBlank treats whitespace-only text as blank, so "  " takes the preferences branch just
        // as "" does.
        boolean hasText = !StringsKt.isBlank((CharSequence) value);
        MutableLiveData mutableLiveData = this.selectedIds;
        MutableLiveData mutableLiveData2 = this.recentSearches;
        // With typed text, both lists are reset to new empty lists. With blank text, both are
        // reloaded from their two preference keys.
        if (hasText) {
            mutableLiveData2.setValue(new ArrayList());
            mutableLiveData.setValue(new ArrayList());
        } else {
            ArrayList<String> readFromPreferences = new SearchUtil().readFromPreferences("LIST_OF_STRING_LAST_SEARCH_SALES_RETURN_INVOICE");
            mutableLiveData2.setValue(readFromPreferences);
            mutableLiveData.setValue(new SearchUtil().readFromPreferences("LIST_OF_STRING_LAST_SELECTED_ID_SALES_RETURN_INVOICE"));
        }
    }

    /** The invoices that the search has loaded; the search stays enabled while it holds any. */
    public final MutableLiveData<java.util.List> invoiceList = new MutableLiveData();
}
