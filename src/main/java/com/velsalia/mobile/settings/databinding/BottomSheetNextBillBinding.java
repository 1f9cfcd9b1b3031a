/*
 * Declares the next-bill bottom sheet's binding: its views, an included shimmer binding and the
 * view model variable, with bind resolving a view to the concrete subclass. The constructor also
 * stores second names for three of those views and builds a loading binding from a child it finds
 * by id.
 */
package com.velsalia.mobile.settings.databinding;

import app.nextbill.NextBillViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetNextBillBinding extends ViewDataBinding {
  public final AppCompatTextView amountText;

  public final AppCompatTextView dateText;

  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final BottomSheetNextBillShimmerBinding shimmerBinding;

  public final NestedScrollView scrollView;

  public final AppCompatTextView titleText;

  /** The bill's lines and its usage, the content they sit in and its loading placeholder, as NextBillObserver names them. */
  public final RecyclerView rvBillingDetail;

  public final RecyclerView rvBillingComponent;

  public final View layoutContent;

  public final LayoutLoadingBinding layoutLoading;

  public NextBillViewModel viewModel;

  public BottomSheetNextBillBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView, HeaderBasic header,
      RecyclerView recyclerView, RecyclerView secondRecyclerView,
      BottomSheetNextBillShimmerBinding shimmerBinding, AppCompatTextView amountText,
      AppCompatTextView dateText, AppCompatTextView titleText) {
    // The 1 reserves one observed local field for the subclass.
    super(_bindingComponent, _root, 1);
    this.scrollView = scrollView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.shimmerBinding = shimmerBinding;
    this.amountText = amountText;
    this.dateText = dateText;
    this.titleText = titleText;
    // These three are the same references as recyclerView, secondRecyclerView and scrollView, so
    // work done through either name acts on the same view.
    this.rvBillingDetail = recyclerView;
    this.rvBillingComponent = secondRecyclerView;
    this.layoutContent = scrollView;
    // The lookup runs once, here, over the root's hierarchy. findViewById gives null when no view
    // has that id, and the result is handed straight to LayoutLoadingBinding.
    this.layoutLoading = new LayoutLoadingBinding(_root.findViewById(com.velsalia.mobile.settings.R.id.layout_loading));
  }

  public static BottomSheetNextBillBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetNextBillBinding) ViewDataBinding.bind(null, view, 2131558755);
  }

  public NextBillViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(NextBillViewModel viewModel);
}
