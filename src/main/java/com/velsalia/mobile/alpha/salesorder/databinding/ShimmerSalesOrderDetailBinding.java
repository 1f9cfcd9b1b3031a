package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.salesorder.detail.SalesOrderDetailViewModel;

/**
 * Base binding for shimmer_sales_order_detail, the placeholder included in the order detail
 * screen. It holds the shimmer frame and the detail view model whose pending flag the
 * implementation binds.
 */
public abstract class ShimmerSalesOrderDetailBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public SalesOrderDetailViewModel shimmerModel;

  protected ShimmerSalesOrderDetailBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
    super(bindingComponent, root, 1);
    this.shimmerLayout = shimmerLayout;
  }

  /** Hands the model to the implementation's setter, as the containing binding passes it on. */
  public void setViewModel(SalesOrderDetailViewModel viewModel) {
    setShimmerModel(viewModel);
  }

  public abstract void setShimmerModel(SalesOrderDetailViewModel shimmerModel);
}
