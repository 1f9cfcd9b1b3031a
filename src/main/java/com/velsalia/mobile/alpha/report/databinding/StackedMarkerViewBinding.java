/*
 * Declares the binding for the stacked marker view layout, which has no variables or observed
 * fields, and lets bind attach it to an inflated view.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

public abstract class StackedMarkerViewBinding extends ViewDataBinding {
  public static StackedMarkerViewBinding bind(View view) {
    // reading the mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // Lookup by this layout id, so view must be the root of that layout.
    return (StackedMarkerViewBinding) ViewDataBinding.bind(null, view, 2131559610);
  }

  public StackedMarkerViewBinding(int localFieldCount, View root, Object bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }
}
