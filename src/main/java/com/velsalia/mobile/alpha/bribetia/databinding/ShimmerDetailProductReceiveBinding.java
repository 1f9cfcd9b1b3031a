/*
 * Abstract binding that exposes no variables and no view fields. bind maps an existing root by
 * layout id with no binding component, and the constructor reorders its arguments for
 * ViewDataBinding.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ShimmerDetailProductReceiveBinding extends ViewDataBinding {
    public static ShimmerDetailProductReceiveBinding bind(View root) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ShimmerDetailProductReceiveBinding) ViewDataBinding.bind(null, root, 2131559554);
    }

    public ShimmerDetailProductReceiveBinding(int localFieldCount, View root, Object bindingComponent) {
        // Forwards the local field count; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
    }
}
