/*
 * Defines the typed holder for the save-or-draft sheet: two text views and a header, with no view
 * model and no observed fields. bind delegates to the data-binding library and casts the result.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetSaveAndDraftBinding extends ViewDataBinding {
  public final AppCompatTextView saveText;

  public final AppCompatTextView draftText;

  public final HeaderBasic header;

  /**
   * Parameter order differs from the other holders: the root comes first and the binding component
   * comes last.
   */
  public BottomSheetSaveAndDraftBinding(View _root, AppCompatTextView saveText,
      AppCompatTextView draftText, HeaderBasic header, Object _bindingComponent) {
    // 0 observed fields, because this layout binds no data.
    super(_bindingComponent, _root, 0);
    this.saveText = saveText;
    this.draftText = draftText;
    this.header = header;
  }

  /**
   * The view passed in must come from the matching layout for the cast to succeed.
   */
  public static BottomSheetSaveAndDraftBinding bind(View view) {
    // reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetSaveAndDraftBinding) ViewDataBinding.bind(null, view, 2131558803);
  }
}
