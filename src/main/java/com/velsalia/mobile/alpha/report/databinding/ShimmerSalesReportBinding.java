/*
 * Declares the sales report shimmer binding over the SalesReportViewModel from report.chart. It
 * keeps the ShimmerFrameLayout and the view model field, and the subclass implements setViewModel
 * to react.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.BindingMapperHolder;

import report.chart.SalesReportViewModel;

public abstract class ShimmerSalesReportBinding extends ViewDataBinding {
  public SalesReportViewModel viewModel;

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerSalesReportBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
    // Reserves one observed field slot for the loading LiveData.
    super(bindingComponent, root, 1);
    this.shimmerLayout = shimmerLayout;
  }

  public static ShimmerSalesReportBinding bind(View view) {
    // reading the mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // Found by this layout id, so view must come from that layout.
    return (ShimmerSalesReportBinding) ViewDataBinding.bind(null, view, 2131559598);
  }

  protected SalesReportViewModel mViewModel;

  public SalesReportViewModel getViewModel() {
      // Returns what setViewModel stored.
      return viewModel;
  }

  public abstract void setViewModel(SalesReportViewModel viewModel);
}
