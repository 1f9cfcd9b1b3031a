package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.DataBindingUtil;

/**
 * Holds the header and five text views of the attachment detail sheet. None of them changes after
 * construction.
 */
public abstract class BottomSheetAttachmentOtherBinding extends ViewDataBinding {
  public final AppCompatTextView itemDetail;

  public final AppCompatTextView itemNote;

  public final AppCompatTextView itemSubtitle;

  public final AppCompatTextView itemTitle;

  public final AppCompatTextView itemValue;

  public final HeaderBasic header;

  /**
   * The text views follow a fixed order: title, subtitle, value, detail, note, then header.
   * Subclasses pass their views positionally in this order.
   */
  public BottomSheetAttachmentOtherBinding(Object _bindingComponent, View _root,
      AppCompatTextView itemTitle, AppCompatTextView itemSubtitle,
      AppCompatTextView itemValue, AppCompatTextView itemDetail,
      AppCompatTextView itemNote, HeaderBasic header) {
    super(0, _root, _bindingComponent);
    this.itemTitle = itemTitle;
    this.itemSubtitle = itemSubtitle;
    this.itemValue = itemValue;
    this.itemDetail = itemDetail;
    this.itemNote = itemNote;
    this.header = header;
  }

  /**
   * The result is cast to this type. A root from another layout fails with ClassCastException.
   */
  public static BottomSheetAttachmentOtherBinding bind(View root) {
    // reading the shared mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (BottomSheetAttachmentOtherBinding) ViewDataBinding.X(2131558684, root, null);
  }
}
