/*
 * Abstract binding for a placeholder shimmer card with no variables and no typed views. bind looks
 * it up through ViewDataBinding for a fixed layout id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ItemShimmerDetailSalesmanSalesBinding extends ViewDataBinding {
  public ItemShimmerDetailSalesmanSalesBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    // The caller supplies the count of local fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemShimmerDetailSalesmanSalesBinding bind(View view) {
    // reading the shared mapper makes sure it is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemShimmerDetailSalesmanSalesBinding) ViewDataBinding.bind(null, view, 2131559371);
  }
}
