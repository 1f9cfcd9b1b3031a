/*
 * Declares the salesman sales order report shimmer binding over SalesmanReportOrderViewModel. It
 * keeps the ShimmerFrameLayout and the view model field, and the subclass implements setViewModel
 * to update visibility.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.reportfilter.SalesmanReportOrderViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.BindingMapperHolder;

public abstract class ShimmerSalesmanSalesOrderReportBinding extends ViewDataBinding {
  public SalesmanReportOrderViewModel viewModel;

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerSalesmanSalesOrderReportBinding(Object bindingComponent, View root,
      ShimmerFrameLayout shimmerLayout) {
    // The count of 1 reserves the observed slot used for loading in the subclass.
    super(bindingComponent, root, 1);
    this.shimmerLayout = shimmerLayout;
  }

  public static ShimmerSalesmanSalesOrderReportBinding bind(View view) {
    // reading the mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // The layout id used for lookup, so view must be that layout's root.
    return (ShimmerSalesmanSalesOrderReportBinding) ViewDataBinding.bind(null, view, 2131559600);
  }

  protected SalesmanReportOrderViewModel mViewModel;

  public SalesmanReportOrderViewModel getViewModel() {
      // Returns the value setViewModel in the subclass writes.
      return viewModel;
  }

  public abstract void setViewModel(SalesmanReportOrderViewModel viewModel);
}
