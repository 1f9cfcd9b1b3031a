/*
 * Declares the header, title and subtitle views of the logo-receipt bottom sheet's binding, whose
 * bind resolves a view to its concrete subclass through the data-binding library. No variables are
 * declared here.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetLogoReceiptBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public BottomSheetLogoReceiptBinding(Object _bindingComponent, View _root,
      HeaderBasic header, AppCompatTextView subtitleText, AppCompatTextView titleText) {
    // Zero observed local fields, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.header = header;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static BottomSheetLogoReceiptBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetLogoReceiptBinding) ViewDataBinding.bind(null, view, 2131558752);
  }
}
