package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

/**
 * Base binding for the invoice detail's loading placeholder, shown while the view model's
 * isSharePending holds true. The Impl keeps the views.
 */
public abstract class ShimmerInvoiceDetailBinding extends ViewDataBinding {
    /** Set only through setViewModel, which also schedules the rebind. */
    protected SalesInvoiceDetailViewModel viewModel;

    /**
     * The Impl passes the observed-field count first and the binding component last.
     */
    public ShimmerInvoiceDetailBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SalesInvoiceDetailViewModel viewModel);

    public SalesInvoiceDetailViewModel getViewModel() {
        return viewModel;
    }
}
