/*
 * Declares the typed view references and view-model slot for the product unit list layout; the
 * concrete subclass fills them from the mapped view tree and implements setViewModel.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.productunit2.ProductUnitViewModel;

public abstract class ActivityProductUnitBinding extends ViewDataBinding {
    public ProductUnitViewModel mViewModel;
    public final FloatingActionButton fab;
    public final AppBarWithOneButton appBar;
    public final ShimmerFrameLayout shimmerLayout;
    public final InlineSearch searchView;
    public final RefreshAbleRecyclerview recyclerView;

    public ActivityProductUnitBinding(View view, AppBarWithOneButton appBar, InlineSearch searchView, RefreshAbleRecyclerview recyclerView,
            ShimmerFrameLayout shimmerLayout, FloatingActionButton fab, Object bindingComponent) {
        // Reserves four local field slots, matching ids 0-3 that the implementation registers on
        // the view model's LiveData.
        super(bindingComponent, view, 4);
        this.fab = fab;
        this.appBar = appBar;
        this.shimmerLayout = shimmerLayout;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
    }

    public static ActivityProductUnitBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Binds an existing view through this layout's resource id; the cast holds only when the
        // view was inflated from that layout.
        return (ActivityProductUnitBinding) ViewDataBinding.bind(null, view, 2131558549);
    }

    public ProductUnitViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model, flags it dirty and requests a rebind.
     */
    public abstract void setViewModel(ProductUnitViewModel viewModel);
}
