/*
 * Defines the typed holder for a filter sheet with a confirm button, a header, a label and three
 * radio buttons, and no observed data. bind delegates to the data-binding library and casts the
 * result.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetSuspendedFilterBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final HeaderBasic header;

  public final AppCompatTextView filterLabel;

  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  public final RadioButton optionThree;

  public BottomSheetSuspendedFilterBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, HeaderBasic header,
      AppCompatTextView filterLabel, RadioButton optionOne, RadioButton optionTwo,
      RadioButton optionThree) {
    // 0 observed fields, because this layout binds no data.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.header = header;
    this.filterLabel = filterLabel;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
  }

  public static BottomSheetSuspendedFilterBinding bind(View view) {
    // reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    // Succeeds only for a view inflated from the matching layout; otherwise the cast fails.
    return (BottomSheetSuspendedFilterBinding) ViewDataBinding.bind(null, view, 2131558821);
  }
}
