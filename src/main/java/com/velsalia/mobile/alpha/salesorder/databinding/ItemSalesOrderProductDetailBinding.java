/*
 * Abstract binding for a product-detail row. It exposes the product list view, a detail text view
 * and one DetailItemSalesOrder variable. bind and inflate send the same layout id to the
 * ViewDataBinding helpers and cast the result to this type, and the subclass implements
 * setDetailItem.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder;

import bindingsupport.MapperHolder;

abstract public class ItemSalesOrderProductDetailBinding extends ViewDataBinding {

  public static final int INITIAL_STATE;

  static {
    INITIAL_STATE = 0;
  }

  public final ListTwoLineWithIcon productView;

  /**
   * Item last passed to setDetailItem; null until set.
   */
  public DetailItemSalesOrder mDetailItem;

  public final AppCompatTextView detailText;

  public ItemSalesOrderProductDetailBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon productView, AppCompatTextView detailText) {
    // Zero observed local fields; the item is bound as a plain variable.
    super(_bindingComponent, _root, 0);
    this.productView = productView;
    this.detailText = detailText;
  }

  public static ItemSalesOrderProductDetailBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemSalesOrderProductDetailBinding) ViewDataBinding.bind(null, view, 2131559337);
  }

  public abstract void setDetailItem(DetailItemSalesOrder detailItem);

  public static ItemSalesOrderProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemSalesOrderProductDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559337, parent, attachToParent, null);
  }
}
