/*
 * Declares the binding type for the all-purchase-orders shimmer layout. It holds the
 * PurchaseOrderAllViewModel that the subclass reads in executeBindings. The static bind looks up
 * the binding for a view of this layout and casts it.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import purchaseorder.list.PurchaseOrderAllViewModel;

public abstract class ShimmerPurchaseOrderListAllBinding extends ViewDataBinding {
    public PurchaseOrderAllViewModel viewModel;


    public ShimmerPurchaseOrderListAllBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
    protected PurchaseOrderAllViewModel mViewModel;

    public PurchaseOrderAllViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PurchaseOrderAllViewModel viewModel);
    public static ShimmerPurchaseOrderListAllBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = k0.c_2.a;
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ShimmerPurchaseOrderListAllBinding)ViewDataBinding.bind(null, view, 2131559582);
    }
}
