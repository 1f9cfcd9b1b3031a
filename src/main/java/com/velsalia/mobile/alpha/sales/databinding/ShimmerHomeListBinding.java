/*
 * Declares the binding for the home list's shimmer layout. It holds a SalesHomeListViewModel whose
 * setter the Impl subclass provides, and bind() retrieves the binding for an inflated view.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.sales.invoicelist.SalesHomeListViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

import com.velsalia.mobile.alpha.sales.R;

public abstract class ShimmerHomeListBinding extends ViewDataBinding {

    public SalesHomeListViewModel viewModel;

    /**
     * The first argument reaches ViewDataBinding as its count of observed local fields; the Impl
     * passes 1 for the one LiveData it watches.
     */
    public ShimmerHomeListBinding(int version, View root, Object bindingComponent) {
        super(bindingComponent, root, version);
    }

    public static ShimmerHomeListBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ShimmerHomeListBinding)ViewDataBinding.bind(null, view, R.layout.shimmer_home_list);
    }

    protected SalesHomeListViewModel mViewModel;

    public SalesHomeListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SalesHomeListViewModel viewModel);
}
