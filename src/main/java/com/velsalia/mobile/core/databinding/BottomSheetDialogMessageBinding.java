/*
 * Abstract binding for bottom_sheet_dialog_message that exposes its confirm button, two icons and
 * two text views. An instance can come from an already inflated view through bind(), which goes
 * through the app's mapper and its tag check. It can also come from inflating the layout fresh
 * with inflate().
 */
package com.velsalia.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.R;

public abstract class BottomSheetDialogMessageBinding extends ViewDataBinding {

  /**
   * Zero, matching the literal the constructor passes to super, so the two must change together.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final AppCompatButton confirmButton;

  public final AppCompatImageView icon;

  public final AppCompatImageView closeIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public BottomSheetDialogMessageBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, AppCompatImageView icon,
      AppCompatImageView closeIcon, AppCompatTextView titleText, AppCompatTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static BottomSheetDialogMessageBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised first
    DataBinderMapperImpl appdatabinders = app.databinding.internal.DataBindingUtil.mapper;
    return (BottomSheetDialogMessageBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_dialog_message);
  }

  public static BottomSheetDialogMessageBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent set to false. The root comes back detached,
    // and LayoutInflater ignores its layout_ attributes because there is no parent to build layout
    // params from.
    return (BottomSheetDialogMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog_message, null, false, null);
  }
}
