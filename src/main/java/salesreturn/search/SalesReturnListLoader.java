/*
 * Acts as a Kotlin function whose role is chosen by its id. With id 0 it takes a page number,
 * builds a sales-return filter from the view model's search query, customer and selected items,
 * and returns the repository's Single for that page. That Single is mapped through a second
 * instance with id 1. Any other id takes the loaded PagingResponse and reorders its items by the
 * current selection when there is one. It then records in hasResults whether any items remain and
 * returns a new response that keeps the original paging info.
 */
package salesreturn.search;

import app.callbacks3.CallbackWrapper;

import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnFilterModel;
import com.velsalia.mobile.core.utlis.SortingUtils;
import com.velsalia.mobile.paging.common.PagingResponse;

import app.di11.KoinDefinitions;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;

public final class SalesReturnListLoader implements Function1 {
  public final int id;
  public final SalesReturnSearchViewModel viewModel;

  public SalesReturnListLoader(SalesReturnSearchViewModel salesReturnSearchViewModel, int i) {
    this.id = i;
    this.viewModel = salesReturnSearchViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.id;
    SalesReturnSearchViewModel salesReturnSearchViewModel = this.viewModel;
    switch (i) {
      case 0:
        {
          int page = (Integer) obj;
          // The filter reads the LiveData values at call time, so each page uses the query,
          // customer and selection that are current when the page is requested.
          SalesReturnFilterModel filterModel = new SalesReturnFilterModel(null, (String) salesReturnSearchViewModel.searchQuery.getValue(), (Long) salesReturnSearchViewModel.customerId.getValue(), null, null, null, (ArrayList) salesReturnSearchViewModel.selectedIds.getValue(), 56, null);
          Single salesReturnList = SalesReturnRepository.INSTANCE.getSalesReturnList(filterModel, page);
          // each loaded page is passed through case 1 below
          CallbackWrapper mapper = new CallbackWrapper(8, new SalesReturnListLoader(salesReturnSearchViewModel, 1));
          // Checking here makes a null Single fail at once, rather than when the mapped Single is
          // later subscribed.
          Objects.requireNonNull(salesReturnList);
          return new SingleMap(salesReturnList, mapper);
        }
      default:
        {
          PagingResponse it = (PagingResponse) obj;
          ArrayList selected = (ArrayList) salesReturnSearchViewModel.selectedIds.getValue();
          List listItem = it.data;
          // Sorting is skipped when the selection is null or empty, which leaves the page's items
          // in the order the repository returned them.
          List sorted = selected != null && !selected.isEmpty()
              ? SortingUtils.INSTANCE.sort(selected, listItem, new KoinDefinitions(15)) : listItem;
          salesReturnSearchViewModel.hasResults.setValue(!((Collection) sorted).isEmpty());
          return new PagingResponse<>(sorted, it.paging, null);
        }
    }
  }
}
