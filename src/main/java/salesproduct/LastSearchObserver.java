/*
 * One Observer class serving three LiveData streams of the product search screen, with kind
 * choosing how a new value is handled. Kind 0 receives the recent-search list, updates the
 * hasLastSearch flag, refills the view model's lastSearchList from saved preferences and rebuilds
 * the recent-searches RecyclerView around it. Kind 1 turns the search-result list into the
 * hasSearchResult flag. Any other kind takes a Boolean and asks the activity to bind its product
 * list when it is true.
 */
package salesproduct;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.MultiTypeListAdapter;

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductSearchBinding;
import com.velsalia.mobile.alpha.sales.input.searchproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.utlis.SearchUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LastSearchObserver implements Observer {
    // 0: last searches, 1: search results, otherwise: product list trigger
    public final int kind;
    public final SalesProductSearchActivity activity;

    public LastSearchObserver(SalesProductSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        SalesProductSearchActivity activity = this.activity;
        switch(this.kind) {
            case 0: {
                Collection lastSearches = (ArrayList)value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag follows the emitted list, not the one rebuilt below: null and empty
                // both give false.
                activity.getViewModel().hasLastSearch.setValue(lastSearches != null && !lastSearches.isEmpty());
                SalesProductSearchViewModel viewModel = activity.getViewModel();
                // Saved searches are read under the key for the current mode, so the mode flags
                // must be set before this runs.
                ArrayList<String> savedSearches = new SearchUtil().readFromPreferences(viewModel.getSearchPreferenceKey());
                LiveData lastSearchList = viewModel.lastSearchList;
                Collection currentSearches = (Collection)lastSearchList.getValue();
                Object searchItems;
                // The list object is refilled in place rather than replaced, so the adapter
                // created below and the view model share one ArrayList. Example: current [a, b]
                // with saved [c] leaves [c]; current [a, b] with a null read leaves it empty.
                if(currentSearches != null && !currentSearches.isEmpty()) {
                    Object clearedItems = lastSearchList.getValue();
                    Intrinsics.checkNotNull(clearedItems);
                    ((ArrayList)clearedItems).clear();
                    if(savedSearches != null) {
                        searchItems = lastSearchList.getValue();
                        Intrinsics.checkNotNull(searchItems);
                        ((ArrayList)searchItems).addAll(savedSearches);
                    }
                }
                else if(savedSearches != null) {
                    searchItems = lastSearchList.getValue();
                    Intrinsics.checkNotNull(searchItems);
                    ((ArrayList)searchItems).addAll(savedSearches);
                }

                Object lastSearchItems = activity.getViewModel().lastSearchList.getValue();
                Intrinsics.checkNotNull(lastSearchItems);
                (activity.adapterLastSearch = new MultiTypeListAdapter(15, ((List)lastSearchItems))).secondary = activity;
                ActivitySalesProductSearchBinding binding = activity.binding;
                // binding is set up by the activity; reaching this point before that throws
                // Kotlin's uninitialized-property exception.
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Vertical, non-reversed layout for the recent-search rows.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                RecyclerView recentSearches = binding.recentSearches;
                recentSearches.setLayoutManager(layoutManager);
                MultiTypeListAdapter adapter = activity.adapterLastSearch;
                if(adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterLastSearch");
                    throw null;
                }

                recentSearches.setAdapter(adapter);
                RecyclerView.Adapter shownAdapter = activity.adapterLastSearch;
                if(shownAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterLastSearch");
                    throw null;
                }

                // A full refresh is requested because the list was changed in place.
                shownAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                Collection searchResults = (ArrayList)value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().hasSearchResult.setValue(searchResults != null && !searchResults.isEmpty());
                return;
            }
            default: {
                Boolean shouldBind = (Boolean)value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null value would throw when unboxed here; false leaves the screen unchanged.
                if(shouldBind) {
                    activity.bindProductList();
                }

                return;
            }
        }
    }
}
