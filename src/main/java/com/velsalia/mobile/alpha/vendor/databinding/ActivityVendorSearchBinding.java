/*
 * Declares the abstract binding for the vendor search screen. It holds the results and
 * recent-searches lists, a shimmer placeholder list, title and subtitle texts and a search app
 * bar, plus a view model slot. The constructor passes 5 as the observed-field count to
 * ViewDataBinding and stores each view. bind(View) fetches the binding for an inflated view, and a
 * subclass implements setViewModel.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import app.vendor.search.VendorSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

public abstract class ActivityVendorSearchBinding extends ViewDataBinding {

    public final RecyclerView recentSearchesRecyclerView;

    public final RecyclerView resultsRecyclerView;

    public final ShimmerListTwoLine shimmerList;

    public final AppCompatTextView subtitleText;

    public VendorSearchViewModel viewModel;

    public ActivityVendorSearchBinding(Object _bindingComponent, View _root, RecyclerView resultsRecyclerView, RecyclerView recentSearchesRecyclerView, ShimmerListTwoLine shimmerList, AppCompatTextView titleText, AppCompatTextView subtitleText, AppBarSearch appBar) {
        super(_bindingComponent, _root, 5);
        this.resultsRecyclerView = resultsRecyclerView;
        this.recentSearchesRecyclerView = recentSearchesRecyclerView;
        this.shimmerList = shimmerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
    }

    /**
     * Passes the number as ViewDataBinding.bind's layout id argument, with no binding component.
     * The cast fails if the binding found for the view is of another type.
     */
    public static ActivityVendorSearchBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ActivityVendorSearchBinding) ViewDataBinding.bind(null, view, 2131558662);
    }


    /**
     * Returns whatever a subclass assigned, so it is null before any view model is set.
     */
    public VendorSearchViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(VendorSearchViewModel vendorSearchViewModel);

    public final AppCompatTextView titleText;

    public final AppBarSearch appBar;
}
