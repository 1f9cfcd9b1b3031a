/*
 * Abstract binding for the sales-order overview header row. It holds the header list-item view,
 * the root constraint layout and one SalesOrder variable. bind and inflate pass the same layout id
 * to the ViewDataBinding helpers and cast the result to this type, and setSalesOrder is left to
 * the subclass, which maps the order onto the header item.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrder;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import bindingsupport.MapperHolder;

abstract public class ItemSalesOrderOverviewHeaderBinding extends ViewDataBinding {

  public static final int INITIAL_STATE;

  static {
    INITIAL_STATE = 0;
  }

  /**
   * Order last passed to setSalesOrder; null until one is set.
   */
  public SalesOrder mSalesOrder;

  public final ListTwoLineWithCheckedBoxNewUi headerItem;

  public final ConstraintLayout rootLayout;

  public ItemSalesOrderOverviewHeaderBinding(Object _bindingComponent, View _root, ListTwoLineWithCheckedBoxNewUi headerItem, ConstraintLayout rootLayout) {
    // Zero observed local fields, since the order is set as a plain variable.
    super(_bindingComponent, _root, 0);
    this.headerItem = headerItem;
    this.rootLayout = rootLayout;
  }

  public static ItemSalesOrderOverviewHeaderBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemSalesOrderOverviewHeaderBinding) ViewDataBinding.bind(null, view, 2131559335);
  }

  public abstract void setSalesOrder(SalesOrder salesOrder);

  public static ItemSalesOrderOverviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemSalesOrderOverviewHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131559335, parent, attachToParent, null);
  }
}
