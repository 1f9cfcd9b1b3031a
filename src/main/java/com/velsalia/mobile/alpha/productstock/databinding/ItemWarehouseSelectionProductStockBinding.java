/*
 * Abstract binding for a warehouse selection row holding one ListOneLine. It exposes only bind.
 * Its ProductWarehouseListModel item lives in a public field that the subclass fills from
 * setVariable.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.ListOneLine;

import bindingsupport.MapperHolder;

public abstract class ItemWarehouseSelectionProductStockBinding extends ViewDataBinding {
  /**
   * Writing this field directly schedules no rebind. Use setVariable.
   */
  public ProductWarehouseListModel mItem;

  public final ListOneLine listItem;

  /**
   * The parameter order is root, list item, then binding component, unlike the other bindings,
   * which take the component first.
   */
  public ItemWarehouseSelectionProductStockBinding(final View _root, final ListOneLine listItem,
      final Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
  }

  public static ItemWarehouseSelectionProductStockBinding bind(final View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemWarehouseSelectionProductStockBinding) ViewDataBinding.bind(null, view, 2131559412);
  }
}
