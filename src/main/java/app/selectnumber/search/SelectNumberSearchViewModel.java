package app.selectnumber.search;

import androidx.lifecycle.MutableLiveData;

import app.filter5.SelectNumberFilterModel;
import com.bumptech.glide.MiscUtils;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListModel;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.paging.common.PagingResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;

import app.di3.DiDefinitions;
import app.itemtransfer.outstanding.OutstandingTransferOutRepository;
import kotlin.text.StringsKt;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.SearchUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds search state for choosing a number. The flags start false and searchText starts as "", so
 * observers of those never see null.
 */
public final class SelectNumberSearchViewModel extends FilterSelectionViewModel {
    public final CombinedLiveData.fromTwo combinedState;
    public final MutableLiveData confirmEnabled;
    public final MutableLiveData hasItems;
    public final MutableLiveData hasResults;
    public final MutableLiveData isProcessing;
    public final SearchUtil searchUtil;
    public final OutstandingTransferOutRepository repository;
    public final MutableLiveData savedSearches;
    /** The same list as savedSearches: the saved keywords the screen lists. */
    public final MutableLiveData<ArrayList<String>> lastSearchList;
    /** The same helper as searchUtil: the screen reads the saved keywords through it. */
    public final SearchUtil preferenceHelper;
    public final MutableLiveData<Event<Unit>> closeEvent = new MutableLiveData<>();
    /** After each search: whether it found no number. */
    public final MutableLiveData<Event<Boolean>> foundZeroEvent = new MutableLiveData<>();
    /** Whether the found-nothing message shows (the layout binds its visibility to it). */
    public final MutableLiveData<Boolean> messages = new MutableLiveData<>(Boolean.FALSE);
    /** The filter the numbers are searched with; a change runs the search again. */
    public final MutableLiveData<Object> selectedFilter = new MutableLiveData<>();
    /** The numbers found so far for the current search, every page loaded. */
    private final BehaviorSubject<List<SelectNumberListUiModel>> results = BehaviorSubject.create();
    private final ArrayList<SelectNumberListUiModel> loaded = new ArrayList<>();
    private String keyword = "";
    private int loadedPage = 0;
    private boolean lastPage = false;
    /** Counts searches, so a page that arrives for an earlier search is dropped. */
    private int generation = 0;
    public final MutableLiveData<String> searchText;
    public final MutableLiveData selectedIds;
    public final MutableLiveData resultData;
    public final MutableLiveData resultLive;
    public final MutableLiveData messageData;
    public final MutableLiveData messageLive;
    public final MutableLiveData statusData;
    public final MutableLiveData statusLive;

    public SelectNumberSearchViewModel(OutstandingTransferOutRepository outstandingTransferOutRepository, SearchUtil searchUtil) {
        this.repository = outstandingTransferOutRepository;
        this.searchUtil = searchUtil;
        this.searchText = new MutableLiveData("");
        this.selectedIds = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        this.hasResults = new MutableLiveData(bool);
        this.confirmEnabled = new MutableLiveData(bool);
        this.hasItems = new MutableLiveData(bool);
        this.savedSearches = new MutableLiveData(new ArrayList());
        this.lastSearchList = this.savedSearches;
        this.preferenceHelper = searchUtil;
        this.isProcessing = new MutableLiveData(bool);
        // Must come after hasItems and hasResults are created, because both are passed in here.
        this.combinedState = new CombinedLiveData.fromTwo(this.hasItems, this.hasResults, false, new DiDefinitions(17), 4, null);
        this.resultData = new MutableLiveData();
        // resultLive, messageLive and statusLive are the same objects as their data fields, not
        // separate streams.
        this.resultLive = this.resultData;
        this.messageData = new MutableLiveData();
        this.messageLive = this.messageData;
        this.statusData = new MutableLiveData();
        this.statusLive = this.statusData;
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        // Runs last because it writes selectedIds and savedSearches. searchText was just set to
        // "", so at construction both lists always come from preferences.
        loadLastSearch();
    }

    // Restores the last selection and searches unless a search text is set
    public final void loadLastSearch() {
        String value = (String) this.searchText.getValue();
        boolean hasSearchText = !StringsKt.isBlank(value == null ? "" : value);
        SearchUtil searchUtil = this.searchUtil;
        // With search text present, the stored selection is ignored and replaced by an empty list.
        ArrayList selected = hasSearchText ? new ArrayList<>() : searchUtil.readFromPreferences("LAST_SELECT_NUMBER_SELECTED_ID");
        this.selectedIds.setValue(selected);
        ArrayList searches = hasSearchText ? new ArrayList<>() : searchUtil.readFromPreferences("LAST_SELECT_NUMBER_SEARCH");
        this.savedSearches.setValue(searches);
    }

    /** The numbers found, as a list each time a page arrives; the screen shows the latest. */
    public final Observable<List<SelectNumberListUiModel>> loadInitialData() {
        return results;
    }

    /** Lists the outstanding transfer-out numbers holding text (blank: all), from the first page. */
    public final void search(String text) {
        keyword = text == null ? "" : text.trim();
        loadedPage = 0;
        lastPage = false;
        loaded.clear();
        generation++;
        isProcessing.setValue(Boolean.FALSE);
        loadMore();
    }

    /** The next page of the current search, unless the last one has arrived or one is loading. */
    public final void loadMore() {
        if (lastPage || Boolean.TRUE.equals(isProcessing.getValue())) {
            return;
        }
        isProcessing.setValue(Boolean.TRUE);
        int page = loadedPage + 1;
        int gen = generation;
        SelectNumberFilterModel filter = new SelectNumberFilterModel(0L, keyword, 100, null, 8);
        disposables.add(RxExtensionKt.threadIO(repository.fetchOutstandingTransferOut(filter, page)).subscribe(
                result -> {
                    if (gen != generation) {
                        return;
                    }
                    PagingResponse<SelectNumberListModel> response = (PagingResponse<SelectNumberListModel>) result;
                    loadedPage = page;
                    lastPage = response.paging.getPage() >= response.paging.getPageCount();
                    loaded.addAll(MiscUtils.toSelectNumberUiModels(response.data));
                    isProcessing.setValue(Boolean.FALSE);
                    hasResults.setValue(!loaded.isEmpty());
                    results.onNext(new ArrayList<>(loaded));
                    foundZeroEvent.setValue(new Event<>(loaded.isEmpty()));
                    messages.setValue(loaded.isEmpty());
                },
                error -> {
                    if (gen != generation) {
                        return;
                    }
                    isProcessing.setValue(Boolean.FALSE);
                    messageData.setValue(error);
                }));
    }

    /** A picked number joins the saved keywords and the screen closes. */
    public final void execClickOnSelectionItem(String number) {
        if (number != null && !StringsKt.isBlank(number)) {
            searchUtil.setTripleListPreference(number, "LAST_SELECT_NUMBER_SEARCH");
        }
        closeEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
