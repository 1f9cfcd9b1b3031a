/*
 * Declares the abstract binding for an item layout with two text views and a UnitModel field; bind
 * attaches it to an inflated view through a fixed layout id. No setter for the model is declared,
 * so ItemProductPriceUnitBindingImpl fills mUnitModel through setVariable.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.UnitModel;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemProductPriceUnitBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView priceUnitText;

  public final AppCompatTextView unitWithRatioText;

  public UnitModel mUnitModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemProductPriceUnitBinding(Object _bindingComponent, View _root,
      AppCompatTextView priceUnitText, AppCompatTextView unitWithRatioText) {
    // The 0 means no observable fields are tracked; the views refresh only when the model is set
    // or the binding is invalidated.
    super(_bindingComponent, _root, 0);
    this.priceUnitText = priceUnitText;
    this.unitWithRatioText = unitWithRatioText;
  }

  public static ItemProductPriceUnitBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // Expects the root view of the layout with this id for the cast to hold.
    return (ItemProductPriceUnitBinding) ViewDataBinding.bind(null, view, 2131559235);
  }
}
