/*
 * Declares the abstract binding for the product search screen. It holds the empty-state view, the
 * result and recent lists, the shimmer list, title and subtitle texts and the search app bar. It
 * also exposes the view model through a getter and an abstract setViewModel for a subclass to
 * implement. The static bind attaches an already inflated view to the activity_product_search
 * layout.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.productsearch.adapter.ProductStockViewModel;

public abstract class ActivityProductSearchBinding extends ViewDataBinding {
    public final EmptyStateData emptyState;
    public final RecyclerView resultList;
    public final RecyclerView recentList;
    public final ShimmerListTwoLine shimmerList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppBarSearch searchAppBar;
    /**
     * Read by getViewModel; nothing in this class assigns it.
     */
    public ProductStockViewModel mViewModel;
    public ActivityProductSearchBinding( Object _bindingComponent, View _root
            , EmptyStateData emptyState
            , RecyclerView resultList
            , RecyclerView recentList
            , ShimmerListTwoLine shimmerList
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppBarSearch searchAppBar
    ) {
        // Reserves seven observable slots for the subclass's registrations.
        super(_bindingComponent, _root, 7);
        this.emptyState = emptyState;
        this.resultList = resultList;
        this.recentList = recentList;
        this.shimmerList = shimmerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchAppBar = searchAppBar;
    }
    public ProductStockViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel( ProductStockViewModel viewModel );
    public static ActivityProductSearchBinding bind( View view ) {
        // Reads the default mapper so that it is initialised before binding.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The cast assumes the view was inflated from activity_product_search.
        return (ActivityProductSearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_product_search);
    }
}
