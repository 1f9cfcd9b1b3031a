/*
 * Base type for the product-receive bottom sheet's binding: it holds the sheet's title text,
 * content container, header and list plus a receive-detail view model set through the abstract
 * setViewModel. Only bind is offered, so the sheet's view must already be inflated before a
 * binding can be attached.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import app.itemreceive.detail.ReceiveDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;


public abstract class BottomSheetProductReceiveBinding extends ViewDataBinding {

  public final AppCompatTextView titleTextView;

  public final ConstraintLayout contentLayout;

  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  /**
   * Written by setViewModel; assigning it directly schedules no rebind.
   */
  public ReceiveDetailViewModel viewModel;

  public BottomSheetProductReceiveBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleTextView, HeaderBasic header, ConstraintLayout contentLayout,
      RecyclerView recyclerView) {
    // Two observed fields are reserved for the subclass.
    super(_bindingComponent, _root, 2);
    this.titleTextView = titleTextView;
    this.header = header;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  protected ReceiveDetailViewModel mViewModel;

  public ReceiveDetailViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(ReceiveDetailViewModel viewModel);

  public static BottomSheetProductReceiveBinding bind(View view) {
    // Reading the mapper makes sure the binding registry is initialised.
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    return (BottomSheetProductReceiveBinding) ViewDataBinding.bind(null, view, 2131558785);
  }
}
