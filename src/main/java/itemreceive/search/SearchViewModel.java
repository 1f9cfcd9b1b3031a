package itemreceive.search;

import io.reactivex.rxjava3.core.Observable;
import observers.ConsumerPair;
import app.parcel.util.ReceiveItemListSource;

import app.customer.input.LambdaDispatcher;

import app.itemreceive.detail.FunctionWrapper;

import app.paging.loadstate.PagingFlowFactory;

import app.ui.base.FilterSelectionViewModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.SearchUtil;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.SearchNavigation;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Each mutable and read-only pair shares one MutableLiveData instance, so a value written through
 * one is seen by observers of the other.
 */
public final class SearchViewModel extends FilterSelectionViewModel {
   public final ReceiveItemListSource repository;
   public final MutableLiveData query;
   public final MutableLiveData isFilterActive;
   public final MutableLiveData hasSearchHistory;
   public final MutableLiveData isResultVisible;
   public final MutableLiveData hasResult;
   public final MutableLiveData<BranchSelectionModel> selectedBranch;
   public final MutableLiveData<ArrayList<Object>> selectedIds;
   public final MutableLiveData searchHistory;
   public final MutableLiveData mutableRefreshEvent;
   public final MutableLiveData refreshEvent;
   public final MutableLiveData mutableClearEvent;
   public final MutableLiveData clearEvent;
   public final MutableLiveData mutableErrorEvent;
   public final MutableLiveData errorEvent;
   public final CombinedLiveData.fromTwo emptyState;
   public final MutableLiveData mutableVendorSelected;
   public final MutableLiveData vendorSelected;
   public final MutableLiveData mutablePagingData;
   public final MutableLiveData pagingData;
   public final MutableLiveData mutableLoadState;
   public final MutableLiveData loadState;
   public final MutableLiveData mutableItemClicked;
   public final MutableLiveData itemClicked;
   /** Where the screen goes next: back, or the vendor search (the vendor field's tap). */
   public final MutableLiveData<Event<SearchNavigation>> event = new MutableLiveData<>();
   /** A recent search picked from the suggestions; the screen searches it again. */
   public final MutableLiveData<Event<String>> selection = new MutableLiveData<>();
   /** The text typed into the search bar (two-way bound); each change is posted on items. */
   public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
   /** A query typed into the search bar; the screen searches it. */
   public final MediatorLiveData<Event<String>> items = new MediatorLiveData<>();
   /** 1 once the search is cleared (the screen empties the results and shows the recent searches), else 0. */
   public final MutableLiveData<Integer> result = new MutableLiveData<>(0);
   /** The recent searches the suggestions list shows: the saved history. */
   public final MutableLiveData<ArrayList<String>> recentSearches;
   /** The list that shows: 0 the suggestions (no query), 1 the results. */
   public int layout;
   /** Whether the results are being searched by a vendor picked in the vendor search. */
   public final MutableLiveData<Boolean> vendor = new MutableLiveData<>(false);
   /** The vendor search answered with an error. */
   public final MutableLiveData<Event<Unit>> error = new MutableLiveData<>();
   /** The vendor picked in the vendor search, whose receives are being searched. */
   public final MutableLiveData<Event<String>> loading = new MutableLiveData<>();
   /** The search bar's title. */
   public final MutableLiveData<String> title = new MutableLiveData<>("");
   /** The results list shows (the layout's name for isResultVisible). */
   public final MutableLiveData isSearchEnabled;
   /** The suggestions show (the layout's name for hasSearchHistory). */
   public final MutableLiveData loadingState;
   /** The page stream the last search started, replaced by the next one. */
   private Disposable pagingSubscription;

   public SearchViewModel(ReceiveItemListSource repository) {
      this.repository = repository;
      // The query starts empty, so the restoreSearchState call in this constructor always reads
      // the saved selection and history.
      this.query = new MutableLiveData("");
      Boolean initial = Boolean.FALSE;
      this.isFilterActive = new MutableLiveData(initial);
      this.hasSearchHistory = new MutableLiveData(initial);
      this.isResultVisible = new MutableLiveData(initial);
      this.hasResult = new MutableLiveData(initial);
      this.selectedBranch = new MutableLiveData();
      this.selectedIds = new MutableLiveData();
      this.searchHistory = new MutableLiveData(new ArrayList());
      MutableLiveData liveData = new MutableLiveData();
      this.mutableRefreshEvent = liveData;
      this.refreshEvent = liveData;
      liveData = new MutableLiveData();
      this.mutableClearEvent = liveData;
      this.clearEvent = liveData;
      liveData = new MutableLiveData();
      this.mutableErrorEvent = liveData;
      this.errorEvent = liveData;
      liveData = new MutableLiveData();
      this.mutableVendorSelected = liveData;
      this.vendorSelected = liveData;
      liveData = new MutableLiveData();
      this.mutablePagingData = liveData;
      this.pagingData = liveData;
      liveData = new MutableLiveData();
      this.mutableLoadState = liveData;
      this.loadState = liveData;
      liveData = new MutableLiveData();
      this.mutableItemClicked = liveData;
      this.itemClicked = liveData;
      this.recentSearches = this.searchHistory;
      this.isSearchEnabled = this.isResultVisible;
      this.loadingState = this.hasSearchHistory;
      this.items.addSource(this.searchQuery, text -> this.items.setValue(new Event<>(text)));
      this.emptyState = new CombinedLiveData.fromTwo<>(this.hasResult, this.hasSearchHistory, false, new LambdaDispatcher(27), 4, null);
      // Must run after selectedIds and searchHistory are created, since it replaces their values.
      this.restoreSearchState();
      ArrayList<String> savedHistory = new SearchUtil().readFromPreferences("LAST_ITEM_RECEIVE_SEARCH");
      ArrayList history = (ArrayList)this.searchHistory.getValue();
      if(history != null) {
         if(!history.isEmpty()) {
            history.clear();
         }

         // History is copied into the list already held by searchHistory; the list object stays
         // the same and setValue is not called, so observers are not notified of this change.
         history.addAll(savedHistory);
      }

      CompositeDisposable disposables = this.disposables;
      // The paging flow lives in the view model scope; each page request is built by type 3 and
      // each emitted PagingData is stored by type 2.
      Observable pagingFlow = new PagingFlowFactory(new SearchResultMapper(this, 3)).createFlow(ViewModelKt.getViewModelScope(this));
      SearchResultMapper onPagingData = new SearchResultMapper(this, 2);
      FunctionWrapper onSuccess = new FunctionWrapper(19, onPagingData);
      // With no error handler, RxJava routes errors from this flow to RxJavaPlugins.onError.
      Consumer onError = Functions.ON_ERROR_MISSING;
      ConsumerPair observer = new ConsumerPair(onSuccess, onError);
      pagingFlow.subscribe(observer);
      // Tracked in disposables so this subscription is disposed together with the others.
      disposables.add(observer);
      this.pagingSubscription = observer;
   }

   /** Starts a new page stream for the current query, selection and branch, from the first page. */
   public final void loadPages() {
      this.disposables.remove(this.pagingSubscription);
      Observable pagingFlow = new PagingFlowFactory(new SearchResultMapper(this, 3)).createFlow(ViewModelKt.getViewModelScope(this));
      ConsumerPair observer = new ConsumerPair(new FunctionWrapper(19, new SearchResultMapper(this, 2)), Functions.ON_ERROR_MISSING);
      pagingFlow.subscribe(observer);
      this.disposables.add(observer);
      this.pagingSubscription = observer;
   }

   /**
    * Searches the receives for text: a blank text clears the search (the suggestions show again),
    * any other is saved among the recent searches and its pages load.
    */
   public final void search(String text) {
      this.query.setValue(text);
      boolean blank = StringsKt.isBlank(text);
      this.layout = blank ? 0 : 1;
      if (!blank) {
         SearchUtil searchUtil = new SearchUtil();
         searchUtil.setTripleListPreference(text, "LAST_ITEM_RECEIVE_SEARCH");
         this.searchHistory.setValue(searchUtil.readFromPreferences("LAST_ITEM_RECEIVE_SEARCH"));
      }
      this.result.setValue(blank ? 1 : 0);
      loadPages();
   }

   /** A recent search was picked: it is searched again. */
   public final void laodLastSearch(Object recentSearch) {
      this.selection.setValue(new Event<>(String.valueOf(recentSearch)));
   }

   /** A result row was tapped. */
   public final void setSelectedItem(Object item) {
      this.mutableItemClicked.setValue(new Event<>(item));
   }

   /** The list asks again after a page failed to load. */
   public final void loadMore() {
      loadPages();
   }

   /** The vendor search picked a vendor: its receives are searched. */
   public final void loading(String vendorName) {
      this.vendor.setValue(true);
      this.loading.setValue(new Event<>(vendorName));
      search(vendorName);
   }

   /** The vendor search failed. */
   public final void error() {
      this.vendor.setValue(false);
      this.error.setValue(new Event<>(Unit.INSTANCE));
   }

   /** While a vendor search runs the results are hidden (SearchResultMapper's rule, type 0). */
   public final void onVendorChanged(Boolean active) {
      new SearchResultMapper(this, 0).invoke(active != null && active);
   }

   /** The selected ids filter the results: the filter shows as active and the pages load again. */
   public final void onSelectedIdsChanged(Object ids) {
      this.isFilterActive.setValue(ids instanceof ArrayList && !((ArrayList) ids).isEmpty());
      loadPages();
   }

   // With a query entered the saved selection and history are not restored.
   public final void restoreSearchState() {
      String value = (String)this.query.getValue();
      String text;
      if(value != null) {
         text = value;
      } else {
         text = "";
      }

      ArrayList ids;
      boolean hasQuery;
      // A whitespace-only query counts as no query, and a null query is treated as blank.
      if(!StringsKt.isBlank(text)) {
         hasQuery = true;
      } else {
         hasQuery = false;
      }

      if(hasQuery) {
         // An empty list rather than null, so readers of selectedIds always get a list while a
         // query is present.
         ids = new ArrayList();
      } else {
         ids = new SearchUtil().readFromPreferencesGeneric("LAST_ITEM_RECEIVE_SELECTED_ID");
      }

      this.selectedIds.setValue(ids);
      ArrayList history;
      if(hasQuery) {
         history = new ArrayList();
      } else {
         history = new SearchUtil().readFromPreferences("LAST_ITEM_RECEIVE_SEARCH");
      }

      this.searchHistory.setValue(history);
   }
}
