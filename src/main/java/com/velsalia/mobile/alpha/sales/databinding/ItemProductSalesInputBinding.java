/*
 * Holds a ListTwoLineSingleExtra row, a divider view and a SalesProductDetailModel for the
 * item_product_sales_input layout. The model setter is abstract, so a subclass moves the model's
 * values into the row and the divider. bind wraps an existing view of that layout, and inflate
 * builds a new one.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;

import app.databinding.internal.c_2;

public abstract class ItemProductSalesInputBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  /**
   * Receives the product texts from the subclass.
   */
  public final ListTwoLineSingleExtra productRow;

  /**
   * A plain View; the subclass passes it to ViewExtensionKt.viewVisible together with the model's
   * group flag.
   */
  public final View divider;

  /**
   * Returned by getSalesProduct and stored by the subclass setter.
   */
  public SalesProductDetailModel mSalesProduct;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemProductSalesInputBinding(Object _bindingComponent, View _root,
      ListTwoLineSingleExtra productRow, View divider) {
    super(_bindingComponent, _root, 0);
    this.productRow = productRow;
    this.divider = divider;
  }

  public abstract void setSalesProduct(SalesProductDetailModel salesProduct);

  public SalesProductDetailModel getSalesProduct() {
      return mSalesProduct;
  }

  public static ItemProductSalesInputBinding bind(View view) {
    // Reading the mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemProductSalesInputBinding) ViewDataBinding.bind(null, view, R.layout.item_product_sales_input);
  }

  public static ItemProductSalesInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Reads c_2.a before inflating, the same step that bind takes.
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemProductSalesInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_sales_input, parent, attachToParent, null);
  }
}
