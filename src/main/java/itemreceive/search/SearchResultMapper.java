/*
 * Keeps the search view model's result state in step with the search: invoke casts its argument
 * per case and writes to the view model's live data. Case 3 loads one page by building a filter
 * from the query, selected ids and branch and asking the repository. A type 4 instance maps that
 * reply into list UI models and records whether any came back. The view model hands type 3 to its
 * page flow and type 2 to that flow's subscriber, which stores each emitted paging data.
 */
package itemreceive.search;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingData;

import binding.TextBindingAdapter;
import receivelist.ItemReceiveListMapper;

import app.filter.ReceiveFilterModel;

import app.itemreceive.api.ItemReceiveDispatcher;

import app.parcel.util.ReceiveItemListSource;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.paging.common.PagingResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Search view model callbacks; the type selects which one runs.
public final class SearchResultMapper implements Function1 {
   public final int type;
   public final SearchViewModel viewModel;

   public SearchResultMapper(SearchViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      boolean visible = true;
      SearchViewModel viewModel = this.viewModel;
      switch(type) {
      case 0:
         Boolean active = (Boolean)value;
         boolean isActive = active;
         MutableLiveData resultVisible = viewModel.isResultVisible;
         // A true argument always hides the results.
         if(isActive) {
            resultVisible.setValue(!active);
         } else {
            // With a false argument the results show unless the query is blank and no ids are
            // selected: query "" with an empty or null selection gives false, while query "abc"
            // gives true.
            check: {
               // Nothing to show while the query is blank and no item is selected.
               if(StringsKt.isBlank(RxExtensionKt.getString(viewModel.query))) {
                  Collection selected = (Collection)viewModel.selectedIds.getValue();
                  if(selected == null || selected.isEmpty()) {
                     visible = false;
                     break check;
                  }
               }

               if(active) {
                  visible = false;
               }
            }

            resultVisible.setValue(visible);
         }

         return unit;
      case 1:
         Collection history = (ArrayList)value;
         MutableLiveData hasSearchHistory = viewModel.hasSearchHistory;
         // True as soon as the history holds one entry.
         hasSearchHistory.setValue(!history.isEmpty());
         return unit;
      case 2:
         PagingData pagingData = (PagingData)value;
         viewModel.mutablePagingData.setValue(pagingData);
         return unit;
      case 3:
         int page = (Integer)value;
         String query = RxExtensionKt.getString(viewModel.query);
         ArrayList selectedIds = (ArrayList)viewModel.selectedIds.getValue();
         BranchSelectionModel branch = (BranchSelectionModel)viewModel.selectedBranch.getValue();
         Long branchId;
         if(branch != null) {
            branchId = branch.getId();
         } else {
            // With no selected branch, the filter carries no branch id.
            branchId = null;
         }

         ReceiveFilterModel filter = new ReceiveFilterModel(query, branchId, selectedIds, null, null, 24);
         Single request = viewModel.repository.fetchList(filter, page);
         // Each page request gets its own type 4 mapper, so every reply updates hasResult.
         SearchResultMapper responseMapper = new SearchResultMapper(viewModel, 4);
         ItemReceiveDispatcher mapFunction = new ItemReceiveDispatcher(21, responseMapper);
         return new SingleMap(request, mapFunction);
      default:
         PagingResponse response = (PagingResponse)value;
         ArrayList items = ItemReceiveListMapper.toUiModels(response.data);
         // Set per page from that page's items, so an empty later page also sets it false.
         viewModel.hasResult.setValue(!items.isEmpty());
         // Keeps the reply's paging info and swaps the raw data for UI models.
         return new PagingResponse<>(items, response.paging, null);
      }
   }
}
