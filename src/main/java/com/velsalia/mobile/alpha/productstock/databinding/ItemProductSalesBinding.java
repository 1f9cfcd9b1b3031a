/*
 * Declares the abstract binding for a card item with two TextViews and a ProductSalesPerformance.
 * bind and inflate use one layout id and return ItemProductSalesBindingImpl, which implements
 * setSalesData to store the data and schedule a rebind.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

import app.productsales.ProductSalesPerformance;

public abstract class ItemProductSalesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView primaryText;

  public final TextView secondaryText;

  public ProductSalesPerformance mSalesData;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemProductSalesBinding(Object _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText) {
    // The 0 means no observable fields are tracked; the views refresh only after setSalesData or
    // invalidateAll.
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public static ItemProductSalesBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // Expects the root view of the layout with this id for the cast to hold.
    return (ItemProductSalesBinding) ViewDataBinding.bind(null, view, 2131559244);
  }

  public static ItemProductSalesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // Uses the same layout id as bind, so both factories yield this binding type.
    return (ItemProductSalesBinding) ViewDataBinding.inflateInternal(inflater, 2131559244, parent, attachToParent, null);
  }

  public ProductSalesPerformance getSalesData() {
      return mSalesData;
  }

  public abstract void setSalesData(ProductSalesPerformance productsalesPerformance);
}
