/*
 * Abstract binding for the history-approval bottom sheet. It keeps the HeaderBasic header and the
 * RecyclerView as fields and holds an ApprovalDetailViewModel variable. A subclass implements
 * setViewModel, which fills mViewModel; getViewModel only reads that field, so it returns null
 * until a view model is set. bind hands an existing view of this layout to ViewDataBinding.bind
 * with a null component and casts the result.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import approvaldetail.ApprovalDetailViewModel;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.HeaderBasic;

public abstract class BottomSheetHistoryApprovalBinding extends ViewDataBinding {
  public ApprovalDetailViewModel mViewModel;

  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  public BottomSheetHistoryApprovalBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final HeaderBasic header,
      final AppCompatImageView imageNotchLine, final RecyclerView recyclerView) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed-field
    // registrations by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public static BottomSheetHistoryApprovalBinding bind(final View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (BottomSheetHistoryApprovalBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_history_approval);
  }

  public final ApprovalDetailViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(final ApprovalDetailViewModel vm);
}
