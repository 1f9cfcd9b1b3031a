/*
 * Single Function1 class that runs one of seven search-screen actions on SearchRequisitionActivity
 * and returns Unit. The action is chosen by the kind fixed at construction. Kinds 0 to 5 cover
 * picking a result, feeding and refreshing the paged list, opening a detail screen, rebuilding the
 * recent-search list and flagging an active search, and any other kind shows the input as an
 * error. Each branch casts the argument to the type its action expects, so pairing an instance
 * with the wrong data source fails with a ClassCastException.
 */
package app.requisition.search;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.MultiTypeListAdapter;
import app.ui.base.ErrorDialogHelper;
import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;

import com.velsalia.mobile.alpha.requestproduct.databinding.ActivitySearchRequisitionBinding;
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.search.SearchRequisitionActivity;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import requisition3.RequisitionListUiModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchRequisitionCallback implements Function1<Object, Unit> {
    // selects which of the activity's callbacks this instance runs
    public final int kind;
    public final SearchRequisitionActivity activity;

    public SearchRequisitionCallback(SearchRequisitionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object p0) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                // Picking a result records it as a last search through the view model. It then
                // posts the requisition id, wrapped in an Event, on refreshEvent, the same object
                // that is exposed as refreshEventLiveData.
                RequisitionListUiModel requisition = (RequisitionListUiModel) p0;
                SearchRequisitionActivity activity = this.activity;
                SearchRequisitionViewModel viewModel = activity.getViewModel();
                viewModel.saveLastSearch(requisition);
                viewModel.saveLastSearch(requisition);
                viewModel.refreshEvent.setValue(new Event<Long>(PrimitiveExtensionsKt.orZero(requisition.id)));
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                PagingData pagingData = (PagingData) p0;
                SearchRequisitionActivity activity = this.activity;
                ItemOrderListAdapter adapter = activity.searchRequisitionAdapter;
                Lifecycle lifecycle = activity.getLifecycle();
                // A null page throws here, before it reaches the adapter.
                Intrinsics.checkNotNull(pagingData);
                // Binds the data submission to the activity's lifecycle.
                adapter.submitData(lifecycle, pagingData);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                SearchRequisitionActivity activity = this.activity;
                ItemOrderListAdapter adapter = activity.searchRequisitionAdapter;
                adapter.refresh();
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                long j = ((Long) p0).longValue();
                SearchRequisitionActivity activity = this.activity;
                Intent intent = new Intent(activity, RequisitionDetailActivity.class);
                // The id travels to RequisitionDetailActivity under the extra key "ID", and 10 is
                // the request code given to launchForResult.
                intent.putExtra("ID", j);
                activity.launchForResult(intent, 10);
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                ArrayList<String> arrayList = (ArrayList) p0;
                SearchRequisitionActivity activity = this.activity;
                // The filter shows only for a non-empty list: null and [] both give false, while
                // ["x"] gives true.
                activity.getViewModel().filterVisible.setValue(Boolean.valueOf(!(arrayList == null ? true : arrayList.isEmpty())));
                SearchRequisitionViewModel viewModel2 = activity.getViewModel();
                String lastSearchKey = viewModel2.getLastSearchKey();
                SearchUtil searchUtil = viewModel2.searchUtil;
                ArrayList<String> list = searchUtil.readFromPreferences(lastSearchKey);
                // The stored entries are copied into the list object that lastSearchList already
                // holds, replacing its contents; if it holds null, nothing is copied.
                ArrayList<String> value = (ArrayList) viewModel2.lastSearchList.getValue();
                if (value != null) {
                    if (!value.isEmpty()) {
                        value.clear();
                    }
                    value.addAll(list);
                }
                List lastSearches = (List) activity.getViewModel().lastSearchList.getValue();
                // A null list falls back to an empty list, so the adapter always receives one.
                MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(14, lastSearches == null ? EmptyList.INSTANCE : lastSearches);
                activity.adapterLastSearch = multiTypeListAdapter;
                multiTypeListAdapter.secondary = activity;
                ActivitySearchRequisitionBinding activitySearchRequisitionBinding = activity.binding;
                RecyclerView recyclerView = activitySearchRequisitionBinding.recentList;
                // Uses a vertical list layout, not reversed, for the recent searches.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                recyclerView.setAdapter(activity.adapterLastSearch);
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                ArrayList<String> arrayList2 = (ArrayList) p0;
                SearchRequisitionActivity activity = this.activity;
                // Follows the same rule as the filter flag: active only when the list is non-null
                // and non-empty.
                activity.getViewModel().searchActive.setValue(Boolean.valueOf(!(arrayList2 == null ? true : arrayList2.isEmpty())));
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                // Any kind other than 0 to 5 treats the input as a Throwable and shows it in an
                // error dialog on the activity.
                Throwable it2 = (Throwable) p0;
                SearchRequisitionActivity activity = this.activity;
                ErrorDialogHelper.showThrowableError(activity, it2, null, null, null, null, 30);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
