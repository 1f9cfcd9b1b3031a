/*
 * Abstract binding for confirmation_dialog. It exposes a close button, four text buttons, an icon,
 * a title and a message, plus a DialogConfirmationModel. The model is read through getModel, while
 * the abstract setModel leaves setting it to the concrete subclass. Instances come from bind() on
 * an inflated, tagged view or from inflate(), which can attach the new root to a given parent.
 */
package com.velsalia.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.R;

import confirmation.dialog.DialogConfirmationModel;

public abstract class ConfirmationDialogBinding extends ViewDataBinding {

  public final AppCompatImageButton closeButton;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public final AppCompatButton cancelButton;

  public final AppCompatButton extraButton;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  /**
   * Public and non-final, so it can be assigned without going through setModel; getModel returns
   * null until some value is stored.
   */
  public DialogConfirmationModel mModel;

  public ConfirmationDialogBinding(Object _bindingComponent, View _root,
      AppCompatImageButton closeButton, AppCompatButton positiveButton, AppCompatButton negativeButton,
      AppCompatButton cancelButton, AppCompatButton extraButton, AppCompatImageView iconView,
      AppCompatTextView titleText, AppCompatTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.cancelButton = cancelButton;
    this.extraButton = extraButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static ConfirmationDialogBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised first
    DataBinderMapperImpl appdatabinders = app.databinding.internal.DataBindingUtil.mapper;
    return (ConfirmationDialogBinding) ViewDataBinding.bind(null, view, R.layout.confirmation_dialog);
  }

  public static ConfirmationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflater adds the root to parent. With false, parent is used
    // only to build the root's layout params, and a null parent leaves the root without them.
    return (ConfirmationDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.confirmation_dialog, parent, attachToParent, null);
  }

  public DialogConfirmationModel getModel() {
      return mModel;
  }

  /**
   * Concrete bindings implement how a new model is stored, so writing mModel directly skips
   * whatever their implementation does.
   */
  public abstract void setModel(DialogConfirmationModel model);
}
