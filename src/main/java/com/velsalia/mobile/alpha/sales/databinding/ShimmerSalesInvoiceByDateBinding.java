/*
 * Declares the binding for the sales invoice by-date shimmer, backed by an InvoiceFilterViewModel.
 * A subclass supplies setViewModel, and the static bind casts the library's binding for an
 * existing view to this type.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import sales.invoicefilter.InvoiceFilterViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ShimmerSalesInvoiceByDateBinding extends ViewDataBinding {

    public InvoiceFilterViewModel viewModel;

    protected InvoiceFilterViewModel mViewModel;

    public final InvoiceFilterViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final InvoiceFilterViewModel viewModel);

    public ShimmerSalesInvoiceByDateBinding(final int localFieldCount, final View root,
            final Object bindingComponent) {
        // The arguments are reordered for the base constructor. localFieldCount is the number of
        // observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
    }

    public static ShimmerSalesInvoiceByDateBinding bind(final View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The layout id argument makes the library reject a view that was inflated from a
        // different layout, and the result is cast to this abstract type.
        return (ShimmerSalesInvoiceByDateBinding) ViewDataBinding.bind(null, view, 2131559591);
    }
}
