/*
 * Declares the bookkeeper start-date sheet's binding, holding its confirm and cancel buttons, root
 * layout, date picker and header. It has no observable fields and no typed view model. bind
 * resolves a root view to it through the shared mapper's fixed layout id.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.DataBindingUtil;

public abstract class BottomSheetBookkeeperStartDateBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatButton cancelButton;

  public final ConstraintLayout rootLayout;

  public final DatePicker datePicker;

  public final HeaderBasic header;

  public BottomSheetBookkeeperStartDateBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, AppCompatButton cancelButton,
      ConstraintLayout rootLayout, DatePicker datePicker, HeaderBasic header) {
    // Zero observable slots: nothing in this layout is bound to LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.datePicker = datePicker;
    this.header = header;
  }

  public static BottomSheetBookkeeperStartDateBinding bind(View view) {
    // Reading the shared mapper makes sure it is loaded before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // The mapper builds this binding inline and tags the root, so the cast holds for a view
    // inflated from this layout.
    return (BottomSheetBookkeeperStartDateBinding) ViewDataBinding.bind(null, view, 2131558686);
  }
}
