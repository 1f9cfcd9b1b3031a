/*
 * Keeps the state of a search for outstanding transfer-out numbers and loads it along two paths.
 * The constructor builds a paging flow whose loader is SearchResultFunction id 0 and routes each
 * emitted PagingData to result through id 1. It then calls loadMore, which fetches numbered pages
 * and appends them to numberList. loadedPage, lastPage and loadingPage are shared between loadMore
 * and its callbacks. execClickOnSelectionItem only publishes a picked number.
 */
package app.obrinia;

import androidx.lifecycle.ViewModelKt;
import io.reactivex.rxjava3.core.Observable;
import observers.ConsumerPair;
import androidx.lifecycle.MutableLiveData;

import app.filter5.SelectNumberFilterModel;
import com.bumptech.glide.MiscUtils;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListModel;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.FilterSelectionViewModel;

import io.reactivex.rxjava3.core.Single;

import app.itemtransfer.outstanding.OutstandingTransferOutRepository;

import app.listener.RxCallbackAdapter;

import app.paging.loadstate.PagingFlowFactory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;


public final class SearchViewModel extends FilterSelectionViewModel {
    public final OutstandingTransferOutRepository searchUseCase;
    /**
     * Search text, starting as the empty string; both loading paths read and trim it on each page
     * request instead of keeping a copy.
     */
    public final MutableLiveData query;
    public final MutableLiveData mutableItems;
    public final MutableLiveData items;
    public final MutableLiveData mutableHistory;
    public final MutableLiveData history;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData mutableSelection;
    public final MutableLiveData selection;
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;
    /** The outstanding transfer-out numbers loaded so far, every page, for the list screen. */
    public final MutableLiveData<List<SelectNumberListUiModel>> numberList = new MutableLiveData<>(new ArrayList<>());
    /** Whether a page is being loaded. */
    public final MutableLiveData<Event<Boolean>> loadingEvent = new MutableLiveData<>();
    /** The number the user picked. */
    public final MutableLiveData<Event<String>> selectedNumberEvent = new MutableLiveData<>();
    /**
     * Number of the last page appended to numberList; 0 means none yet, so the first request asks
     * for page 1.
     */
    private int loadedPage = 0;
    /**
     * Set once a response reports its page as the final one; after that loadMore does nothing.
     */
    private boolean lastPage = false;
    /**
     * True from the start of a request until its success or error callback runs, which blocks
     * overlapping loadMore calls.
     */
    private boolean loadingPage = false;

    public SearchViewModel(OutstandingTransferOutRepository outstandingTransferOutRepository) {
        this.searchUseCase = outstandingTransferOutRepository;
        this.query = new MutableLiveData("");
        // Each mutable and public pair built here is one LiveData object under two names, so
        // writes through the mutable field reach observers of the other.
        MutableLiveData itemsData = new MutableLiveData();
        this.mutableItems = itemsData;
        this.items = itemsData;
        MutableLiveData historyData = new MutableLiveData();
        this.mutableHistory = historyData;
        this.history = historyData;
        this.mutableLoading = new MutableLiveData();
        MutableLiveData selectionData = new MutableLiveData();
        this.mutableSelection = selectionData;
        this.selection = selectionData;
        MutableLiveData resultData = new MutableLiveData();
        this.mutableResult = resultData;
        this.result = resultData;
        CompositeDisposable compositeDisposable = this.disposables;
        SearchResultFunction searchResultFunction = new SearchResultFunction(this, 0);
        Observable pagedResults = new PagingFlowFactory(searchResultFunction).createFlow(ViewModelKt.getViewModelScope(this));
        RxCallbackAdapter callbackAdapter = new RxCallbackAdapter(20, new SearchResultFunction(this, 1));
        // ON_ERROR_MISSING sends any error from the flow to RxJava's global error handler; only
        // emitted values reach the adapter around id 1.
        Consumer onError = Functions.ON_ERROR_MISSING;
        ConsumerPair observer = new ConsumerPair(callbackAdapter, onError);
        pagedResults.subscribe(observer);
        compositeDisposable.add(observer);
        // The list screen's first page loads with the view model as well.
        loadMore();
    }

    /** The next page of numbers for the query, unless the last one has arrived or one is loading. */
    public final void loadMore() {
        if (lastPage || loadingPage) {
            return;
        }
        loadingPage = true;
        loadingEvent.setValue(new Event<>(Boolean.TRUE));
        // With loadedPage at 2 this asks for page 3, and loadedPage moves only when that page
        // succeeds.
        int page = loadedPage + 1;
        Object text = query.getValue();
        SelectNumberFilterModel filter = new SelectNumberFilterModel(0L, text == null ? "" : text.toString().trim(), 100, null, 8);
        disposables.add(RxExtensionKt.threadIO(searchUseCase.fetchOutstandingTransferOut(filter, page)).subscribe(
                response -> {
                    PagingResponse<SelectNumberListModel> pageResponse = (PagingResponse<SelectNumberListModel>) response;
                    loadedPage = page;
                    // For example, page 3 with pageCount 3 sets lastPage, so later loadMore calls
                    // return at once; a page past the count counts as last too.
                    lastPage = pageResponse.paging.getPage() >= pageResponse.paging.getPageCount();
                    // A copy plus the new page is set rather than the held list being changed, so
                    // observers receive a new list object.
                    List<SelectNumberListUiModel> numbers = new ArrayList<>(numberList.getValue());
                    numbers.addAll(MiscUtils.toSelectNumberUiModels(pageResponse.data));
                    // loadingPage clears before numberList is set, so an observer reacting to the
                    // new list can call loadMore straight away.
                    loadingPage = false;
                    numberList.setValue(numbers);
                    loadingEvent.setValue(new Event<>(Boolean.FALSE));
                },
                error -> {
                    // The page stays unloaded, so the next loadMore asks for it again.
                    loadingPage = false;
                    loadingEvent.setValue(new Event<>(Boolean.FALSE));
                }));
    }

    /** A tapped number is handed on as the pick. */
    public final void execClickOnSelectionItem(String number) {
        selectedNumberEvent.setValue(new Event<>(number));
    }
}
