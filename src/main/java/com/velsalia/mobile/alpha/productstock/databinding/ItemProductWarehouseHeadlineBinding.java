/*
 * Abstract binding for a warehouse headline row exposing quantity and name text views. A
 * WarehouseData passed to setWarehouse is what a subclass renders, and bind attaches the binding
 * to an existing view of this layout.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.WarehouseData;

import bindingsupport.MapperHolder;

public abstract class ItemProductWarehouseHeadlineBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public WarehouseData mWarehouse;

  public final AppCompatTextView quantityView;

  public final AppCompatTextView nameView;

  /**
   * quantityView comes before nameView here. A subclass has to pass its mapped views in this same
   * order or the two texts swap.
   */
  public ItemProductWarehouseHeadlineBinding(final Object _bindingComponent,
      final View _root, final AppCompatTextView quantityView,
      final AppCompatTextView nameView) {
    super(_bindingComponent, _root, 0);
    this.quantityView = quantityView;
    this.nameView = nameView;
  }

  public static ItemProductWarehouseHeadlineBinding bind(final View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemProductWarehouseHeadlineBinding) ViewDataBinding.bind(null, view, 2131559257);
  }

  public WarehouseData getWarehouse() {
      return mWarehouse;
  }

  public abstract void setWarehouse(WarehouseData warehouse);
}
