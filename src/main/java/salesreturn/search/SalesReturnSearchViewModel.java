/*
 * Keeps the sales-return search screen's state as LiveData: query, customer, selection, last
 * searches, result and mode flags, plus navigation and error streams. The constructor restores the
 * saved last searches and selection from preferences when the query is blank. It then derives a
 * paged value from the selection and the result flag, and a count-visibility flag from the
 * selection. createPagingSource builds one page request per call and reports through hasResults
 * whether that page was empty. onOpenLastSearch saves the current query and the picked return so
 * that a later restore can show them.
 */
package salesreturn.search;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnFilterModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import io.reactivex.rxjava3.core.Observable;
import com.velsalia.mobile.core.utlis.SearchUtil;

import androidx.lifecycle.combined.CombinedLiveData2;

import app.sales.mapping.SalesFunctionDispatcher;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SalesReturnSearchViewModel extends FilterSelectionViewModel {
  public final MutableLiveData<Long> customerId;
  public final MutableLiveData<Boolean> hasResults;
  public final MutableLiveData<Boolean> isFilterApplied;
  public final MutableLiveData<Boolean> isSearching;
  public final MutableLiveData<Boolean> isSelectionMode;
  public final MediatorLiveData pagedSalesReturns;
  /** The selected count shows once anything is selected. */
  public final MediatorLiveData showCount;
  public final MutableLiveData<ArrayList<String>> lastSearches = new MutableLiveData<>(new ArrayList());

  public final MutableLiveData<ArrayList<SalesReturnListModel>> selectedIds = new MutableLiveData<>(new ArrayList());
  public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
  public final MutableLiveData mutableNavigation = new MutableLiveData();
  /**
   * navigation and error are the very same objects as their mutable counterparts, so anyone
   * holding them can also set values.
   */
  public final MutableLiveData navigation = this.mutableNavigation;
  public final MutableLiveData<Throwable> mutableError = new MutableLiveData<>();
  public final MutableLiveData<Throwable> error = this.mutableError;

  /** Where the screen goes next. */
  public abstract static sealed class Navigation permits Navigation.OpenDetailSalesOrder {
    /** Opens the detail of a picked return. */
    public static final class OpenDetailSalesOrder extends Navigation {
      private final SalesReturnListModel data;

      public OpenDetailSalesOrder(SalesReturnListModel data) {
        this.data = data;
      }

      public SalesReturnListModel getData() {
        return data;
      }
    }
  }

  public SalesReturnSearchViewModel() {
    MutableLiveData mutableLiveData = new MutableLiveData(false);
    this.isSearching = mutableLiveData;
    MutableLiveData mutableLiveData2 = new MutableLiveData(false);
    this.isFilterApplied = mutableLiveData2;
    MutableLiveData mutableLiveData3 = new MutableLiveData(false);
    this.isSelectionMode = mutableLiveData3;
    MutableLiveData mutableLiveData4 = new MutableLiveData(0L);
    this.customerId = mutableLiveData4;
    MutableLiveData mutableLiveData5 = new MutableLiveData(false);
    this.hasResults = mutableLiveData5;
    // Restoring runs before pagedSalesReturns and showCount are built, so both derived values
    // start from the restored selection.
    restoreSearchState();
    this.pagedSalesReturns = Kg.a_2.V(new CombinedLiveData2(this.selectedIds, this.hasResults), new SalesFunctionDispatcher(18));
    this.showCount = (MediatorLiveData) Transformations.map(this.selectedIds, ids -> !ids.isEmpty());
  }

  public final void restoreSearchState() {
    CharSequence charSequence = (CharSequence) this.searchQuery.getValue();
    // searchQuery starts as an empty string, so construction always takes the preferences branch;
    // a null query would throw here.
    Intrinsics.checkNotNull(charSequence);
    if (StringsKt.isBlank(charSequence)) {
      this.lastSearches.setValue(new SearchUtil().readFromPreferences("LIST_OF_STRING_LAST_SEARCH_SALES_RETURN"));
      this.selectedIds.setValue(new SearchUtil().readFromPreferencesGeneric("LIST_OF_STRING_LAST_SELECTED_ID_SALES_RETURN", SalesReturnListModel.class));
    } else {
      // When a query is already present, the saved lists are not loaded and both start empty.
      this.lastSearches.setValue(new ArrayList<>());
      this.selectedIds.setValue(new ArrayList<>());
    }
  }


  /**
   * Refills the current last-search list in place from preferences instead of setting a new list,
   * so observers of lastSearches get no new value. If the held list is null, it returns without
   * any change.
   */
  public final void loadLastSearches()
  {
    ArrayList value;
    ArrayList<String> list =
      new SearchUtil().readFromPreferences(
        "LIST_OF_STRING_LAST_SEARCH_SALES_RETURN");

    ArrayList arrayList = (ArrayList)this.lastSearches.getValue();

    // An empty list is filled directly, while a non-empty one is cleared first, so afterwards the
    // list holds only the stored entries.
    if (arrayList == null || (arrayList.isEmpty())) {
      value = (ArrayList)this.lastSearches.getValue();
      if (value == null) {
        return;
      }
    } else {
      ArrayList last = (ArrayList)this.lastSearches.getValue();
      if (last != null) {
        last.clear();
      }

      value = (ArrayList) this.lastSearches.getValue();
      if (value == null) {
        return;
      }
    }
    value.addAll((Collection)list);
  }


  /**
   * Keeps a non-blank query among the last searches and the opened return among the last picked
   * ones (the three newest of each), under the keys restoreSearchState reads.
   */
  public final void onOpenLastSearch(SalesReturnListModel item) {
    SearchUtil searchUtil = new SearchUtil();
    String query = this.searchQuery.getValue();
    if (query != null && !StringsKt.isBlank(query)) {
      searchUtil.setTripleListPreference(query, "LIST_OF_STRING_LAST_SEARCH_SALES_RETURN");
    }
    // The predicate is true only when the stored list does not already contain the value; how it
    // is applied is up to setTripleListPreferenceGeneric.
    searchUtil.setTripleListPreferenceGeneric(item, "LIST_OF_STRING_LAST_SELECTED_ID_SALES_RETURN",
        SalesReturnListModel.class, (value, list) -> !list.contains(value));
  }

  /**
   * One page of the search: the customer's sales returns whose text matches the search query (all
   * of the customer's returns while the query is blank).
   */
  public final Observable<PagingResponse<SalesReturnListModel>> createPagingSource(int page) {
    String query = this.searchQuery.getValue();
    // A blank query becomes null, so no keyword filter is applied: for example, "  " is sent as
    // null, while "ab" is sent as is.
    String keywords = query == null || StringsKt.isBlank(query) ? null : query;
    Long customer = this.customerId.getValue();
    // A customer id of 0, which is the initial value, means no customer filter and is sent as
    // null.
    Long customerFilter = customer == null || customer == 0L ? null : customer;
    SalesReturnFilterModel filter = new SalesReturnFilterModel(null, keywords, null, false, customerFilter, false, null);
    // Each loaded page tells the screen whether there is a result to show (its list is hidden until then).
    return SalesReturnRepository.INSTANCE.getList(filter, page).doOnNext(loaded -> this.hasResults.postValue(!loaded.data.isEmpty()));
  }
}
