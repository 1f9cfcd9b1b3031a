/*
 * Base binding for a bold header row, made of a title text and a value text, together with the
 * ApprovalHeaderUiModel that a subclass binds through setHeaderModel.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;

public abstract class ItemBoldTypeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * getHeaderModel reads this field; the implementing subclass is expected to write it in
   * setHeaderModel.
   */
  public ApprovalHeaderUiModel mHeaderModel;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView headerValue;

  static {
    DEFAULT_VALUE = 0;
  }

  public static ItemBoldTypeBinding bind(View view) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The cast throws ClassCastException if the binding returned for this view is of another
    // class.
    return (ItemBoldTypeBinding) ViewDataBinding.bind(null, view, R.layout.item_bold_type);
  }

  /**
   * The subclass must pass the title view first and the value view second; both are stored as they
   * are.
   */
  public ItemBoldTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerTitle, AppCompatTextView headerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.headerValue = headerValue;
  }

  public ApprovalHeaderUiModel getHeaderModel() {
      return mHeaderModel;
  }

  public abstract void setHeaderModel(@Nullable ApprovalHeaderUiModel headerModel);
}
