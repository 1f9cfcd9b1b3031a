/*
 * Abstract binding for a sales-order product row. It exposes the product list view and one
 * DetailItemSalesOrder variable set through setDetailItem. bind and inflate both hand the same
 * layout id to the ViewDataBinding helpers and cast the result; the concrete class fills the view.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder;

import bindingsupport.MapperHolder;

abstract public class ItemSalesOrderProductBinding extends ViewDataBinding {

  public static final int INITIAL_STATE;

  static {
    INITIAL_STATE = 0;
  }

  /**
   * Item last passed to setDetailItem; null until one is set.
   */
  public DetailItemSalesOrder mDetailItem;

  public final ListTwoLineWithIcon productView;

  public ItemSalesOrderProductBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon productView) {
    // Zero observed local fields: the item is a plain variable.
    super(_bindingComponent, _root, 0);
    this.productView = productView;
  }

  public static ItemSalesOrderProductBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemSalesOrderProductBinding) ViewDataBinding.bind(null, view, 2131559336);
  }

  public abstract void setDetailItem(DetailItemSalesOrder detailItem);

  public static ItemSalesOrderProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemSalesOrderProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559336, parent, attachToParent, null);
  }
}
