/*
 * Declares the binding for a list placeholder layout driven by a BranchSelectionViewModel. A
 * subclass implements setShimmerModel to store the model and bind the views from it.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.salesorder2.BranchSelectionViewModel;

import bindingmapper.BinderMapperHolder;

public abstract class ShimmerSalesOrderListBinding extends ViewDataBinding {

  public BranchSelectionViewModel shimmerModel;

  /**
   * Looks the binding up for an inflated view through the data binding library and casts it to
   * this type.
   */
  public static ShimmerSalesOrderListBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialised before binding.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ShimmerSalesOrderListBinding) ViewDataBinding.bind(null, view, 2131559596);
  }

  protected BranchSelectionViewModel mShimmerModel;

  public BranchSelectionViewModel getShimmerModel() {
      return mShimmerModel;
  }

  public abstract void setShimmerModel(BranchSelectionViewModel shimmerModel);

  /**
   * The local field count comes from the caller, together with the root view and the binding
   * component.
   */
  public ShimmerSalesOrderListBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
