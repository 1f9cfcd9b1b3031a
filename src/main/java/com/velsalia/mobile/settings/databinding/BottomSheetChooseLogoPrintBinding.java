/*
 * Holds the header and two text views of the logo-print choice sheet. The 0 passed to the
 * superclass means the binding observes no fields, and bind attaches a binding to an existing view
 * by its layout id.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

public abstract class BottomSheetChooseLogoPrintBinding extends ViewDataBinding {
  public final AppCompatTextView firstText;

  public final HeaderBasic header;

  public final AppCompatTextView secondText;

  public BottomSheetChooseLogoPrintBinding(Object bindingComponent, View root, HeaderBasic header,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(bindingComponent, root, 0);
    this.header = header;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Returns the binding that ViewDataBinding finds or creates for this view and layout id, cast to
   * this type.
   */
  public static BottomSheetChooseLogoPrintBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (BottomSheetChooseLogoPrintBinding) ViewDataBinding.bind(null, view, 2131558691);
  }
}
