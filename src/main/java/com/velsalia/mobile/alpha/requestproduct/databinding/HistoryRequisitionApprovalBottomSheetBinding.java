/*
 * Abstract binding holder for a bottom sheet that shows a header above a list, typed to a
 * RequisitionViewModel variable that a generated subclass applies. bind attaches it to an already
 * inflated view through the layout resource id.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import app.requisition2.RequisitionViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class HistoryRequisitionApprovalBottomSheetBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  public RequisitionViewModel mViewModel;

  public HistoryRequisitionApprovalBottomSheetBinding(Object _bindingComponent, View _root,
      HeaderBasic header, RecyclerView recyclerView) {
    // Zero observable slots, so a subclass cannot register any LiveData or observable field
    // through this holder.
    super(_bindingComponent, _root, 0);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public RequisitionViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(RequisitionViewModel viewModel);

  public static HistoryRequisitionApprovalBottomSheetBinding bind(View view) {
    // reads the shared binder mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (HistoryRequisitionApprovalBottomSheetBinding) ViewDataBinding.bind(null, view, 2131559030);
  }
}
