package com.velsalia.mobile.inappupdate;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper of the in-app update module, which the dashboard mapper names among its dependencies.
 * That module has no bindings: it knows no layout and answers null, as a mapper does for a layout
 * that is not its own.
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
