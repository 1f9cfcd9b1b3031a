/*
 * Declares a shimmer placeholder binding that watches an ItemReceiveAllViewModel. It provides a
 * static bind for an already inflated view of its layout. The implementation's setViewModel writes
 * the public viewModel field, and getViewModel returns it.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import itemreceive.presentation.all.ItemReceiveAllViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ShimmerItemReceiveListAllBinding extends ViewDataBinding {

    public ItemReceiveAllViewModel viewModel;

    /**
     * localFieldCount sets how many observable slots the binding keeps. The implementation passes
     * 1, for one LiveData of the view model.
     */
    public ShimmerItemReceiveListAllBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public static ShimmerItemReceiveListAllBinding bind(View root) {
        // Reading the mapper makes sure its holder is initialised.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ShimmerItemReceiveListAllBinding) ViewDataBinding.bind(null, root, 2131559565);
    }

    protected ItemReceiveAllViewModel mViewModel;

    public ItemReceiveAllViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ItemReceiveAllViewModel viewModel);
}
