/*
 * Abstract data binding for an empty-state panel whose visibility follows a nullable Boolean; bind
 * attaches it to an inflated view.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class EmptyStateSerialNumberSelectBinding extends ViewDataBinding {
  public Boolean visible;

  public final ConstraintLayout layout;

  public EmptyStateSerialNumberSelectBinding(View _root, ConstraintLayout layout,
      Object _bindingComponent) {
    // Passes zero observable local fields, so no observed field changes reach this binding.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
  }

  public static EmptyStateSerialNumberSelectBinding bind(View view) {
    // reading the shared mapper makes sure it is set up before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // Binds with no binding component, and the cast assumes the id's layout maps to an
    // implementation of this class.
    return (EmptyStateSerialNumberSelectBinding) ViewDataBinding.bind(null, view, 2131558878);
  }
}
