/*
 * Abstract data binding for a screen with an app bar, an inline search, a refreshable list, a
 * shimmer placeholder and a floating add button. It also holds a ProductStockViewModel that an
 * implementation of setViewModel stores. bind(View) gets the binding for an already inflated root.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.productstock.category.ProductStockViewModel;


public abstract class ActivityProductCategoryBinding extends ViewDataBinding {

    public final FloatingActionButton addButton;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppBarWithOneButton appBar;

    public final InlineSearch searchView;

    public final RefreshAbleRecyclerview recyclerView;

    public ProductStockViewModel viewModel;


    /**
     * bindingComponent is the last parameter here, but it is still passed first to
     * ViewDataBinding, together with a count of 5 observable slots.
     */
    public ActivityProductCategoryBinding(View root, AppBarWithOneButton appBar, InlineSearch searchView, RefreshAbleRecyclerview recyclerView, ShimmerFrameLayout shimmerLayout, FloatingActionButton addButton, Object bindingComponent){
        super(bindingComponent, root, 5);
        this.addButton = addButton;
        this.shimmerLayout = shimmerLayout;
        this.appBar = appBar;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
    }

    public ProductStockViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProductStockViewModel vm);

    /**
     * The cast assumes root was inflated from the layout id passed to the library.
     */
    public static ActivityProductCategoryBinding bind(View root) {
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (ActivityProductCategoryBinding)ViewDataBinding.bind(null, root, 2131558536);
    }
}
