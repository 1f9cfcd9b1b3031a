/*
 * Abstract binding for the shimmer_delivery_order_list layout: it holds the
 * DeliveryOrderHomeViewModel the layout reads and binds an existing view to the concrete
 * implementation.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.R;

import app.cashbank.delivery.DeliveryOrderHomeViewModel;

import app.databinding.internal.c_2;

public abstract class ShimmerDeliveryOrderListBinding extends ViewDataBinding {

    /**
     * Written by setViewModel in the implementation and read by its executeBindings, which allows
     * it to be null.
     */
    public DeliveryOrderHomeViewModel mViewModel;


    public ShimmerDeliveryOrderListBinding(int _localFieldCount, View _root, Object _bindingComponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@androidx.annotation.Nullable DeliveryOrderHomeViewModel viewModel);
    public static ShimmerDeliveryOrderListBinding bind(@androidx.annotation.NonNull View view) {
        // Reading the shared mapper makes sure the binding utility class is initialized
        DataBinderMapperImpl mapper = c_2.a;
        // The cast assumes the view was inflated from shimmer_delivery_order_list; a binding for
        // any other layout fails the cast.
        return (ShimmerDeliveryOrderListBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.shimmer_delivery_order_list);
    }
}
