/*
 * Declares the view handles and view-model slot for a product-selection screen: app bar, empty
 * state, horizontal filter, refreshable product list and a two-line shimmer list. Instances come
 * from bind, which asks the data binding library to build the generated class for this layout from
 * an existing view. The Impl subclass then fills in the views and reacts to setViewModel.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.filter.HorizontalFilterView;


import app.syverix.SelectProductViewModel;

public abstract class ActivityBribeTiaSelectProductBinding extends ViewDataBinding {
    public final AppBarWithOneButton appBar;
    public final EmptyStateData emptyState;
    public final HorizontalFilterView filterView;
    public final ShimmerListTwoLine loadingList;
    public SelectProductViewModel viewModel;
    public final RefreshAbleRecyclerview productList;

    public ActivityBribeTiaSelectProductBinding(Object obj, View view, AppBarWithOneButton appBarWithOneButton, EmptyStateData emptyStateData, HorizontalFilterView horizontalFilterView, RefreshAbleRecyclerview refreshAbleRecyclerview, ShimmerListTwoLine shimmerListTwoLine) {
        // 2 is the number of observable slots the subclass registers, ids 0 and 1, both of which
        // watch the model's loading LiveData.
        super(obj, view, 2);
        this.appBar = appBarWithOneButton;
        this.emptyState = emptyStateData;
        this.filterView = horizontalFilterView;
        this.productList = refreshAbleRecyclerview;
        this.loadingList = shimmerListTwoLine;
    }

    public static ActivityBribeTiaSelectProductBinding bind(View view) {
        // Reading the mapper makes sure its holder class is initialized first.
        DataBinderMapperImpl mapper = k0.c_2.a;
        // The number is this layout's resource id, which the library uses to pick the concrete
        // binding.
        return (ActivityBribeTiaSelectProductBinding) ViewDataBinding.bind(null, view, 2131558547);
    }

    protected SelectProductViewModel mViewModel;

    public SelectProductViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SelectProductViewModel selectProductViewModel);
}
