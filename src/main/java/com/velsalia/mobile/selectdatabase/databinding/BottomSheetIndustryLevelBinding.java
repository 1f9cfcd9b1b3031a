/*
 * Declares the industry-level sheet's binding base. It holds no view fields, leaves the
 * observable-slot count to the caller, and resolves a root view to this type through the shared
 * mapper's fixed layout id.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class BottomSheetIndustryLevelBinding extends ViewDataBinding {
  public BottomSheetIndustryLevelBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    // The subclass decides how many observable slots to reserve and passes that count here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BottomSheetIndustryLevelBinding bind(View view) {
    // Reading the shared mapper makes sure it is loaded before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // Returns the mapper's binding for this fixed layout id, cast to this type.
    return (BottomSheetIndustryLevelBinding) ViewDataBinding.bind(null, view, 2131558742);
  }
}
