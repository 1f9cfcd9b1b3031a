/*
 * Abstract data-binding base for a bottom sheet that shows a BrateRenModel. It holds the header
 * and four text views and declares the viewData variable, whose setter a subclass implements. bind
 * casts the result of ViewDataBinding.bind for the layout id.
 */
package com.velsalia.mobile.component.databinding;

import app.brateren.BrateRenModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.DataBindingUtil;

public abstract class BottomSheetBrateRenBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public final AppCompatTextView nameText;

  public final AppCompatTextView roleText;

  public final AppCompatTextView emailText;

  public final AppCompatTextView phoneText;

  /**
   * The subclass's setViewData writes this field, its executeBindings reads it, and getViewData
   * returns it.
   */
  public BrateRenModel viewData;

  public BottomSheetBrateRenBinding(Object _bindingComponent, View _root,
      HeaderBasic header, AppCompatTextView nameText,
      AppCompatTextView roleText, AppCompatTextView emailText,
      AppCompatTextView phoneText) {
    // A local field count of 0 means the model is read as a plain object and its changes are not
    // observed.
    super(_bindingComponent, _root, 0);
    this.header = header;
    this.nameText = nameText;
    this.roleText = roleText;
    this.emailText = emailText;
    this.phoneText = phoneText;
  }

  protected BrateRenModel mViewData;

  public BrateRenModel getViewData() {
      return viewData;
  }

  public abstract void setViewData(BrateRenModel viewData);

  public static BottomSheetBrateRenBinding bind(View root) {
    // reading the shared mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (BottomSheetBrateRenBinding) ViewDataBinding.bind(null, root, 2131558695);
  }
}
