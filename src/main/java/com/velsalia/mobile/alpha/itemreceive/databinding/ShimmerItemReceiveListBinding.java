/*
 * Declares a shimmer placeholder binding that watches a BranchSelectionViewModel. It provides a
 * static bind for an already inflated view of its layout. The implementation supplies
 * setViewModel, which writes the public viewModel field.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import app.dashboard2.BranchSelectionViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public  abstract class ShimmerItemReceiveListBinding extends  ViewDataBinding {

    public BranchSelectionViewModel viewModel;

    public ShimmerItemReceiveListBinding(int index, View root, Object bindingComponent) {
        // index is forwarded as the local field count. The implementation passes 1, for one
        // observed LiveData.
        super(bindingComponent, root, index);
    }

    public static ShimmerItemReceiveListBinding bind(View root) {
        // Reading the mapper makes sure its holder is initialised.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ShimmerItemReceiveListBinding)ViewDataBinding.bind(null, root, 2131559564);
    }

    public abstract void setViewModel(BranchSelectionViewModel viewModel);

}
