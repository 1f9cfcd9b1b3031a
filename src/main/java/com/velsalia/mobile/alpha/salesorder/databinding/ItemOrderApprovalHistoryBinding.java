/*
 * Declares the binding for one row of the approval history list. It keeps a description text view
 * and an icon view from the row layout, together with the OrderApprovalHistoryModel that fills
 * them. A subclass implements setModel and the refresh of the views. bind attaches a binding to a
 * row view that was already inflated from item_order_approval_history.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public abstract class ItemOrderApprovalHistoryBinding extends ViewDataBinding {
  /**
   * Assigned once, in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatTextView descriptionView;

  public final AppCompatImageView iconView;

  /**
   * The bound row model; the concrete setModel writes it and executeBindings reads it.
   */
  public OrderApprovalHistoryModel model;

  public ItemOrderApprovalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView descriptionView, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.iconView = iconView;
  }

  protected OrderApprovalHistoryModel mModel;

  /**
   * Returns the public model field, which is the one setModel writes.
   */
  public OrderApprovalHistoryModel getModel() {
      return model;
  }

  public abstract void setModel(OrderApprovalHistoryModel model);

  /**
   * Resolves the binding for an inflated row view by its layout id and casts it to this type.
   */
  public static ItemOrderApprovalHistoryBinding bind(View view) {
    // Reading the static field makes sure the data binding utility class is initialized
    DataBindingComponent defaultInstance = DataBindingUtil.getDefaultComponent();
    return (ItemOrderApprovalHistoryBinding) ViewDataBinding.bind(null, view, R.layout.item_order_approval_history);
  }
}
