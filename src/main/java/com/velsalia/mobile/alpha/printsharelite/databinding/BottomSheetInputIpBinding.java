/*
 * Abstract binding for the IP-entry bottom sheet that holds its confirm button, close button and
 * IP text field, with no bindable variables. bind resolves a binding from a view that was already
 * inflated.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.printsharelite.R;

import app.databinding.internal.DataBindingUtil;

public abstract class BottomSheetInputIpBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatImageView headerButtonClose;

  public final AppCompatEditText etIp;

  /**
   * The parameter order (button, text field, close image) differs from the field order, so callers
   * must match it positionally.
   */
  public BottomSheetInputIpBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, AppCompatEditText etIp,
      AppCompatImageView headerButtonClose) {
    // Zero observable local fields, because nothing in this binding is observed.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.etIp = etIp;
    this.headerButtonClose = headerButtonClose;
  }

  public static BottomSheetInputIpBinding bind(View view) {
    // reading the shared mapper makes sure it is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (BottomSheetInputIpBinding)ViewDataBinding.bind(null, view, R.layout.bottom_sheet_input_ip);
  }
}
