/*
 * Abstract binding for a warehouse row with two AppCompatTextViews, one for the quantity and one
 * for the name. A caller binds an existing view and passes a WarehouseData to setWarehouse, which
 * the subclass turns into text on both views.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.WarehouseData;

import bindingsupport.MapperHolder;

public abstract class ItemProductWarehouseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public WarehouseData mWarehouse;

  public final AppCompatTextView quantityView;

  public final AppCompatTextView nameView;

  /**
   * The constructor takes quantityView before nameView, and a subclass must pass the mapped views
   * in that order.
   */
  public ItemProductWarehouseBinding(final Object _bindingComponent, final View _root,
      final AppCompatTextView quantityView, final AppCompatTextView nameView) {
    super(_bindingComponent, _root, 0);
    this.quantityView = quantityView;
    this.nameView = nameView;
  }

  public static ItemProductWarehouseBinding bind(final View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemProductWarehouseBinding) ViewDataBinding.bind(null, view, 2131559256);
  }

  public WarehouseData getWarehouse() {
      return mWarehouse;
  }

  public abstract void setWarehouse(WarehouseData warehouse);
}
