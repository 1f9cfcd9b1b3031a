package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.salesreturn.detail.SalesReturnDetailViewModel;

/**
 * Base binding for the returned invoice detail's loading placeholder: the shimmer frame; the Impl
 * keeps the placeholder views.
 */
public abstract class ShimmerSalesReturnInvoiceDetailBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    /** Set only through setViewModel, which also schedules the rebind. */
    protected SalesReturnDetailViewModel viewModel;

    public ShimmerSalesReturnInvoiceDetailBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 1);
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setViewModel(SalesReturnDetailViewModel viewModel);

    public SalesReturnDetailViewModel getViewModel() {
        return viewModel;
    }
}
