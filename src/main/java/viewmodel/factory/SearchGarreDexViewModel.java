/*
 * Holds the order search screen's state and drives its paged results. Each string passed to search
 * goes into a BehaviorSubject; a repeat of the previous text is dropped, and switchMap starts a
 * fresh paging flow for each new text and discards the old one. That text only triggers the
 * restart: pages are fetched by SearchGarreDexFilterLambda selector 1, which reads searchKeyword
 * and selectedIds. History and the last selected ids are kept in preferences through SearchUtil:
 * saveSelection writes them, and loadLastSearchState reads them back while the keyword is blank.
 * selectOrder saves the choice and emits an Intent carrying the order.
 */
package viewmodel.factory;

import app.parcel.util.ParcelListReader;

import android.content.Intent;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import app.paging.loadstate.PagingFlowFactory;

import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;

import app.address.JalbeVioListUiModel;
import app.garredex.GarreDexOrderRepository;

import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import app.ui.base.FilterSelectionViewModel;

public final class SearchGarreDexViewModel extends FilterSelectionViewModel {
    public final GarreDexOrderRepository opnameRepository;
    public final SearchUtil searchUtil;
    /**
     * Starts as an empty string; loadLastSearchState throws if it is ever set to null.
     */
    public final MutableLiveData searchKeyword;
    /** The same object as searchKeyword, typed: the screen searches each keyword it holds. */
    public final MutableLiveData<String> keyword;
    /**
     * -1 until something sets it; it is passed unchanged into every OpnameFilterModel.
     */
    public long lastSelectedOrderId;
    /**
     * Starts with no value, so page requests send "null" as the id text until loadLastSearchState
     * sets a list.
     */
    public final MutableLiveData selectedIds;
    public final MutableLiveData isDateFilter;
    public final MutableLiveData isEmptyVisible;
    public final MutableLiveData lastSearchList;
    public final MutableLiveData isFilterEnabled;
    public final MutableLiveData<Boolean> isResultEmpty;
    /** The search history (and its empty note) shows while no keyword is typed. */
    public final MediatorLiveData<Boolean> isResultVisible = new MediatorLiveData<>();
    public final MutableLiveData resultsMutable;
    /** The orders page by page (SearchGarreDexFilterLambda's fetch), started again for each search. */
    public final Observable<PagingData<JalbeVioListUiModel>> searchResults;
    /** Each search asked for; a new one restarts the pages. */
    private final BehaviorSubject<String> searchRequests = BehaviorSubject.create();
    public final MutableLiveData<Event<String>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> retryEvent = new MutableLiveData<>();
    /** The chosen order, as the result the screen finishes with. */
    public final MutableLiveData<Event<Intent>> orderSelectedEvent = new MutableLiveData<>();
    public final MutableLiveData selectionsMutable;
    public final MutableLiveData selections;
    public final MutableLiveData selectionsSource;
    public final MutableLiveData selectionsFlow;

    public SearchGarreDexViewModel(GarreDexOrderRepository opnameRepository, SearchUtil searchUtil) {
        this.opnameRepository = opnameRepository;
        this.searchUtil = searchUtil;
        this.searchKeyword = new MutableLiveData("");
        this.keyword = this.searchKeyword;
        // Null counts as blank, so the history shows until real text is typed; the mediator only
        // follows searchKeyword while isResultVisible has active observers.
        isResultVisible.addSource(searchKeyword, text -> isResultVisible.setValue(text == null || StringsKt.isBlank((CharSequence) text)));
        this.lastSelectedOrderId = -1L;
        this.selectedIds = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        this.isDateFilter = new MutableLiveData(bool);
        this.isEmptyVisible = new MutableLiveData(bool);
        this.lastSearchList = new MutableLiveData(new ArrayList());
        this.isFilterEnabled = new MutableLiveData(bool);
        this.isResultEmpty = new MutableLiveData(bool);
        MutableLiveData l_ = new MutableLiveData();
        this.resultsMutable = l_;
        // A failed page is told to the screen as a message; the list shows its own retry state.
        SearchGarreDexFilterLambda fetch = new SearchGarreDexFilterLambda(this, 1);
        // Typing "abc" twice in a row starts only one flow because of distinctUntilChanged. Until
        // search is first called the subject holds no value, so no page is requested. A failure
        // with no message is posted as the text "null", and postValue lets the error come from a
        // background thread.
        Observable pages = searchRequests.distinctUntilChanged().switchMap(text ->
                new PagingFlowFactory(page -> ((Single<?>) fetch.invoke(page)).doOnError(error ->
                        errorEvent.postValue(new Event<>(String.valueOf(error.getMessage())))))
                        .createFlow(ViewModelKt.getViewModelScope(this)));
        this.searchResults = pages;
        new MutableLiveData();
        new MutableLiveData();
        MutableLiveData l2 = new MutableLiveData();
        this.selectionsMutable = l2;
        this.selections = l2;
        // selectionsFlow below is the same object as the LiveData that ParcelListReader.create
        // returns here.
        this.selectionsSource = ParcelListReader.create();
        this.selectionsFlow = selectionsSource;
    }

    /**
     * With a typed keyword, selectedIds and lastSearchList both become new empty lists; with a
     * blank keyword both are read back from the two preference keys that saveSelection writes.
     */
    public final void loadLastSearchState() {
        Object value = searchKeyword.getValue();
        Intrinsics.checkNotNull(value);
        ArrayList<String> list;

        if (!StringsKt.isBlank((CharSequence) value)) {
            selectedIds.setValue(new ArrayList());
            list = new ArrayList();
        } else {
            SearchUtil util = searchUtil;
            selectedIds.setValue(util.readFromPreferences("LIST_OF_STRING_LAST_SELECTED_ID_STOCK_OPNAME"));
            list = util.readFromPreferences("LIST_OF_STRING_LASTL_SEARCH_STOCK_OPNAME");
        }
        // Replaces lastSearchList with a new list, unlike selector 4 of SearchGarreDexLambda,
        // which refills the existing list in place.
        this.lastSearchList.setValue(list);
    }

    public final void saveSelection(JalbeVioListUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        MutableLiveData keyword = searchKeyword;
        SearchUtil util = searchUtil;
        // A blank keyword is never stored, but the order id always is: keyword "  " with order id
        // 12 writes only "12" under the selected-id key.
        if (!StringsKt.isBlank((CharSequence) RxExtensionKt.getString(keyword))) {
            util.setTripleListPreference(RxExtensionKt.getString(keyword), "LIST_OF_STRING_LASTL_SEARCH_STOCK_OPNAME");
        }
        util.setTripleListPreference(String.valueOf(model.id), "LIST_OF_STRING_LAST_SELECTED_ID_STOCK_OPNAME");
    }

    /** Lists the orders for the keyword (blank: all), from the first page. */
    public final void search(String text) {
        // Null becomes "", because RxJava rejects null values in onNext.
        searchRequests.onNext(text == null ? "" : text);
    }

    /**
     * The tapped order: its keyword and id join the search history, and the screen finishes with
     * the order under INTENT_KEY.
     */
    public final void selectOrder(JalbeVioListUiModel order) {
        Intrinsics.checkNotNullParameter(order, "order");
        // Saved before the event is set, so the history already holds this order when the result
        // goes out.
        saveSelection(order);
        Intent result = new Intent();
        result.putExtra("INTENT_KEY", order);
        orderSelectedEvent.setValue(new Event<>(result));
    }
}
