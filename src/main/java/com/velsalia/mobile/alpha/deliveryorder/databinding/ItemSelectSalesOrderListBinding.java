/*
 * Declares the sales order row binding, which holds a date text view, a number text view and a
 * SalesOrderListUiModel. bind and inflate resolve the same id through ViewDataBinding after
 * reading BinderMapperHolder.mapper. Subclasses supply setSalesOrderModel and the binding logic.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSelectSalesOrderListBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE;

  public final androidx.appcompat.widget.AppCompatTextView dateText;

  public final androidx.appcompat.widget.AppCompatTextView numberText;

  /**
   * May be null, in which case the subclass binds null to both texts.
   */
  public SalesOrderListUiModel mSalesOrderModel;

  static {
    NONE = 0;
  }

  public ItemSelectSalesOrderListBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatTextView dateText,
      androidx.appcompat.widget.AppCompatTextView numberText) {
    // Zero local fields, so the model is not observed and only a new setSalesOrderModel call
    // refreshes the row.
    super(_bindingComponent, _root, 0);
    this.dateText = dateText;
    this.numberText = numberText;
  }

  public abstract void setSalesOrderModel(SalesOrderListUiModel salesOrderModel);

  public static ItemSelectSalesOrderListBinding bind(View view) {
    // reading the mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // Keep this equal to the id in inflate, so that both entry points build the same binding.
    return (ItemSelectSalesOrderListBinding) ViewDataBinding.bind(null, view, 2131559354);
  }

  public static ItemSelectSalesOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemSelectSalesOrderListBinding) ViewDataBinding.inflateInternal(inflater, 2131559354, parent, attachToParent, null);
  }
}
