/*
 * Abstract binding type for the web-view forgot-password layout, with no views or variables of its
 * own; bind() looks it up by layout id, and the constructor passes its arguments on in the
 * superclass's order of component, root and count.
 */
package com.velsalia.mobile.login.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ActivityWebViewForgotPasswordBinding extends ViewDataBinding {

  public static ActivityWebViewForgotPasswordBinding bind(View view) {
    // Reading the field makes sure the mapper holder is initialized.
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ActivityWebViewForgotPasswordBinding) ViewDataBinding.bind(null, view, 2131558666);
  }

  public ActivityWebViewForgotPasswordBinding(int localFieldCount, View root,
      Object bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }
}
