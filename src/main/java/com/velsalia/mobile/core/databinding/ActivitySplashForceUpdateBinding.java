/*
 * Abstract binding for activity_splash_force_update that exposes no views of its own, only what
 * ViewDataBinding provides. bind() resolves an inflated view to the concrete binding through the
 * app's mapper.
 */
package com.velsalia.mobile.core.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.R;

public abstract class ActivitySplashForceUpdateBinding extends ViewDataBinding {

  /**
   * The parameter order is count, root, component, unlike the other bindings here; the super call
   * puts them back in the base class order.
   */
  public ActivitySplashForceUpdateBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivitySplashForceUpdateBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised first
    DataBinderMapperImpl appdatabinders = app.databinding.internal.DataBindingUtil.mapper;
    return (ActivitySplashForceUpdateBinding) ViewDataBinding.bind(null, view, R.layout.activity_splash_force_update);
  }
}
