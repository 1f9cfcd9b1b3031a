/*
 * Declares the binding for the purchase order detail shimmer layout, holding a
 * PurchaseOrderDetailViewModel as shimmerModel. bind casts what ViewDataBinding.bind returns for
 * shimmer_purchase_order_detail, and subclasses implement setShimmerModel.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.R;

import app.databinding.internal.c_2;

import app.purchaseorder.detail.PurchaseOrderDetailViewModel;

public abstract class ShimmerPurchaseOrderDetailBinding extends ViewDataBinding {

    public PurchaseOrderDetailViewModel shimmerModel;

    /**
     * The parameters come in a different order from the base constructor: localFieldCount and
     * bindingComponent are swapped when passed to super.
     */
    public ShimmerPurchaseOrderDetailBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ShimmerPurchaseOrderDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ShimmerPurchaseOrderDetailBinding) ViewDataBinding.bind(null, view, R.layout.shimmer_purchase_order_detail);
    }

    protected PurchaseOrderDetailViewModel mShimmerModel;

    public PurchaseOrderDetailViewModel getShimmerModel() {
        return shimmerModel;
    }

    public abstract void setShimmerModel(PurchaseOrderDetailViewModel shimmerModel);
}
