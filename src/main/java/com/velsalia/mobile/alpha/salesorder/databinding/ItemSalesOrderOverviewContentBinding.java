/*
 * Abstract binding for one sales-order overview row. It holds the list-item view, the root
 * constraint layout and a single SalesOrder variable that is set through setSalesOrder. Instances
 * come from bind or inflate, which both pass the same layout id to the ViewDataBinding helpers and
 * cast the result to this type. The concrete subclass decides how the order's fields reach the
 * views.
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

abstract public class ItemSalesOrderOverviewContentBinding extends ViewDataBinding {

  public static final int INITIAL_STATE;

  static {
    INITIAL_STATE = 0;
  }

  /**
   * Order most recently given to setSalesOrder; null until one is set.
   */
  public SalesOrder mSalesOrder;

  public final ListTwoLineWithCheckedBoxNewUi overviewItem;

  public final ConstraintLayout rootLayout;

  public ItemSalesOrderOverviewContentBinding(Object _bindingComponent, View _root, ListTwoLineWithCheckedBoxNewUi overviewItem, ConstraintLayout rootLayout) {
    // Zero observed local fields: the order is a plain variable, not an observable that the base
    // class must watch.
    super(_bindingComponent, _root, 0);
    this.overviewItem = overviewItem;
    this.rootLayout = rootLayout;
  }

  public static ItemSalesOrderOverviewContentBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemSalesOrderOverviewContentBinding) ViewDataBinding.bind(null, view, 2131559334);
  }

  public abstract void setSalesOrder(SalesOrder salesOrder);

  public static ItemSalesOrderOverviewContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemSalesOrderOverviewContentBinding) ViewDataBinding.inflateInternal(inflater, 2131559334, parent, attachToParent, null);
  }
}
