/*
 * Declares the holder for an approval-history row. It has two text views and an image view,
 * captured once at construction, plus the model the concrete subclass copies into them. Subclasses
 * implement setOrderApprovalHistory to store the model and schedule a rebind, and the getter
 * returns whatever was last stored. bind attaches an existing view through the data binding
 * library.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemApprovalSalesHistoryBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final AppCompatTextView descriptionView;

  public final AppCompatTextView reasonView;

  public final AppCompatImageView iconView;

  /**
   * Last model given to the setter. It is null until set, and a null model binds empty text and a
   * hidden reason.
   */
  public OrderApprovalHistoryModel mOrderApprovalHistory;

  public ItemApprovalSalesHistoryBinding(Object _bindingComponent, View _root,
      AppCompatTextView descriptionView, AppCompatTextView reasonView, AppCompatImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.descriptionView = descriptionView;
    this.reasonView = reasonView;
    this.iconView = iconView;
  }

  public abstract void setOrderApprovalHistory(OrderApprovalHistoryModel orderApprovalHistory);

  public OrderApprovalHistoryModel getOrderApprovalHistory() {
      return mOrderApprovalHistory;
  }

  public static ItemApprovalSalesHistoryBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // Returns whatever binding the library maps for this view and the fixed id. The cast assumes
    // that binding is this type.
    return (ItemApprovalSalesHistoryBinding) ViewDataBinding.bind(null, view, 2131559079);
  }
}
