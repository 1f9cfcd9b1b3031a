/*
 * Declares the binding for the sales invoice list shimmer, backed by an InvoiceAllViewModel. A
 * subclass supplies setViewModel, and the static bind casts the library's binding for an existing
 * view to this type.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.salesinvoice.list.InvoiceAllViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ShimmerSalesInvoiceAllBinding extends ViewDataBinding {

    public InvoiceAllViewModel viewModel;

    protected InvoiceAllViewModel mViewModel;

    public final InvoiceAllViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final InvoiceAllViewModel viewModel);

    public ShimmerSalesInvoiceAllBinding(final int localFieldCount, final View root,
            final Object bindingComponent) {
        // The arguments are reordered for the base constructor. localFieldCount is the number of
        // observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
    }

    public static ShimmerSalesInvoiceAllBinding bind(final View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The layout id argument makes the library reject a view that was inflated from a
        // different layout.
        return (ShimmerSalesInvoiceAllBinding) ViewDataBinding.bind(null, view, 2131559590);
    }
}
