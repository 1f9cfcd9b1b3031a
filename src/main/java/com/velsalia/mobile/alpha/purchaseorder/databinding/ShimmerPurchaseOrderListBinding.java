/*
 * Declares the binding type for the purchase-order list shimmer layout. It holds the
 * BranchSelectionViewModel that the subclass reads in executeBindings. The static bind looks up
 * the binding for a view of this layout and casts it.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

import app.branch3.BranchSelectionViewModel;

public abstract class ShimmerPurchaseOrderListBinding extends ViewDataBinding {
    public BranchSelectionViewModel viewModel;


    public ShimmerPurchaseOrderListBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
    protected BranchSelectionViewModel mViewModel;

    public BranchSelectionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BranchSelectionViewModel viewModel);
    public static ShimmerPurchaseOrderListBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ShimmerPurchaseOrderListBinding)ViewDataBinding.bind(null, view, 2131559581);
    }
}
