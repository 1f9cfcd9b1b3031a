/*
 * Declares the cost search layout's nine views and two variables, a SearchCostViewModel search
 * state and a searching flag, for a concrete binding to fill in. The getters return whatever was
 * last stored. The setters are abstract so the concrete binding can mark what changed and schedule
 * a rebind. bind attaches to an existing inflated view through ViewDataBinding after reading the
 * shared mapper.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.quadera.SearchCostViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLine;


public abstract class ActivitySearchCostBinding extends ViewDataBinding {

    /**
     * Both variables stay null until their setters run, so code reading them through the getters
     * must accept null.
     */
    public SearchCostViewModel mSearchState;
    public Boolean mSearching;

    public final AppBarSearch searchBar;

    public final ConstraintLayout contentLayout;

    public final RefreshAbleRecyclerview resultList;

    public final RecyclerView historyList;

    public final RecyclerView suggestionList;

    public final ShimmerListTwoLine shimmerFirst;

    public final ShimmerListTwoLine shimmerSecond;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView footerText;

    public ActivitySearchCostBinding(Object _bindingComponent, View _root, AppBarSearch searchBar,
            ConstraintLayout contentLayout, RefreshAbleRecyclerview resultList, RecyclerView historyList,
            RecyclerView suggestionList, ShimmerListTwoLine shimmerFirst, ShimmerListTwoLine shimmerSecond,
            AppCompatTextView emptyText, AppCompatTextView footerText) {
        // Four live-data slots are reserved for the concrete binding to observe.
        super(_bindingComponent, _root, 4);
        this.searchBar = searchBar;
        this.contentLayout = contentLayout;
        this.resultList = resultList;
        this.historyList = historyList;
        this.suggestionList = suggestionList;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    public static ActivitySearchCostBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The result is cast to this type, so the layout id must map to a binding that extends
        // this class or the cast fails.
        return (ActivitySearchCostBinding) ViewDataBinding.bind(null, view, 2131558629);
    }

    public Boolean getSearching() {
        return mSearching;
    }

    public abstract void setSearching(Boolean Searching);

    public SearchCostViewModel getSearchState() {
        return mSearchState;
    }

    public abstract void setSearchState(SearchCostViewModel SearchState);
}
