/*
 * Abstract data-binding base for a bottom sheet with five AppCompatTextView actions and a
 * HeaderBasic header, all final and set once by the constructor. bind obtains the concrete binding
 * for the layout id through ViewDataBinding.bind and casts it. The class declares no binding
 * variables and passes a local field count of 0.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.DataBindingUtil;

public abstract class BottomSheetAttachmentOtherBinding extends ViewDataBinding {
  public final AppCompatTextView buttonShare;

  public final AppCompatTextView buttonViewAttachment;

  public final AppCompatTextView buttonDownloadAttachment;

  public final AppCompatTextView buttonDeleteAttachment;

  public final AppCompatTextView buttonEditAttachment;

  public final HeaderBasic header;

  /**
   * Five parameters share the type AppCompatTextView, so they must arrive in the listed order:
   * delete, download, edit, share, view. A swap compiles and silently attaches the wrong view to a
   * field.
   */
  public BottomSheetAttachmentOtherBinding(Object _bindingComponent, View _root,
      AppCompatTextView buttonDeleteAttachment, AppCompatTextView buttonDownloadAttachment,
      AppCompatTextView buttonEditAttachment, AppCompatTextView buttonShare,
      AppCompatTextView buttonViewAttachment, HeaderBasic header) {
    super(_bindingComponent, _root, 0);
    this.buttonDeleteAttachment = buttonDeleteAttachment;
    this.buttonDownloadAttachment = buttonDownloadAttachment;
    this.buttonEditAttachment = buttonEditAttachment;
    this.buttonShare = buttonShare;
    this.buttonViewAttachment = buttonViewAttachment;
    this.header = header;
  }

  public static BottomSheetAttachmentOtherBinding bind(View root) {
    // reading the shared mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (BottomSheetAttachmentOtherBinding) ViewDataBinding.bind(null, root, 2131558684);
  }
}
