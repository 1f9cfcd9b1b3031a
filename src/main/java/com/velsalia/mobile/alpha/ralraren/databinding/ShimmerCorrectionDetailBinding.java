/*
 * Declares the binding for the correction-detail shimmer layout, which holds a RalraRenViewModel
 * as mShimmerData. bind attaches an existing view by layout id, and setShimmerData is left to the
 * subclass.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

import app.ralraren.RalraRenViewModel;

public abstract class ShimmerCorrectionDetailBinding extends ViewDataBinding {
    public RalraRenViewModel mShimmerData;
    public static ShimmerCorrectionDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ShimmerCorrectionDetailBinding) ViewDataBinding.bind(null, view, 2131559546);
    }
    public RalraRenViewModel getShimmerData() {
        return mShimmerData;
    }

    public abstract void setShimmerData(RalraRenViewModel shimmerData);
    /**
     * The local field count comes first and is passed straight through. The subclass uses one
     * local field to observe a LiveData.
     */
    public ShimmerCorrectionDetailBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
