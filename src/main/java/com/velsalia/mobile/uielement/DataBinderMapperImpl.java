package com.velsalia.mobile.uielement;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper of the shared ui-element module, which the other modules' mappers name among their
 * dependencies. The module's layouts have view bindings only, no data bindings, so it knows no
 * layout and answers null, as a mapper does for a layout that is not its own.
 */
public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
}
