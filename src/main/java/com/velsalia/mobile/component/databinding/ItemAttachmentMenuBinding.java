/*
 * Abstract data-binding class for an attachment menu row: it holds the row's title text view, a
 * divider view and the bound AttachmentMenu. bind and inflate both go through ViewDataBinding with
 * layout ID 2131559083. setMenuItem is implemented in ItemAttachmentMenuBindingImpl.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import app.attachment.AttachmentMenu;

public abstract class ItemAttachmentMenuBinding extends ViewDataBinding {
  /**
   * Zero means the binding observes no fields of its variables, which is why the subclass's
   * onFieldChange always returns false.
   */
  public static final int LOCAL_FIELD_COUNT;

  public AttachmentMenu mMenuItem;

  public final AppCompatTextView titleView;

  public final View divider;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The parameter order is root, divider, title, binding component. The subclass passes these
   * arguments by position, so any reordering here must be matched there.
   */
  public ItemAttachmentMenuBinding(View _root, View divider, AppCompatTextView titleView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.divider = divider;
  }

  public static ItemAttachmentMenuBinding bind(View view) {
    // reads the shared mapper so its holder is initialized before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemAttachmentMenuBinding) ViewDataBinding.bind(null, view, 2131559083);
  }

  public static ItemAttachmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ItemAttachmentMenuBinding) ViewDataBinding.inflateInternal(inflater, 2131559083, parent, attachToParent, null);
  }

  public abstract void setMenuItem(AttachmentMenu menuItem);

  public AttachmentMenu getMenuItem() {
    return mMenuItem;
  }
}
