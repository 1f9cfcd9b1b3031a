/*
 * Abstract data-binding base for a bar chart layout that declares no public views and no
 * variables. bind casts the result of ViewDataBinding.bind for that layout id, with a null binding
 * component. The constructor only reorders its arguments for the superclass.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class BasicBarchartViewBinding extends ViewDataBinding {
  public BasicBarchartViewBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BasicBarchartViewBinding bind(View root) {
    // reading the shared mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (BasicBarchartViewBinding) ViewDataBinding.bind(null, root, 2131558675);
  }
}
