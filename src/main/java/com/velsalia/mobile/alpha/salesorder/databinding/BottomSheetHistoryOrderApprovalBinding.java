/*
 * Declares the binding for the order-approval history bottom sheet. It keeps final references to
 * the sheet's header and list view, and it holds the HistoryOrderApprovalViewModel shown by that
 * sheet. A subclass decides how setViewModel pushes the model into the views. bind turns a view
 * that was already inflated from the sheet layout into its binding, found by layout id.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.HeaderBasic;

import approval.HistoryOrderApprovalViewModel;

public abstract class BottomSheetHistoryOrderApprovalBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  public HistoryOrderApprovalViewModel viewModel;

  /**
   * Hands the component, root and local field count to ViewDataBinding. The views are received
   * already resolved from the layout, and header and recyclerView are stored once.
   */
  public BottomSheetHistoryOrderApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBasic header, AppCompatImageView imageCancel,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  protected HistoryOrderApprovalViewModel mViewModel;

  public HistoryOrderApprovalViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * A subclass implements this and decides how a new view model reaches the views.
   */
  public abstract void setViewModel(HistoryOrderApprovalViewModel viewModel);

  /**
   * Looks up the binding for an existing view by the bottom sheet layout id. The cast relies on
   * that layout being mapped to this binding type.
   */
  public static BottomSheetHistoryOrderApprovalBinding bind(View view) {
    // Reading the static field makes sure the data binding utility class is initialized
    DataBindingComponent defaultInstance = DataBindingUtil.getDefaultComponent();
    return (BottomSheetHistoryOrderApprovalBinding) ViewDataBinding.bind(null, view,
        R.layout.bottom_sheet_history_order_approval);
  }
}
