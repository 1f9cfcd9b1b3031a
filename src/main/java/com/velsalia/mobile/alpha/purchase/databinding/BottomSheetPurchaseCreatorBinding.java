/*
 * Declares the binding type for the purchase-creator bottom sheet. It holds a header and four text
 * views for the creator name, create date, last updater name and last update date, and it carries
 * a PurchaseInvoiceViewModel. bind attaches it to an inflated view through ViewDataBinding.bind
 * with a fixed layout id and casts the result. A subclass supplies setViewModel.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.detail.PurchaseInvoiceViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetPurchaseCreatorBinding extends ViewDataBinding {
  public PurchaseInvoiceViewModel mViewModel;

  public final HeaderBasic header;

  public final AppCompatTextView creatorName;

  public final AppCompatTextView createDate;

  public final AppCompatTextView lastUpdaterName;

  public final AppCompatTextView lastUpdateDate;

  public BottomSheetPurchaseCreatorBinding(Object bindingComponent, View root,
      HeaderBasic header, AppCompatTextView creatorName,
      AppCompatTextView createDate, AppCompatTextView lastUpdaterName,
      AppCompatTextView lastUpdateDate) {
    // 2 is the number of local observer slots; BottomSheetPurchaseCreatorBindingImpl uses slot 0
    // for attachmentData and slot 1 for invoiceData.
    super(bindingComponent, root, 2);
    this.header = header;
    this.creatorName = creatorName;
    this.createDate = createDate;
    this.lastUpdaterName = lastUpdaterName;
    this.lastUpdateDate = lastUpdateDate;
  }

  public static BottomSheetPurchaseCreatorBinding bind(View view) {
    // reads the shared binder mapper before binding the layout
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetPurchaseCreatorBinding) ViewDataBinding.bind(null, view, 2131558791);
  }

  public PurchaseInvoiceViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(PurchaseInvoiceViewModel viewModel);
}
