/*
 * Abstract binding for bottom_sheet_notifications that exposes two buttons, two icons, the list
 * container and two text views. bind() resolves an inflated view through the app's mapper. The
 * mapper's case for this layout builds the concrete binding itself instead of calling a one-view
 * constructor.
 */
package com.velsalia.mobile.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.R;

public abstract class BottomSheetNotificationsBinding extends ViewDataBinding {

  public final AppCompatButton clearButton;

  public final AppCompatButton markReadButton;

  public final AppCompatImageView bellIcon;

  public final LinearLayoutCompat listContainer;

  public final AppCompatImageView emptyIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView timeText;

  /**
   * Stores the given views without checks. The mapper passes the list container from slot 0, so
   * that field holds the root view.
   */
  public BottomSheetNotificationsBinding(Object _bindingComponent, View _root,
      AppCompatButton clearButton, AppCompatButton markReadButton,
      AppCompatImageView bellIcon, LinearLayoutCompat listContainer, AppCompatImageView emptyIcon,
      AppCompatTextView titleText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, 0);
    this.clearButton = clearButton;
    this.markReadButton = markReadButton;
    this.bellIcon = bellIcon;
    this.listContainer = listContainer;
    this.emptyIcon = emptyIcon;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public static BottomSheetNotificationsBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised first
    DataBinderMapperImpl appdatabinders = app.databinding.internal.DataBindingUtil.mapper;
    // Throws the mapper's IllegalArgumentException when the view's tag is not
    // layout/bottom_sheet_notifications_0.
    return (BottomSheetNotificationsBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_notifications);
  }
}
