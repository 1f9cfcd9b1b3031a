/*
 * Declares the sales order report shimmer binding over the SalesReportViewModel from
 * app.report.ui. It keeps the layout's ShimmerFrameLayout and the view model field, and the
 * subclass implements setViewModel to update the views.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.ui.SalesReportViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.BindingMapperHolder;

public abstract class ShimmerSalesOrderReportBinding extends ViewDataBinding {
  public SalesReportViewModel viewModel;

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerSalesOrderReportBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
    // One local field slot is reserved, used by the subclass to observe loading.
    super(bindingComponent, root, 1);
    this.shimmerLayout = shimmerLayout;
  }

  public static ShimmerSalesOrderReportBinding bind(View view) {
    // reading the mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // The lookup uses this layout id, so view must be the root of that layout.
    return (ShimmerSalesOrderReportBinding) ViewDataBinding.bind(null, view, 2131559597);
  }

  protected SalesReportViewModel mViewModel;

  public SalesReportViewModel getViewModel() {
      // Returns the field that setViewModel in the subclass writes.
      return viewModel;
  }

  public abstract void setViewModel(SalesReportViewModel viewModel);
}
