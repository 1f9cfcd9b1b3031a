/*
 * Holds the outstanding search screen's state as LiveData: keyword, customer id, overdue mode
 * flags, selected ids, the results list, and the loading, triggered, loaded and error signals.
 * searchOutstanding turns the current values into a SalesInvoiceFilterModel, queries
 * SalesRepository, and routes subscribe, success and error through SearchStateCallback actions 2,
 * 3 and 4. loadLastSearch restores or clears remembered searches. isSearchEnabled and
 * searchTrigger are derived through actions 0 and 1.
 */
package app.outstanding.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel;
import com.velsalia.mobile.core.utlis.SearchUtil;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import java.util.ArrayList;
import java.util.Collection;

import app.ui.base.FilterSelectionViewModel;
import androidx.lifecycle.combined.CombinedLiveData2;
import app.sales.common.ScreenCallback;
import androidx.lifecycle.Transformations;
import app.paymentreceipt.CallbackAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

public final class OutstandingSearchViewModel extends FilterSelectionViewModel {
    public final MutableLiveData isLoading;
    public final MutableLiveData<Boolean> isOverdue;
    public final MutableLiveData<Boolean> isSevenDaysOverdue;
    public final MutableLiveData<ArrayList<String>> lastSearchItems;
    public final MutableLiveData outstandingItems;
    public final MutableLiveData searchKeyword;
    public final MutableLiveData pendingKeyword;
    public final MutableLiveData isFilterActive;
    public final MutableLiveData customerId;
    public final MutableLiveData isSearchTriggered;
    public final MutableLiveData isDataLoaded;
    public final MutableLiveData errorEvent;
    public final MutableLiveData selectedIds;
    public final MediatorLiveData isSearchEnabled;
    public final MediatorLiveData searchTrigger;

    public OutstandingSearchViewModel() {
        // Every flag starts false and every list starts as an empty ArrayList, so the checkNotNull
        // calls below pass unless a caller stores null.
        this.isLoading = new MutableLiveData(false);
        this.isOverdue = new MutableLiveData(false);
        this.isSevenDaysOverdue = new MutableLiveData(false);
        this.lastSearchItems = new MutableLiveData<>(new ArrayList<>());
        this.outstandingItems = new MutableLiveData(new ArrayList());
        this.searchKeyword = new MutableLiveData("");
        new MutableLiveData("Data Kosong");
        this.pendingKeyword = new MutableLiveData("");
        this.isFilterActive = new MutableLiveData(false);
        new MutableLiveData(false);
        this.customerId = new MutableLiveData(0L);
        this.isSearchTriggered = new MutableLiveData(false);
        this.isDataLoaded = new MutableLiveData(false);
        // Starts with no value and receives the Throwable of a failed search through
        // SearchStateCallback action 4.
        this.errorEvent = new MutableLiveData();
        this.selectedIds = new MutableLiveData(new ArrayList());
        // Recomputed only when isSearchTriggered or selectedIds emits. outstandingItems is read at
        // that moment, so a change to the results alone does not re-evaluate it.
        this.isSearchEnabled = (MediatorLiveData) Transformations.map(
                new CombinedLiveData2(this.isSearchTriggered, this.selectedIds),
                new SearchStateCallback(
                        this, 0));
        // Maps each isSearchTriggered value through action 1, which also reads selectedIds,
        // searchKeyword and outstandingItems without observing them.
        this.searchTrigger = (MediatorLiveData) Transformations.map(
                this.isSearchTriggered,
                new SearchStateCallback(
                        this, 1)
        );
    }

    /**
     * The seven-day flag takes precedence over the plain overdue flag. With both true the key is
     * the seven-overdue one, with only isOverdue true it is the overdue one, and with both false
     * it is the outstanding one. Both flags must be non-null.
     */
    public final String lastSearchKey() {
        String key;
        Object sevenDaysOverdue = this.isSevenDaysOverdue.getValue();
        Intrinsics.checkNotNull(sevenDaysOverdue);

        if (((Boolean) sevenDaysOverdue).booleanValue()) {
            key = "LIST_OF_STRING_LAST_SEARCH_SEVEN_OVERDUE";
        } else {
            Object overdue = this.isOverdue.getValue();
            Intrinsics.checkNotNull(overdue);
            if (((Boolean) overdue).booleanValue()) {
                key = "LIST_OF_STRING_LAST_SEARCH_OVERDUE";
            } else {
                key = "LIST_OF_STRING_LAST_SEARCH_OUTSTANDING";
            }
        }

        return key;
    }

    /**
     * Picks the selected-id preference key with the same precedence as lastSearchKey, so each mode
     * has its own pair of keys.
     */
    public final String lastSelectedIdKey() {
        String key;
        Object sevenDaysOverdue = this.isSevenDaysOverdue.getValue();
        Intrinsics.checkNotNull(sevenDaysOverdue);

        if (((Boolean) sevenDaysOverdue).booleanValue()) {
            key = "LIST_OF_STRING_LAST_SELECTED_ID_SEVEN_OVERDUE";
        } else {
            Object overdue = this.isOverdue.getValue();
            Intrinsics.checkNotNull(overdue);
            if (((Boolean) overdue).booleanValue()) {
                key = "LIST_OF_STRING_LAST_SELECTED_ID_OVERDUE";
            } else {
                key = "LIST_OF_STRING_LAST_SELECTED_ID_OUTSTANDING";
            }
        }

        return key;
    }

    public final void searchOutstanding() {
        SalesRepository repository = SalesRepository.INSTANCE;
        LiveData ids = this.selectedIds;
        Collection selected = (Collection) ids.getValue();
        String joinedIds;
        // Selected ids are joined with commas, with no prefix, suffix or length limit, so [3, 7]
        // becomes "3,7". An empty or null list sends null rather than an empty string.
        if (selected != null && !selected.isEmpty()) {
            Object idList = ids.getValue();
            Intrinsics.checkNotNull(idList);
            joinedIds = CollectionsKt.joinToString(
                    (Iterable) idList,
                    ",",
                    "",
                    "",
                    -1,
                    "...",
                    null);
        } else {
            joinedIds = null;
        }

        // These reads are not null-checked, so whatever the LiveData holds, null included, goes
        // into the filter unchanged.
        String searchKeywordValue = (String) this.searchKeyword.getValue();
        Long customerIdValue = (Long) this.customerId.getValue();
        Boolean isOverdueValue = (Boolean) this.isOverdue.getValue();
        Boolean isSevenDaysOverdueValue = (Boolean) this.isSevenDaysOverdue.getValue();
        Single outstandingAll = repository.getOutstandingAll(
                new SalesInvoiceFilterModel(null,
                        searchKeywordValue,
                        customerIdValue,
                        Boolean.TRUE,
                        null,
                        isOverdueValue,
                        Boolean.FALSE,
                        joinedIds,
                null,
                isSevenDaysOverdueValue,
                null,
                Boolean.FALSE,
                null));
        // Flags the search as triggered on subscribe, then stores the results or the error.
        SingleDoOnSubscribe triggered = new SingleDoOnSubscribe(
                outstandingAll,
                new CallbackAdapter(13, new SearchStateCallback(this, 2)));
        // The finally callback runs once the Single succeeds, fails or is disposed.
        Single source = new SingleDoFinally(triggered, new ScreenCallback(this, 3));
        // Action 3 stores the returned list and raises isDataLoaded; action 4 publishes the
        // Throwable on errorEvent.
        CallbackAdapter onResult = new CallbackAdapter(14, new SearchStateCallback(this, 3));
        CallbackAdapter onError = new CallbackAdapter(15, new SearchStateCallback(this, 4));

        ConsumerSingleObserver observer = new ConsumerSingleObserver(onResult, onError);

        source.subscribe(observer);
        // Subscribing starts the request, and the observer is registered in the inherited
        // disposables alongside the view model's other subscriptions.
        disposables.add(observer);
    }

    /**
     * A non-blank keyword clears the stored searches and selected ids by setting new empty lists.
     * A blank keyword empties the results and reloads both lists from preferences under the
     * current mode's keys. The keyword must be non-null.
     */
    public final void loadLastSearch() {
        Object keyword = this.searchKeyword.getValue();
        Intrinsics.checkNotNull(keyword);
        if (!StringsKt.isBlank((CharSequence) keyword)) {
            this.lastSearchItems.setValue(new ArrayList());
            this.selectedIds.setValue(new ArrayList());
        } else {
            Object items = this.outstandingItems.getValue();
            // The existing list is cleared in place, which does not emit, so observers of
            // outstandingItems are not notified by this step.
            Intrinsics.checkNotNull(items);
            ((ArrayList) items).clear();
            this.lastSearchItems.setValue((new SearchUtil()).readFromPreferences(this.lastSearchKey()));
            this.selectedIds.setValue((new SearchUtil()).readFromPreferences(this.lastSelectedIdKey()));
        }
    }
}
