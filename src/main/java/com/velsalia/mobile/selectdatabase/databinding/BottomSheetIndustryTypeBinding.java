/*
 * Base binding type for the industry type bottom sheet layout, with no view fields or variables of
 * its own; bind wraps a view that is already inflated.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.selectdatabase.R;

public abstract class BottomSheetIndustryTypeBinding extends ViewDataBinding {
  public BottomSheetIndustryTypeBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BottomSheetIndustryTypeBinding bind(View view) {
    // reading the mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The null argument means no binding component is passed, and the result is cast to this base
    // type.
    return (BottomSheetIndustryTypeBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_industry_type);
  }
}
