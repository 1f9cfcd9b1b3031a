/*
 * Base binding for the cash-bank search layout. It holds the six bound views and the
 * SearchViewModel slot, and offers bind for an existing view and inflate for a fresh one, both
 * using the same layout resource id. The Impl subclass supplies setViewModel and the LiveData
 * observation.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.LayoutInflater;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.c_2;

import app.cashbank.search.SearchViewModel;

public abstract class ActivitySearchCashBankBinding extends ViewDataBinding {
    public static final int NONE;
    public SearchViewModel mViewModel;
    public final RecyclerView recentList;
    public final RecyclerView resultList;
    public final ShimmerListTwoLine shimmerList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;
    public final AppBarSearch searchBar;

    static {
        NONE = 0;
    }

    public ActivitySearchCashBankBinding(Object _bindingComponent, View _root, RecyclerView recentList, RecyclerView resultList, ShimmerListTwoLine shimmerList, AppCompatTextView titleText, AppCompatTextView hintText, AppBarSearch searchBar) {
        // Reserves five observed-field slots, one for each LiveData the Impl subclass registers.
        super(_bindingComponent, _root, 5);
        this.recentList = recentList;
        this.resultList = resultList;
        this.shimmerList = shimmerList;
        this.titleText = titleText;
        this.hintText = hintText;
        this.searchBar = searchBar;
    }

    public static ActivitySearchCashBankBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivitySearchCashBankBinding) ViewDataBinding.bind(null, view, 2131558626);
    }

    /**
     * Returns the model last given to setViewModel, or null before any call.
     */
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SearchViewModel ViewModel);

    /**
     * Inflates with no parent and attachToParent false. The caller must add the root view,
     * available through getRoot, to a hierarchy itself.
     */
    public static ActivitySearchCashBankBinding inflate(LayoutInflater inflater) {
        return (ActivitySearchCashBankBinding) ViewDataBinding.inflateInternal(inflater, 2131558626, null, false, null);
    }
}
