/*
 * Abstract binding for a unit row made of a ListOneLineContentArrow and a label text view. It
 * carries two variables, a ProductStockUnitUiModel and its position, each read through a getter
 * over a public field and set through an abstract setter that a subclass implements. bind and
 * inflate share one layout id.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLineContentArrow;

import bindingsupport.MapperHolder;

import product.stock.model.ProductStockUnitUiModel;

public abstract class ItemUnitBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProductStockUnitUiModel mUnit;

  /**
   * This is a boxed Integer, so it stays null until a position is set.
   */
  public Integer mUnitPosition;

  public final ListOneLineContentArrow listItem;

  public final AppCompatTextView labelView;

  /**
   * listItem precedes labelView, and a subclass must pass the mapped views in this order.
   */
  public ItemUnitBinding(final Object _bindingComponent, final View _root,
      final ListOneLineContentArrow listItem, final AppCompatTextView labelView) {
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
    this.labelView = labelView;
  }

  public static ItemUnitBinding bind(final View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemUnitBinding) ViewDataBinding.bind(null, view, 2131559400);
  }

  public static ItemUnitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemUnitBinding) ViewDataBinding.inflateInternal(inflater, 2131559400, parent, attachToParent, null);
  }

  public ProductStockUnitUiModel getUnit() {
      return mUnit;
  }

  public abstract void setUnit(ProductStockUnitUiModel unit);

  public Integer getUnitPosition() {
      return mUnitPosition;
  }

  public abstract void setUnitPosition(Integer unitPosition);
}
