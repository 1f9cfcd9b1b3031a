/*
 * Declares the binding for the salesman sales detail layout. It holds title and subtitle texts, a
 * shimmer frame with five included shimmer item rows, an empty-state view, a recycler inside a
 * swipe refresh, and an app bar. The subclass binds a DetailBySalesmanSalesViewModel to these
 * views.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.salesman.DetailBySalesmanSalesViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.c_2;

public abstract class ActivityDetailBySalesmanSalesBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ShimmerFrameLayout shimmerFrame;

  public final AppCompatTextView subtitleText;

  public final EmptyStateData emptyState;

  /**
   * Each of the five rows is its own included binding of the same item shimmer type.
   */
  public final ItemShimmerDetailSalesmanSalesBinding shimmerItem1;

  public final ItemShimmerDetailSalesmanSalesBinding shimmerItem2;

  public final ItemShimmerDetailSalesmanSalesBinding shimmerItem3;

  public final ItemShimmerDetailSalesmanSalesBinding shimmerItem4;

  public final ItemShimmerDetailSalesmanSalesBinding shimmerItem5;

  public final RecyclerView recyclerView;

  public final SwipeRefresh swipeRefresh;

  public final AppBarWithOneButton appBar;

  public DetailBySalesmanSalesViewModel model;

  public ActivityDetailBySalesmanSalesBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, ShimmerFrameLayout shimmerFrame,
      AppCompatTextView subtitleText, EmptyStateData emptyState,
      ItemShimmerDetailSalesmanSalesBinding shimmerItem1,
      ItemShimmerDetailSalesmanSalesBinding shimmerItem2,
      ItemShimmerDetailSalesmanSalesBinding shimmerItem3,
      ItemShimmerDetailSalesmanSalesBinding shimmerItem4,
      ItemShimmerDetailSalesmanSalesBinding shimmerItem5, RecyclerView recyclerView,
      SwipeRefresh swipeRefresh, AppBarWithOneButton appBar) {
    // The 9 is the number of local fields this binding can observe for changes.
    super(_bindingComponent, _root, 9);
    this.titleText = titleText;
    this.shimmerFrame = shimmerFrame;
    this.subtitleText = subtitleText;
    this.emptyState = emptyState;
    this.shimmerItem1 = shimmerItem1;
    this.shimmerItem2 = shimmerItem2;
    this.shimmerItem3 = shimmerItem3;
    this.shimmerItem4 = shimmerItem4;
    this.shimmerItem5 = shimmerItem5;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.appBar = appBar;
  }

  /**
   * Looks the binding up by layout id and casts it, so the view must be the root of
   * activity_detail_by_salesman_sales.
   */
  public static ActivityDetailBySalesmanSalesBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ActivityDetailBySalesmanSalesBinding) ViewDataBinding.bind(null, view, R.layout.activity_detail_by_salesman_sales);
  }

  protected DetailBySalesmanSalesViewModel mViewModel;

  /**
   * Returns mViewModel, which is a different field from the public model field above.
   */
  public DetailBySalesmanSalesViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(DetailBySalesmanSalesViewModel viewModel);
}
