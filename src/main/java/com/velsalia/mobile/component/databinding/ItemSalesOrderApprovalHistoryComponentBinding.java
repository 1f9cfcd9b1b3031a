/*
 * Base binding for a sales order approval history item. It holds titleText, subtitleText and
 * statusIcon views plus an OrderApprovalHistoryModel variable. bind and inflate pass layout
 * 2131559328 to ViewDataBinding and cast what comes back. The subclass supplies
 * setOrderApprovalHistory, which writes the orderApprovalHistory field that
 * getOrderApprovalHistory reads.
 */
package com.velsalia.mobile.component.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import app.databinding.internal.c_2;

public abstract class ItemSalesOrderApprovalHistoryComponentBinding extends ViewDataBinding {
  public static final int INIT_MARKER;

  static {
    INIT_MARKER = 0;
  }

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public OrderApprovalHistoryModel orderApprovalHistory;

  /**
   * Parameters arrive in the order titleText, subtitleText, statusIcon, which differs from the
   * field declaration order. Callers must pass views in this parameter order. The 0 passed to
   * super is the count of observed fields.
   */
  public ItemSalesOrderApprovalHistoryComponentBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView statusIcon) {
    super(_bindingComponent, _root, 0);

    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
  }

  public static ItemSalesOrderApprovalHistoryComponentBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    // The cast throws ClassCastException if ViewDataBinding returns a binding of another type for
    // layout 2131559328.
    return (ItemSalesOrderApprovalHistoryComponentBinding) ViewDataBinding.bind(null, view, 2131559328);
  }

  protected OrderApprovalHistoryModel mOrderApprovalHistory;

  /**
   * Returns the public orderApprovalHistory field.
   */
  public OrderApprovalHistoryModel getOrderApprovalHistory() {
      return orderApprovalHistory;
  }

  public abstract void setOrderApprovalHistory(OrderApprovalHistoryModel orderApprovalHistory);

    /**
     * Inflates layout 2131559328 with a null binding component. attachToParent decides whether the
     * new view is added to parent. The cast assumes this layout maps to this binding type.
     */
    public static ItemSalesOrderApprovalHistoryComponentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemSalesOrderApprovalHistoryComponentBinding) ViewDataBinding.inflateInternal(inflater, 2131559328, parent, attachToParent, null);
    }
}
