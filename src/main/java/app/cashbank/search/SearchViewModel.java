package app.cashbank.search;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingSource;

import app.cashbank.list.CashBankPagingKt;
import com.velsalia.mobile.core.utlis.Event;
import kotlin.Unit;

import app.ui.base.FilterSelectionViewModel;
import app.delegate.DelegateHolder;
import app.webview.LiveDataFunction;

import com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen state for the cash/bank search. Every Mutable* event source is also exposed through a
 * second field pointing to the same object.
 */
public final class SearchViewModel
extends FilterSelectionViewModel {
    public final DelegateHolder delegateHolder;
    public final SearchUtil searchUtil;
    public final MutableLiveData<String> searchQuery;
    public final MutableLiveData selectedAccountIds;
    public final MutableLiveData<Boolean> isSearchActive;
    public final MutableLiveData<Boolean> isRefreshing;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData recentSearches;
    public final MutableLiveData<Boolean> isLoadingMore;
    public final CombinedLiveData.fromTwo combinedState;
    /** Whether the hint over the recent searches shows; same object as combinedState. */
    public final CombinedLiveData.fromTwo hintVisibility;
    public final MutableLiveData mutableBack;
    public final MutableLiveData back;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    public final MutableLiveData mutableFinish;
    public final MutableLiveData finish;
    public final MutableLiveData mutableAccountPick;
    public final MutableLiveData accountPick;
    public final MutableLiveData mutableHistory;
    public final MutableLiveData historyOpen;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData message;
    public final MutableLiveData mutableRefresh;
    public final MutableLiveData refresh;

    public SearchViewModel(DelegateHolder delegateHolder, SearchUtil searchUtil) {
        this.delegateHolder = delegateHolder;
        this.searchUtil = searchUtil;
        this.searchQuery = new MutableLiveData<String>("");
        this.selectedAccountIds = new MutableLiveData();
        this.isSearchActive = new MutableLiveData<Boolean>(false);
        this.isRefreshing = new MutableLiveData<Boolean>(false);
        this.isLoading = new MutableLiveData<Boolean>(false);
        this.recentSearches = new MutableLiveData(new ArrayList());
        this.isLoadingMore = new MutableLiveData<Boolean>(false);
        // Combines isLoading and isSearchActive, so both must already exist here.
        this.combinedState = new CombinedLiveData.fromTwo(this.isLoading, this.isSearchActive, false, new LiveDataFunction(28), 4, null);
        this.hintVisibility = this.combinedState;
        // Each pair below shares one instance, so a value set on the mutable field is what
        // observers of the exposed field receive.
        mutableBack = new MutableLiveData();
        this.back = this.mutableBack;
        mutableError = new MutableLiveData();
        this.error = this.mutableError;
        mutableFinish = new MutableLiveData();
        this.finish = this.mutableFinish;
        mutableAccountPick = new MutableLiveData();
        this.accountPick = this.mutableAccountPick;
        mutableHistory = new MutableLiveData();
        this.historyOpen = this.mutableHistory;
        mutableMessage = new MutableLiveData();
        this.message = this.mutableMessage;
        mutableRefresh = new MutableLiveData();
        this.refresh = this.mutableRefresh;
        // Must run last: it reads searchQuery and searchUtil and writes selectedAccountIds and
        // recentSearches, all assigned above.
        this.restoreSavedState();
    }

    // Saved selections and searches are only restored while the query is blank.
    public final void restoreSavedState() {
        String value = this.searchQuery.getValue();
        // When needReload is true, neither preference key is read and both lists start as new
        // empty lists.
        boolean needReload = !StringsKt.isBlank(value != null ? value : "");
        SearchUtil searchUtil = this.searchUtil;
        // Reads the same key that saveSelection writes the chosen id under.
        ArrayList selectedIds = needReload ? new ArrayList<>() : searchUtil.readFromPreferences("LAST_CASH_BANK_SELECTED_ID");
        this.selectedAccountIds.setValue(selectedIds);
        ArrayList searches = needReload ? new ArrayList<>() : searchUtil.readFromPreferences("LAST_CASH_BANK_SEARCH");
        this.recentSearches.setValue(searches);
    }

    /**
     * Persists the query and the chosen account id under the keys restoreSavedState reads. The
     * query is stored only when StringsKt.isBlank rejects it; the id is always stored, as its decimal string.
     */
    public final void saveSelection(AccountListUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (!StringsKt.isBlank(RxExtensionKt.getString(this.searchQuery))) {
            this.searchUtil.setTripleListPreference(RxExtensionKt.getString(this.searchQuery), "LAST_CASH_BANK_SEARCH");
        }
        this.searchUtil.setTripleListPreference(String.valueOf(model.getId()), "LAST_CASH_BANK_SELECTED_ID");
    }

    /** The result pages for the current query (all accounts while it is blank). */
    public final PagingSource createPagingSource() {
        return CashBankPagingKt.cashBankPagingSource(this.searchQuery.getValue());
    }

    /** A new query: the search counts as active while the query is not blank. */
    public final void onQueryChanged(String query) {
        this.searchQuery.setValue(query);
        this.isSearchActive.setValue(query != null && !query.trim().isEmpty());
        // The layout shows the result list by isLoadingMore, which nothing else sets.
        this.isLoadingMore.setValue(this.isSearchActive.getValue());
    }

    /** A picked account is remembered with the query and opened by the screen. */
    public final void onAccountPick(AccountListUiModel model) {
        saveSelection(model);
        this.mutableAccountPick.setValue(new Event<>(model));
    }

    /**
     * What an opened account's screen reported: 7 (something changed) makes the list reload, 10
     * (the account was deleted) passes the deleted account's name on; other codes change nothing.
     */
    public final void onActivityResult(int resultCode, Intent data) {
        if (resultCode == 7) {
            this.mutableMessage.setValue(new Event<>(Unit.INSTANCE));
        } else if (resultCode == 10) {
            String name = data.getStringExtra("EXTRA_BANK_NAME");
            this.mutableRefresh.setValue(new Event<>(name != null ? name : ""));
        }
    }

    /** The API holder under the other version's name (its page loader reads it). */
    public final DelegateHolder getRepository() {
        return this.delegateHolder;
    }
}
