/*
 * Abstract data-binding base for an add-attachment bottom sheet. It exposes the header and the
 * attachment RecyclerView, plus an AttachmentViewModel handler variable whose setter is left to a
 * subclass. bind casts the result of ViewDataBinding.bind for the layout id, passing a null
 * binding component.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.DataBindingUtil;

import app.attachment2.AttachmentViewModel;

public abstract class BottomSheetAddAttachmentBinding extends ViewDataBinding {
  public final RecyclerView attachmentList;

  public AttachmentViewModel handler;

  public final HeaderBasic header;

  public BottomSheetAddAttachmentBinding(Object _bindingComponent, View _root,
      HeaderBasic header, RecyclerView attachmentList) {
    // The 1 is the local field count given to ViewDataBinding. It reserves one observed-field
    // slot, where the other data-binding classes here pass 0.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.attachmentList = attachmentList;
  }

  protected AttachmentViewModel mHandler;

  public AttachmentViewModel getHandler() {
      return mHandler;
  }

  public abstract void setHandler(AttachmentViewModel handler);

  public static BottomSheetAddAttachmentBinding bind(View root) {
    // reading the shared mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (BottomSheetAddAttachmentBinding) ViewDataBinding.bind(null, root, 2131558678);
  }
}
