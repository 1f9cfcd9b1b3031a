/*
 * Abstract base that keeps the current CheckInDetailViewModel for a layout with no typed view
 * fields, exposing bind by layout id and a getter. The subclass picks the local field count and
 * implements setShimmerViewModel.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import app.checkin.detail.CheckInDetailViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ShimmerCheckInDetailBinding extends ViewDataBinding {
    public CheckInDetailViewModel mShimmerViewModel;

    public static ShimmerCheckInDetailBinding bind(View view) {
        // loads the binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ShimmerCheckInDetailBinding) ViewDataBinding.bind(null, view, 2131559545);
    }

    public CheckInDetailViewModel getShimmerViewModel() {
        return mShimmerViewModel;
    }

    public abstract void setShimmerViewModel(CheckInDetailViewModel ShimmerViewModel);

    /**
     * Unlike the other bases, the local field count comes from the caller; parameters arrive as
     * count, root, component and are passed on as component, root, count.
     */
    public ShimmerCheckInDetailBinding(int _localFieldCount, View _root,
                                       Object _bindingComponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
