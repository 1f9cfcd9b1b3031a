/*
 * Declares the views of the latest price page (a list, its swipe container and an empty-state text
 * view) and a LatestPriceViewModel slot that the concrete binding sets. bind looks up this
 * layout's binding from an already inflated view and casts it to this type.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.SwipeRefresh;

import app.databinding.internal.c_2;

import app.productprice.LatestPriceViewModel;

public abstract class FragmentPageProductPriceBinding extends ViewDataBinding {
    public final TextView emptyItem;
    public final RecyclerView recycleItem;
    public final SwipeRefresh swipeLayout;
    public LatestPriceViewModel viewModel;

    /**
     * Positional arguments: RecyclerView, then SwipeRefresh, then the empty-state TextView, in a
     * different order from the field declarations.
     */
    public FragmentPageProductPriceBinding(Object obj, View view, RecyclerView recyclerView, SwipeRefresh swipeRefresh, TextView textView) {
        // Reserves three observable slots in the base ViewDataBinding.
        super(obj, view, 3);
        this.recycleItem = recyclerView;
        this.swipeLayout = swipeRefresh;
        this.emptyItem = textView;
    }

    public static FragmentPageProductPriceBinding bind(View view) {
        // Reads the shared mapper instance before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentPageProductPriceBinding) ViewDataBinding.bind(null, view, 2131558908);
    }

    /**
     * A separate field from the public viewModel; getViewModel reads viewModel.
     */
    protected LatestPriceViewModel mViewModel;

    public LatestPriceViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LatestPriceViewModel latestPriceViewModel);
}
