/*
 * Dispatches the callbacks of the order search screen by selector; each runs against the
 * SearchGarreDexOrderActivity it was built with and returns Unit. Selector 0 saves a tapped order
 * to the history and sets it on selectionsSource, 1 hands a PagingData to the order adapter, 2
 * refreshes that adapter, 3 opens the BrabeDex screen for an order, 4 and 5 turn the emptiness of
 * a list into filter flags (4 also rebuilds the recent search list), and any other selector shows
 * a Throwable in an error dialog. If the adapter or binding is missing when a callback runs, it
 * throws an uninitialized-property exception instead of skipping silently.
 */
package viewmodel.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.JalbeVioListUiModel;
import app.list.adapter.MultiTypeListAdapter;
import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.garredex.databinding.ActivitySearchJalbeVioBinding;
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity;
import com.velsalia.mobile.alpha.garredex.presentation.search.SearchGarreDexOrderActivity;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import opname.order.BrabeDexIntents;

public final class SearchGarreDexLambda implements Function1 {
    public final int selector;
    public final SearchGarreDexOrderActivity activity;

    public SearchGarreDexLambda(SearchGarreDexOrderActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0: {
                JalbeVioListUiModel event = (JalbeVioListUiModel) input;
                SearchGarreDexOrderActivity activity = this.activity;
                int flags = SearchGarreDexOrderActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(event, "jalbeVio");
                SearchGarreDexViewModel viewModel = activity.getViewModel();
                // saveSelection stores the keyword (when it is not blank) and the order id in
                // preferences before the event is set.
                viewModel.saveSelection(event);
                viewModel.selectionsSource.setValue(new Event(event));
                return unit;
            }
            case 1: {
                PagingData pagingData = (PagingData) input;
                SearchGarreDexOrderActivity activity = this.activity;
                int flags = SearchGarreDexOrderActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ItemOrderListAdapter adapter = activity.searchGarreDexOrderAdapter;
                if (adapter != null) {
                    Lifecycle lifecycle = activity.getLifecycle();
                    Intrinsics.checkNotNull(pagingData);
                    // Passing the activity's lifecycle ties the paging submission to that
                    // lifecycle.
                    adapter.submitData(lifecycle, pagingData);
                    return unit;
                }
                // An adapter that is not yet assigned throws here, so a page is never dropped
                // without notice.
                Intrinsics.throwUninitializedPropertyAccessException("searchGarreDexOrderAdapter");
                throw null;
            }
            case 2: {
                Unit it = (Unit) input;
                SearchGarreDexOrderActivity activity = this.activity;
                int flags = SearchGarreDexOrderActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                ItemOrderListAdapter adapter = activity.searchGarreDexOrderAdapter;
                if (adapter != null) {
                    // The Unit input is only a trigger; refresh reloads the paged list from its
                    // source.
                    adapter.refresh();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("searchGarreDexOrderAdapter");
                throw null;
            }
            case 3: {
                JalbeVioListUiModel it = (JalbeVioListUiModel) input;
                SearchGarreDexOrderActivity activity = this.activity;
                int flags = SearchGarreDexOrderActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The intent from BrabeDexIntents carries the tapped order, and its result comes
                // back under request code 100.
                activity.launchForResult(BrabeDexIntents.createIntent(activity, it), 100);
                return unit;
            }
            case 4: {
                Collection collection = (ArrayList) input;
                SearchGarreDexOrderActivity activity = this.activity;
                int flags = SearchGarreDexOrderActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null or empty list disables the filter; a single element is enough to enable
                // it.
                boolean isNotEmpty = !(collection == null || collection.isEmpty());
                activity.getViewModel().isFilterEnabled.setValue(isNotEmpty);
                SearchGarreDexViewModel viewModel = activity.getViewModel();
                // Reads the same key that saveSelection writes, so a keyword saved just before
                // shows up in the rebuilt list.
                ArrayList<String> preferences = viewModel.searchUtil.readFromPreferences("LIST_OF_STRING_LASTL_SEARCH_STOCK_OPNAME");
                ArrayList value = (ArrayList) viewModel.lastSearchList.getValue();
                ArrayList<String> lastSearches = value;
                // The existing list object is refilled in place rather than replaced, so the
                // adapter below wraps the very list that lastSearchList holds; a null list skips
                // the refill and then fails checkNotNull.
                if (lastSearches != null) {
                    if (!lastSearches.isEmpty()) {
                        lastSearches.clear();
                    }
                    lastSearches.addAll(preferences);
                }
                Object value2 = activity.getViewModel().lastSearchList.getValue();
                Intrinsics.checkNotNull(value2);
                // The new adapter is stored on activity.helper and gets the activity as its
                // secondary before it is attached to the RecyclerView.
                MultiTypeListAdapter adapter = new MultiTypeListAdapter(22, (List) value2);
                activity.helper = adapter;
                adapter.secondary = activity;

                ActivitySearchJalbeVioBinding binding = activity.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerViewLastSearch;
                    // Orientation 1 is vertical, and items are not laid out in reverse.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
                    recyclerView.setLayoutManager(layoutManager);
                    // helper was assigned just above, so on this path the throw below is not
                    // reached.
                    MultiTypeListAdapter adapter2 = activity.helper;
                    if (adapter2 != null) {
                        recyclerView.setAdapter(adapter2);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterLastSearch");
                    throw null;
                }
                // A missing binding throws after the adapter has already been created and stored
                // on the activity.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                Collection collection = (ArrayList) input;
                SearchGarreDexOrderActivity activity = this.activity;
                int flags = SearchGarreDexOrderActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean isNotEmpty = !(collection == null || collection.isEmpty());
                // Only emptiness counts: any non-empty list sets isDateFilter true, and a null or
                // empty list sets it false.
                activity.getViewModel().isDateFilter.setValue(isNotEmpty);
                return unit;
            }
            default: {
                // Every selector from 6 up, and any negative one, treats the input as a Throwable;
                // any other type fails this cast.
                Throwable it = (Throwable) input;
                SearchGarreDexOrderActivity activity = this.activity;
                int flags = SearchGarreDexOrderActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorDialogHelper.showThrowableError(activity, it, null, null, null, null, 30);
                return unit;
            }
        }
    }
}
