/*
 * Declares the binding for the project report shimmer layout. It holds the layout's
 * ShimmerFrameLayout and the view model that drives it. bind attaches it to an already inflated
 * view, and the subclass implements setViewModel to react to the view model.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.BindingMapperHolder;

import projectreport.ProjectReportViewModel;

public abstract class ShimmerProjectReportBinding extends ViewDataBinding {
  public ProjectReportViewModel viewModel;

  public final ShimmerFrameLayout shimmerLayout;
  /** The shimmer under the project report handler's name. */
  public final ShimmerFrameLayout container;

  public ShimmerProjectReportBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
    // A local field count of 1 reserves the single observed slot the subclass uses for the loading
    // LiveData.
    super(bindingComponent, root, 1);
    this.shimmerLayout = shimmerLayout;
    // Both fields refer to the same ShimmerFrameLayout instance.
    this.container = shimmerLayout;
  }

  public static ShimmerProjectReportBinding bind(View view) {
    // reading the mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // The binding is found by this layout id, so view has to come from that layout for the cast to
    // hold.
    return (ShimmerProjectReportBinding) ViewDataBinding.bind(null, view, 2131559578);
  }

  protected ProjectReportViewModel mViewModel;

  public ProjectReportViewModel getViewModel() {
      // Returns the field that setViewModel writes.
      return viewModel;
  }

  public abstract void setViewModel(ProjectReportViewModel viewModel);
}
