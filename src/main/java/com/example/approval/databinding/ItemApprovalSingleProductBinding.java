/*
 * Base binding for a single-product row: it exposes the ListTwoLine product view and holds the
 * ApprovalDetailDataModel that a subclass binds through setApprovalDetail.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel;
import com.velsalia.mobile.component.ListTwoLine;

public abstract class ItemApprovalSingleProductBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * getApprovalDetail reads this field; the subclass writes it before raising its dirty bit.
   */
  public ApprovalDetailDataModel mApprovalDetail;

  @NonNull
  public final ListTwoLine productView;

  static {
    DEFAULT_VALUE = 0;
  }

  public static ItemApprovalSingleProductBinding bind(View view) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The cast throws ClassCastException if the binding returned for this view is of another
    // class.
    return (ItemApprovalSingleProductBinding) ViewDataBinding.bind(null, view, R.layout.item_approval_single_product);
  }

  /**
   * The subclass passes the divider and productView in this order, cast from its bindings slots 2
   * and 1.
   */
  public ItemApprovalSingleProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ListTwoLine productView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
  }

  public ApprovalDetailDataModel getApprovalDetail() {
      return mApprovalDetail;
  }

  public abstract void setApprovalDetail(@Nullable ApprovalDetailDataModel approvalDetail);
}
