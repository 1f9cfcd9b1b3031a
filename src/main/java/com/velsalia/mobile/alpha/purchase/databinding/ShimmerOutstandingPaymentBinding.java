/*
 * Base binding for the outstanding-payment placeholder layout. It holds the
 * PurchaseAlraRioViewModel whose state decides whether the layout shows, and a static bind for an
 * existing shimmer_outstanding_payment view.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.mapping.PurchaseAlraRioViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchase.R;

import app.databinding.internal.c_2;

public abstract class ShimmerOutstandingPaymentBinding extends ViewDataBinding {

    public PurchaseAlraRioViewModel loadingState;

    protected PurchaseAlraRioViewModel mLoadingState;

    /**
     * Returns the field that the subclass setter writes.
     */
    public PurchaseAlraRioViewModel getLoadingState() {
        return loadingState;
    }

    public abstract void setLoadingState(PurchaseAlraRioViewModel purchaseAlraRioViewModel);

    public static ShimmerOutstandingPaymentBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is not used here.
        DataBinderMapperImpl mapper = c_2.a;
        return (ShimmerOutstandingPaymentBinding) ViewDataBinding.bind(null, view, R.layout.shimmer_outstanding_payment);
    }

    /**
     * localFieldCount reserves slots for observed values; the subclass passes 1, for its LiveData.
     */
    public ShimmerOutstandingPaymentBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
