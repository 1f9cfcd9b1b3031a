/*
 * Declares the abstract binding for the sales product search screen: two result lists, a loading
 * shimmer, empty and error labels and a search app bar, plus a SalesProductSearchViewModel
 * variable. The subclass supplies the views and implements setViewModel; bind attaches the type to
 * an existing view.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.BindingMapperHolder;

import salesproduct.SalesProductSearchViewModel;

public abstract class ActivitySalesProductSearchBinding extends ViewDataBinding {

    public final RecyclerView productResults;
    public final RecyclerView recentSearches;
    public final ShimmerListTwoLine loadingShimmer;
    public final AppCompatTextView emptyLabel;
    public final AppCompatTextView errorLabel;
    public final AppBarSearch searchBar;
    /**
     * Returned by getViewModel; the implementation's setViewModel is what fills it.
     */
    public SalesProductSearchViewModel mViewModel;

    public ActivitySalesProductSearchBinding(Object _bindingComponent, View _root
        , RecyclerView productResults
        , RecyclerView recentSearches
        , ShimmerListTwoLine loadingShimmer
        , AppCompatTextView emptyLabel
        , AppCompatTextView errorLabel
        , AppBarSearch searchBar
    ) {
        // Five slots match the five LiveData registrations, slots 0 to 4, made by
        // ActivitySalesProductSearchBindingImpl.
        super(_bindingComponent, _root, 5);
        this.productResults = productResults;
        this.recentSearches = recentSearches;
        this.loadingShimmer = loadingShimmer;
        this.emptyLabel = emptyLabel;
        this.errorLabel = errorLabel;
        this.searchBar = searchBar;
    }

    public abstract void setViewModel(SalesProductSearchViewModel viewModel);

    public SalesProductSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Works on a view already inflated from the layout with this id; the mapper's result is cast
     * to this type.
     */
    public static ActivitySalesProductSearchBinding bind(View view) {
        // reading the shared mapper makes sure it is initialized
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivitySalesProductSearchBinding)ViewDataBinding.bind(null, view, 2131558609);
    }
}
