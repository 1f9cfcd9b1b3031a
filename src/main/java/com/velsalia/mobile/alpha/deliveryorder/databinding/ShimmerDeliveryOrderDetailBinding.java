/*
 * Declares a placeholder binding whose only variable is a DeliveryOrderDetailViewModel; bind
 * resolves its id through ViewDataBinding after reading BinderMapperHolder.mapper.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import app.deliveryorder.detail.DeliveryOrderDetailViewModel;

public abstract class ShimmerDeliveryOrderDetailBinding extends androidx.databinding.ViewDataBinding {
  public DeliveryOrderDetailViewModel mLoadingState;

  public ShimmerDeliveryOrderDetailBinding(int _localFieldCount, View _root, Object _bindingComponent
      ) {
    // The parameter order differs from the parent constructor: the local field count comes first
    // here but is passed last to super.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoadingState(DeliveryOrderDetailViewModel loadingState);

  public static ShimmerDeliveryOrderDetailBinding bind(View view) {
    // reading the mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ShimmerDeliveryOrderDetailBinding) ViewDataBinding.bind(null, view, 2131559549);
  }
}
