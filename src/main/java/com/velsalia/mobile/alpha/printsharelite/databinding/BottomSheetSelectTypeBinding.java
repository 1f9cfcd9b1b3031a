/*
 * Abstract binding for a layout with no variables; bind() casts the library's binding for a root
 * view to this type.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class BottomSheetSelectTypeBinding extends ViewDataBinding {
  public static BottomSheetSelectTypeBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetSelectTypeBinding) ViewDataBinding.bind(null, view, 2131558810);
  }

  /**
   * Unlike the other bindings here, the local field count comes first; the subclass passes 0.
   */
  public BottomSheetSelectTypeBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
