/*
 * Declares the binding for an address-list placeholder layout driven by a
 * SalesOrderAddressViewModel. The subclass in the same package implements setShimmerModel and
 * watches the model's loading state.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import salesorder.SalesOrderAddressViewModel;

import bindingmapper.BinderMapperHolder;

public abstract class ShimmerSalesOrderAddressListBinding extends ViewDataBinding {

  public SalesOrderAddressViewModel shimmerModel;

  /**
   * Looks the binding up for an inflated view through the data binding library and casts it to
   * this type.
   */
  public static ShimmerSalesOrderAddressListBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialised before binding.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ShimmerSalesOrderAddressListBinding) ViewDataBinding.bind(null, view, 2131559593);
  }

  protected SalesOrderAddressViewModel mShimmerModel;

  public SalesOrderAddressViewModel getShimmerModel() {
      return shimmerModel;
  }

  public abstract void setShimmerModel(SalesOrderAddressViewModel shimmerModel);

  /**
   * The local field count comes from the caller; the subclass passes 1 for its single LiveData
   * slot.
   */
  public ShimmerSalesOrderAddressListBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
