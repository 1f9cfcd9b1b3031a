/*
 * Holds the state of the purchase-owing search and runs the search request. searchPurchaseOwing
 * builds a filter from the selected owings, search text, branch and overdue flags. It subscribes
 * to the repository Single, whose callbacks set isLoading, fill searchResults and set isLoaded or
 * errorEvent. restoreSavedSearch reloads the selection and last results from preferences, choosing
 * keys by the overdue mode. Derived flags are wired in the constructor from isLoading,
 * selectedOwings and lastSearchResults.
 */
package app.purchase.owing;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.combined.CombinedLiveData2;
import app.bribetia.ActionDispatcher;
import app.purchase.detail3.CallbackAdapter;
import app.purchase.mapping.PurchaseMappingFunction;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingFilterModel;
import com.velsalia.mobile.core.utlis.SearchUtil;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOwingSearchViewModel extends FilterSelectionViewModel {
    /**
     * The overdue and sevenOverdue flags pick the preference keys and are sent in the filter;
     * sevenOverdue takes precedence for keys.
     */
    public boolean overdue;
    public boolean sevenOverdue;
    public final MutableLiveData selectedBranch = new MutableLiveData();
    /**
     * A plain list, not LiveData: the success callback fills it and the flag callbacks read it.
     */
    public final ArrayList searchResults = new ArrayList();
    public final MutableLiveData searchText = new MutableLiveData("");
    public final MutableLiveData pendingSearch = new MutableLiveData();
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isLoaded = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData errorEvent = new MutableLiveData();
    public final SearchUtil searchUtil = new SearchUtil();
    public final MutableLiveData lastSearchResults = new MutableLiveData(new ArrayList());
    /**
     * Computed from isLoading and lastSearchResults through PurchaseMappingFunction(18).
     */
    public final MediatorLiveData hasSearchResults;
    public final MutableLiveData selectedOwings;
    public final MediatorLiveData canSearch;
    public final MediatorLiveData showEmptyState;

    public PurchaseOwingSearchViewModel() {
        MediatorLiveData map = Kg.a_2.V(new CombinedLiveData2(this.isLoading, this.lastSearchResults), new PurchaseMappingFunction(18));
        this.hasSearchResults = map;
        MutableLiveData l_2 = new MutableLiveData(new ArrayList());
        this.selectedOwings = l_2;
        // Case 0 of the callback receives the isLoading and selectedOwings pair.
        this.canSearch = Kg.a_2.V(new CombinedLiveData2(this.isLoading, l_2), new PurchaseOwingSearchCallback(this, 0));
        // Only isLoading is passed as the source here; case 1 reads selectedOwings, searchText and
        // searchResults directly.
        this.showEmptyState = Kg.a_2.V(this.isLoading, new PurchaseOwingSearchCallback(this, 1));
    }

    public final void searchPurchaseOwing() {
        PurchaseRepository purchaseRepository = PurchaseRepository.INSTANCE;
        LiveData selectedOwings = this.selectedOwings;
        Collection value = (Collection) selectedOwings.getValue();
        String str;
        // An empty or null selection sends null, not an empty string.
        if (value != null && !value.isEmpty()) {
            Object lastSelectedItems = selectedOwings.getValue();
            Intrinsics.checkNotNull(lastSelectedItems);
            // A limit of -1 joins every id, so a selection of 3 and 7 becomes "3,7".
            str = CollectionsKt.joinToString((Iterable) lastSelectedItems, ",", "", "", -1, "...", null);
        } else {
            str = null;
        }
        String str2 = (String) this.searchText.getValue();
        boolean z = this.overdue;
        Object branch = this.selectedBranch.getValue();
        // selectedBranch must be set before searching, or this throws.
        Intrinsics.checkNotNull(branch);
        Long id = ((BranchSelectionModel) branch).getId();
        Single purchaseOwing = purchaseRepository.getPurchaseOwing(new PurchaseOwingFilterModel(null, str2, id, false, str, Boolean.valueOf(z), Boolean.valueOf(this.sevenOverdue)));
        PurchaseOwingSearchCallback purchaseOwingSearchCallback = new PurchaseOwingSearchCallback(this, 2);
        // Wraps case 2 so isLoading turns true when the request is subscribed.
        CallbackAdapter callbackAdapter = new CallbackAdapter(5, purchaseOwingSearchCallback);
        purchaseOwing.getClass();
        // doFinally runs its action after success, error or disposal.
        Single chainedSource = new SingleDoFinally(new SingleDoOnSubscribe(purchaseOwing, callbackAdapter), new ActionDispatcher(this, 11));
        PurchaseOwingSearchCallback purchaseOwingSearchCallback2 = new PurchaseOwingSearchCallback(this, 3);
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(6, purchaseOwingSearchCallback2);
        PurchaseOwingSearchCallback purchaseOwingSearchCallback3 = new PurchaseOwingSearchCallback(this, 4);
        // Success goes to case 3, which stores the results, and errors go to case 4, which posts
        // to errorEvent.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(callbackAdapter2, new CallbackAdapter(7, purchaseOwingSearchCallback3));
        chainedSource.subscribe(observer);
        // Tracking the observer lets the inherited composite disposable cancel an unfinished
        // request.
        compositeDisposable.add(observer);
    }

    public final void restoreSavedSearch() {
        CharSequence charSequence = (CharSequence) this.searchText.getValue();
        // searchText starts as "" so it is non-null unless set to null elsewhere.
        Intrinsics.checkNotNull(charSequence);
        boolean shouldClear = !StringsKt.isBlank(charSequence);
        MutableLiveData l_2 = this.lastSearchResults;
        MutableLiveData l_22 = this.selectedOwings;
        // With search text present, the saved selection and last results are cleared instead of
        // restored.
        if (shouldClear) {
            l_22.setValue(new ArrayList());
            l_2.setValue(new ArrayList());
            return;
        }
        // The key checks sevenOverdue first, so with both flags true the seven-overdue key is
        // used.
        l_22.setValue(this.searchUtil.readFromPreferences(this.sevenOverdue ? "LAST_PURCHASE_SELECTED_OWING_SEVEN_OVERDUE_ID" : this.overdue ? "LAST_PURCHASE_SELECTED_OWING_OVERDUE_ID" : "LAST_PURCHASE_SELECTED_OWING_ID"));
        l_2.setValue(this.searchUtil.readFromPreferences(getLastSearchKey()));
    }

    /**
     * Uses the same precedence as the selection key, so both keys always belong to the same mode.
     */
    public final String getLastSearchKey() {
        return this.sevenOverdue ? "LAST_SEARCH_PURCHASE_OWING_SEVEN_OVERDUE" : this.overdue ? "LAST_SEARCH_PURCHASE_OWING_OVERDUE" : "LAST_SEARCH_PURCHASE_OWING";
    }
}
