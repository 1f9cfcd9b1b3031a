package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract base for this shimmer layout's binding; ShimmerDetailBribeTiaBindingImpl
 * supplies the concrete behaviour.
 */
public abstract class ShimmerDetailBribeTiaBinding extends ViewDataBinding {

    /**
     * The result is cast, so the view passed in must be inflated from this binding's layout.
     */
    public static ShimmerDetailBribeTiaBinding bind(View view) {
        // reading the shared mapper initialises it before the bind
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (ShimmerDetailBribeTiaBinding) ViewDataBinding.bind(null, view, 2131559555);
    }

    public ShimmerDetailBribeTiaBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
