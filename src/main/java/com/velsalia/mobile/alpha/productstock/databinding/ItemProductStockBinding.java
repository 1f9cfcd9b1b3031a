/*
 * Abstract binding for a product stock row whose one bound view is a ListTwoLineNewUi. Callers get
 * an instance from inflate or bind, then hand a ProductListModel to setItem, which the subclass
 * implements to refresh the row.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineNewUi;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;

import bindingsupport.MapperHolder;

public abstract class ItemProductStockBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProductListModel mItem;

  public final ListTwoLineNewUi listItem;

  public ItemProductStockBinding(Object _bindingComponent, View _root,
      ListTwoLineNewUi listItem) {
    // The 0 tells ViewDataBinding that this binding watches no observable fields, so only explicit
    // variable changes trigger a refresh.
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
  }

  public static ItemProductStockBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // bind and inflate pass the same layout id, so a row made either way ends up as this binding
    // type after the cast.
    return (ItemProductStockBinding) ViewDataBinding.bind(null, view, 2131559248);
  }

  public static ItemProductStockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemProductStockBinding) ViewDataBinding.inflateInternal(inflater, 2131559248, parent, attachToParent, null);
  }

  public ProductListModel getItem() {
      return mItem;
  }

  public abstract void setItem(ProductListModel item);
}
