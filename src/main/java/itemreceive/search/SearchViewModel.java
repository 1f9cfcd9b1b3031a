package itemreceive.search;

import io.reactivex.rxjava3.core.Observable;
import observers.ConsumerPair;
import app.parcel.util.ReceiveItemListSource;

import app.customer.input.LambdaDispatcher;

import app.itemreceive.detail.FunctionWrapper;

import app.paging.loadstate.PagingFlowFactory;

import app.ui.base.FilterSelectionViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.SearchUtil;

import kotlin.text.StringsKt;

import java.util.ArrayList;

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
   public final MutableLiveData selectedBranch;
   public final MutableLiveData selectedIds;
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
