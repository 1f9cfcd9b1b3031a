/*
 * Declares a shimmer placeholder binding that watches a ReceiveDetailViewModel. It provides a
 * static bind for an already inflated view of its layout. getViewModel returns the public
 * viewModel field, and an implementation is expected to assign that field in setViewModel.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import app.itemreceive.detail.ReceiveDetailViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ShimmerReceiveDetailBinding extends ViewDataBinding {

    public ReceiveDetailViewModel viewModel;

    /**
     * localFieldCount is passed to the base class as the number of observable slots this binding
     * keeps.
     */
    public ShimmerReceiveDetailBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public static ShimmerReceiveDetailBinding bind(View root) {
        // Reading the mapper makes sure its holder is initialised.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ShimmerReceiveDetailBinding) ViewDataBinding.bind(null, root, 2131559589);
    }

    protected ReceiveDetailViewModel mViewModel;

    /**
     * Returns the public viewModel field, not the protected mViewModel.
     */
    public ReceiveDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ReceiveDetailViewModel viewModel);
}
