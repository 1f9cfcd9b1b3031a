/*
 * Base type for the receive-approval history bottom sheet's binding: it holds the sheet's header
 * and list plus the receive-detail view model, which a subclass sets through setViewModel.
 * Instances come only from bind on an already inflated view, with the sheet's layout id.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import app.itemreceive.detail.ReceiveDetailViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;


public abstract class BottomSheetHistoryItemReceiveApprovalBinding extends ViewDataBinding {

  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  /**
   * Written by setViewModel; assigning it directly schedules no rebind.
   */
  public ReceiveDetailViewModel viewModel;

  public BottomSheetHistoryItemReceiveApprovalBinding(Object _bindingComponent, View _root,
      HeaderBasic header, RecyclerView recyclerView) {
    // One observed field is reserved for the subclass.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  protected ReceiveDetailViewModel mViewModel;

  public ReceiveDetailViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(ReceiveDetailViewModel viewModel);

  public static BottomSheetHistoryItemReceiveApprovalBinding bind(View view) {
    // Reading the mapper makes sure the binding registry is initialised.
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    return (BottomSheetHistoryItemReceiveApprovalBinding) ViewDataBinding.bind(null, view, 2131558730);
  }
}
