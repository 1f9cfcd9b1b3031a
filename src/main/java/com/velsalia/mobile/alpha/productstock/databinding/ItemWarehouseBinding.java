/*
 * Abstract binding for a warehouse list row with one ListTwoLineWithInitName. Callers create it
 * with inflate or bind against the same layout id and supply a ProductWarehouseListUiModel through
 * setWarehouse, whose implementation refreshes the row.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import warehouse.ui.ProductWarehouseListUiModel;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithInitName;

import bindingsupport.MapperHolder;

public abstract class ItemWarehouseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Assigning this field directly sets no dirty bit. Call setWarehouse so the row is redrawn.
   */
  public ProductWarehouseListUiModel mWarehouse;

  public final ListTwoLineWithInitName listItem;

  public ItemWarehouseBinding(final Object _bindingComponent, final View _root,
      final ListTwoLineWithInitName listItem) {
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
  }

  public static ItemWarehouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The result is cast to this type, so the layout id must be the one bind uses.
      return (ItemWarehouseBinding) ViewDataBinding.inflateInternal(inflater, 2131559411, root, attachToRoot, null);
  }

  public static ItemWarehouseBinding bind(final View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemWarehouseBinding) ViewDataBinding.bind(null, view, 2131559411);
  }

  public ProductWarehouseListUiModel getWarehouse() {
      return mWarehouse;
  }

  public abstract void setWarehouse(ProductWarehouseListUiModel warehouse);
}
