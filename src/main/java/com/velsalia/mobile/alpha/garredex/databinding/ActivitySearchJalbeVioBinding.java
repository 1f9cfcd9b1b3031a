package com.velsalia.mobile.alpha.garredex.databinding;

import viewmodel.factory.SearchGarreDexViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.R;
import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.DataBindingUtil;

/**
 * Holds the views of activity_search_opname_order, such as the result and history lists and the
 * search bar, plus the bound SearchGarreDexViewModel.
 */
public abstract class ActivitySearchJalbeVioBinding extends ViewDataBinding {

    public final AppBarSearch searchBar;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView headerText;

    public final RecyclerView historyList;
    /** The last searches' list, as the search's observers call it: the history list. */
    public final RecyclerView recyclerViewLastSearch;

    public final RecyclerView recyclerView;

    public final ShimmerListTwoLine shimmerList;

    public SearchGarreDexViewModel mViewModel;

    /**
     * The two RecyclerView and two AppCompatTextView parameters sit side by side. Swapping either
     * pair still compiles, so keep this order.
     */
    public ActivitySearchJalbeVioBinding(Object component, View root, RecyclerView recyclerView, RecyclerView historyList, ShimmerListTwoLine shimmerList, AppCompatTextView emptyText, AppCompatTextView headerText, AppBarSearch searchBar) {
        super(component, root, 5);
        this.recyclerView = recyclerView;
        this.historyList = historyList;
        this.recyclerViewLastSearch = this.historyList;
        this.shimmerList = shimmerList;
        this.emptyText = emptyText;
        this.headerText = headerText;
        this.searchBar = searchBar;
    }

    public SearchGarreDexViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SearchGarreDexViewModel viewModel);

    public static ActivitySearchJalbeVioBinding bind(View root) {
        // Reading the mapper makes sure the binding helper class is initialised first
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The result is cast to this type, so any other type throws ClassCastException here.
        return (ActivitySearchJalbeVioBinding) ViewDataBinding.bind(null, root, R.layout.activity_search_opname_order);
    }
}
