/*
 * Declares the binding type for a bottom sheet that holds a HeaderBasic header and a RecyclerView
 * and carries a PaymentDetailViewModel. bind attaches it to an already inflated view through
 * ViewDataBinding.bind with a fixed layout id and casts the result. A concrete subclass must
 * supply setViewModel, while getViewModel only returns the stored mViewModel field. The
 * constructor passes 0 as the count of observed fields.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.paymentdetail.PaymentDetailViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetHistoryOrderApprovalPaymentBinding extends ViewDataBinding {
  public PaymentDetailViewModel mViewModel;

  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  public BottomSheetHistoryOrderApprovalPaymentBinding(Object bindingComponent, View root,
      HeaderBasic header, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public static BottomSheetHistoryOrderApprovalPaymentBinding bind(View view) {
    // reads the shared binder mapper before binding the layout
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetHistoryOrderApprovalPaymentBinding) ViewDataBinding.bind(null, view, 2131558732);
  }

  public PaymentDetailViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(PaymentDetailViewModel viewModel);
}
