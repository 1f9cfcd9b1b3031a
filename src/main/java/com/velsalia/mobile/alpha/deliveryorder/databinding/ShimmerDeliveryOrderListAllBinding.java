/*
 * Declares a placeholder binding that holds a BranchSelectionViewModel and leaves setShimmerState
 * to subclasses; bind resolves its id through ViewDataBinding after reading
 * BinderMapperHolder.mapper.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import app.deliveryorder.BranchSelectionViewModel;

public abstract class ShimmerDeliveryOrderListAllBinding extends androidx.databinding.ViewDataBinding {
  public BranchSelectionViewModel mListState;

  public ShimmerDeliveryOrderListAllBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    // The local field count arrives first here but is passed last to the parent constructor, so
    // callers must supply it as the first argument.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShimmerState(BranchSelectionViewModel shimmerState);

  public static ShimmerDeliveryOrderListAllBinding bind(View view) {
    // reading the mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ShimmerDeliveryOrderListAllBinding) ViewDataBinding.bind(null, view, 2131559551);
  }
}
