/*
 * Declares the binding for the branch sales detail layout: an empty-state view, a recycler, a
 * shimmer list and an app bar, plus the view model the subclass binds.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.lambda.DetailByBranchViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.c_2;

public abstract class ActivityDetailByBranchSalesBinding extends ViewDataBinding {
  public final EmptyStateData emptyState;

  public final RecyclerView recyclerView;

  public final ShimmerListTwoLine shimmerList;

  public final AppBarWithOneButton appBar;

  public DetailByBranchViewModel model;

  public ActivityDetailByBranchSalesBinding(Object _bindingComponent, View _root,
      EmptyStateData emptyState, RecyclerView recyclerView, ShimmerListTwoLine shimmerList,
      AppBarWithOneButton appBar) {
    // The 3 is the number of local fields the binding can observe, matching the subclass's local
    // ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
    this.appBar = appBar;
  }

  /**
   * Looks the binding up by layout id and casts it, so the view must be the root of
   * activity_detail_by_branch_sales.
   */
  public static ActivityDetailByBranchSalesBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ActivityDetailByBranchSalesBinding) ViewDataBinding.bind(null, view, R.layout.activity_detail_by_branch_sales);
  }

  protected DetailByBranchViewModel mViewModel;

  /**
   * Returns the model field, the one the subclass's setViewModel writes, not mViewModel.
   */
  public DetailByBranchViewModel getViewModel() {
      return model;
  }

  public abstract void setViewModel(DetailByBranchViewModel viewModel);
}
