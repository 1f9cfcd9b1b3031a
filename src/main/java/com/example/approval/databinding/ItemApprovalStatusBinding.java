/*
 * Base binding for an approval status row: it exposes a ListTwoLineWithIcon and holds the
 * ApprovalListUiModel that a subclass binds through setStatusModel.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public abstract class ItemApprovalStatusBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * getStatusModel reads this field; the subclass writes it before raising its dirty bit.
   */
  public ApprovalListUiModel mStatusModel;

  @NonNull
  public final ListTwoLineWithIcon statusView;

  static {
    DEFAULT_VALUE = 0;
  }

  public static ItemApprovalStatusBinding bind(View view) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The cast throws ClassCastException if the binding returned for this view is of another
    // class.
    return (ItemApprovalStatusBinding) ViewDataBinding.bind(null, view, R.layout.item_approval_status);
  }

  /**
   * The subclass passes the divider and statusView in this order, cast from its bindings slots 2
   * and 1.
   */
  public ItemApprovalStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ListTwoLineWithIcon statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }

  public ApprovalListUiModel getStatusModel() {
      return mStatusModel;
  }

  public abstract void setStatusModel(@Nullable ApprovalListUiModel statusModel);
}
