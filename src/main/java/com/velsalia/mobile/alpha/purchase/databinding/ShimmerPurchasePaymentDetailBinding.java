package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.purchase.paymentdetail.PaymentDetailViewModel;

/**
 * Base for the payment detail's loading skeleton, included in the detail layout. The
 * implementation shows it while the state's loading LiveData is true.
 */
public abstract class ShimmerPurchasePaymentDetailBinding extends ViewDataBinding {
    public PaymentDetailViewModel State;

    public ShimmerPurchasePaymentDetailBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setState(PaymentDetailViewModel State);
}
