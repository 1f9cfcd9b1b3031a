/*
 * Declares the binding type for the outstanding-invoice shimmer layout, holding its
 * OutstandingAllViewModel and leaving setViewModel to the concrete binding. bind resolves a view
 * through ViewDataBinding.bind for the shimmer_sales_invoice_outstanding layout and casts the
 * result to this type.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.dispatch2.OutstandingAllViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class ShimmerSalesInvoiceOutstandingBinding extends ViewDataBinding {

    public OutstandingAllViewModel viewModel;



    /**
     * The argument order differs from the super call: localFieldCount comes first here but is
     * passed last to ViewDataBinding.
     */
    public ShimmerSalesInvoiceOutstandingBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    protected OutstandingAllViewModel mViewModel;

    /**
     * Returns the viewModel field, which is the one the concrete binding assigns in setViewModel.
     */
    public OutstandingAllViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(OutstandingAllViewModel viewModel);

    public static ShimmerSalesInvoiceOutstandingBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ShimmerSalesInvoiceOutstandingBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.sales.R.layout.shimmer_sales_invoice_outstanding);
    }

}
