/*
 * Defines the typed holder for the success-saved sheet: an image, two buttons, a container and two
 * text views, with no observed fields. Instances come from bind on an existing view or from
 * inflate, and both pass the same fixed id to the library and cast the result.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class BottomSheetSuccessSavedBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView imageView;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  public BottomSheetSuccessSavedBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView messageText) {
    // 0 observed fields, as this layout binds no data.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static BottomSheetSuccessSavedBinding bind(View view) {
    // reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    // The view must have been inflated from the matching layout for the cast to succeed.
    return (BottomSheetSuccessSavedBinding) ViewDataBinding.bind(null, view, 2131558820);
  }

  /**
   * attachToParent decides whether the inflated root is added to parent; the binding component is
   * passed as null.
   */
  public static BottomSheetSuccessSavedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (BottomSheetSuccessSavedBinding) ViewDataBinding.inflateInternal(inflater, 2131558820, parent, attachToParent, null);
  }
}
