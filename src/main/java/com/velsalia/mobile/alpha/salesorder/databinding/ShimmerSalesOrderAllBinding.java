/*
 * Declares the binding for a placeholder layout driven by a SalesOrderFilterViewModel. The
 * subclass in the same package implements setShimmerModel and watches the model's refresh trigger.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import app.salesorder.SalesOrderFilterViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ShimmerSalesOrderAllBinding extends ViewDataBinding {

  public SalesOrderFilterViewModel shimmerModel;

  /**
   * Looks the binding up for an inflated view through the data binding library and casts it to
   * this type.
   */
  public static ShimmerSalesOrderAllBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialised before binding.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ShimmerSalesOrderAllBinding) ViewDataBinding.bind(null, view, 2131559594);
  }

  protected SalesOrderFilterViewModel mShimmerModel;

  public SalesOrderFilterViewModel getShimmerModel() {
      return shimmerModel;
  }

  public abstract void setShimmerModel(SalesOrderFilterViewModel shimmerModel);

  /**
   * The local field count comes from the caller; the subclass passes 1 for its single LiveData
   * slot.
   */
  public ShimmerSalesOrderAllBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
