/*
 * Declares the views of the sales performance page: a list inside a constraint layout and one view
 * stub for item content. No variables or observable fields are declared. bind looks up this
 * layout's binding from an already inflated view and casts it to this type.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentPageProductSalesPerformanceBinding extends ViewDataBinding {
    public final RecyclerView recycleItemDataSalesPerformance;
    public final ConstraintLayout swipeLayout;
    public final ViewStubProxy viewStubSalesPerformanceItem;

    /**
     * Positional: the ConstraintLayout, then the RecyclerView, then the single ViewStubProxy wrapper.
     */
    public FragmentPageProductSalesPerformanceBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, ViewStubProxy itemStub) {
        // No observable slots are reserved, since this layout observes nothing.
        super(obj, view, 0);
        this.swipeLayout = constraintLayout;
        this.recycleItemDataSalesPerformance = recyclerView;
        this.viewStubSalesPerformanceItem = itemStub;
    }

    public static FragmentPageProductSalesPerformanceBinding bind(View view) {
        // Reads the shared mapper instance before binding.
        DataBinderMapperImpl mapper = c_2.a;
        // The cast throws ClassCastException if the binding found for the view is of another
        // class.
        return (FragmentPageProductSalesPerformanceBinding) ViewDataBinding.bind(null, view, 2131558910);
    }
}
