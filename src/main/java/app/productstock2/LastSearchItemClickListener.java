/*
 * Handles clicks in the last-search list of SearchCategoryAndWarehouseActivity, with id choosing
 * the behaviour. With id 0 the clicked value is a keyword string and is written into the search
 * view model's searchQueryLive. With any other id the value is a list position to delete. The
 * keyword is removed from stored preferences under a key chosen by the activity's intent extra,
 * and the row is dropped from the adapter's backing list. categoryLayout is then hidden or shown
 * depending on whether any stored keywords remain. Both branches read fields the activity must
 * have set up before the first click.
 */
package app.productstock2;

import android.view.View;

import com.velsalia.mobile.alpha.productstock.databinding.ActivitySearchCategoryAndWarehouseBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.search.SearchCategoryAndWarehouseActivity;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.recycler.MultiTypeListAdapter;

public final class LastSearchItemClickListener implements GenericItemClickListener {
    /**
     * Chooses the branch in onItemClicked: 0 selects a keyword, any other value deletes one.
     */
    public final int id;
    public final SearchCategoryAndWarehouseActivity activity;

    public LastSearchItemClickListener(SearchCategoryAndWarehouseActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onItemClicked(Object obj) {
        int i = id;
        SearchCategoryAndWarehouseActivity activity = this.activity;
        switch (i) {
            case 0:
                // A value that is not a String fails the cast with ClassCastException before the
                // null check runs.
                String data = (String) obj;
                Intrinsics.checkNotNullParameter(data, "model");
                activity.getSearchViewModel().searchQueryLive.setValue(data);
                return;
            default:
                // The delete branch receives a boxed position, not a keyword.
                int intValue = ((Number) obj).intValue();
                // Without an INTENT_KEY extra neither storage key applies and the click does
                // nothing.
                if (activity.getIntent().hasExtra("INTENT_KEY")) {
                    // The product category screen keeps its history under LAST_SEARCH_KEYWORD; any
                    // other INTENT_KEY value uses the warehouse key further down.
                    if (Intrinsics.areEqual(activity.getIntent().getStringExtra("INTENT_KEY"), "EXTRA_FROM_PRODUCT_CATEGORY")) {
                        // Storage is updated first, so the size check below reads the list after
                        // the deletion.
                        new SearchUtil().removeStringListData(intValue, "LAST_SEARCH_KEYWORD");
                        MultiTypeListAdapter multiTypeListAdapter = activity.adapterLastSearch;
                        // adapterLastSearch is a lateinit field; reading it before the activity
                        // assigns it throws UninitializedPropertyAccessException.
                        if (multiTypeListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterLastSearch");
                            throw null;
                        }
                        // The adapter's backing list is edited in place, so the cast requires it
                        // to be an ArrayList.
                        ArrayList items = (ArrayList) multiTypeListAdapter.getMultiTypeListAdapter();
                        // The bounds check keeps an out-of-range position from throwing; removal
                        // from storage was still requested.
                        if (items.size() > intValue) {
                            items.remove(intValue);
                            multiTypeListAdapter.notifyItemRemoved(intValue);
                            // Rows after the removed one move up a place, so they are redrawn as
                            // well. E.g. 5 items, remove index 1: the range starts at 1 with count
                            // 3.
                            multiTypeListAdapter.notifyItemRangeChanged(intValue, items.size() - intValue);
                        }
                        // Visibility follows what remains in preferences: an empty stored list
                        // hides categoryLayout, anything else shows it.
                        if (new SearchUtil().readFromPreferences("LAST_SEARCH_KEYWORD").size() < 1) {
                            ActivitySearchCategoryAndWarehouseBinding activitySearchCategoryAndWarehouseBinding = activity.binding;
                            if (activitySearchCategoryAndWarehouseBinding != null) {
                                activitySearchCategoryAndWarehouseBinding.categoryLayout.setVisibility(View.GONE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        ActivitySearchCategoryAndWarehouseBinding activitySearchCategoryAndWarehouseBinding2 = activity.binding;
                        if (activitySearchCategoryAndWarehouseBinding2 != null) {
                            activitySearchCategoryAndWarehouseBinding2.categoryLayout.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Same steps as the category branch, applied to the warehouse keyword list.
                    new SearchUtil().removeStringListData(intValue, "LAST_SEARCH_KEYWORD_WAREHOUSE");
                    MultiTypeListAdapter multiTypeListAdapter2 = activity.adapterLastSearch;
                    if (multiTypeListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterLastSearch");
                        throw null;
                    }
                    ArrayList items2 = (ArrayList) multiTypeListAdapter2.getMultiTypeListAdapter();
                    if (items2.size() > intValue) {
                        items2.remove(intValue);
                        multiTypeListAdapter2.notifyItemRemoved(intValue);
                        multiTypeListAdapter2.notifyItemRangeChanged(intValue, items2.size() - intValue);
                    }
                    if (new SearchUtil().readFromPreferences("LAST_SEARCH_KEYWORD_WAREHOUSE").size() < 1) {
                        ActivitySearchCategoryAndWarehouseBinding activitySearchCategoryAndWarehouseBinding3 = activity.binding;
                        if (activitySearchCategoryAndWarehouseBinding3 != null) {
                            activitySearchCategoryAndWarehouseBinding3.categoryLayout.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    ActivitySearchCategoryAndWarehouseBinding activitySearchCategoryAndWarehouseBinding4 = activity.binding;
                    if (activitySearchCategoryAndWarehouseBinding4 != null) {
                        activitySearchCategoryAndWarehouseBinding4.categoryLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached only when the intent has no INTENT_KEY extra.
                return;
        }
    }
}
