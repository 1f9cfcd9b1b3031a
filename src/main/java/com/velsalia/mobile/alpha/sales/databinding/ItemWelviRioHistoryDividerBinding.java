/*
 * Holds a title text, a message text, an icon and an OrderApprovalHistoryModel for the
 * item_sales_approval_history_divider layout. The model setter is abstract, so a subclass turns
 * the model into text, color, visibility and an image. bind wraps a view already inflated from
 * that layout.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import app.databinding.internal.c_2;

public abstract class ItemWelviRioHistoryDividerBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  /**
   * Receives the model's description.
   */
  public final AppCompatTextView titleText;

  /**
   * Receives the readable message, and also its color and visibility, from the subclass.
   */
  public final AppCompatTextView messageText;

  /**
   * Shows the drawable taken from the model.
   */
  public final AppCompatImageView messageIcon;

  /**
   * Returned by getApprovalHistory and assigned by the subclass setter.
   */
  public OrderApprovalHistoryModel mApprovalHistory;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemWelviRioHistoryDividerBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView messageText,
      AppCompatImageView messageIcon) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
    this.messageIcon = messageIcon;
  }

  public abstract void setApprovalHistory(OrderApprovalHistoryModel approvalHistory);

  public OrderApprovalHistoryModel getApprovalHistory() {
      return mApprovalHistory;
  }

  public static ItemWelviRioHistoryDividerBinding bind(View view) {
    // Reading the mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    // The layout id is item_sales_approval_history_divider, which differs from this class's name,
    // so search by that id when changing the layout.
    return (ItemWelviRioHistoryDividerBinding) ViewDataBinding.bind(null, view, R.layout.item_sales_approval_history_divider);
  }
}
