/*
 * Abstract binding for the unit-list screen, with no view fields or variables. bind casts the
 * library's result for a fixed id, and the constructor forwards the observed-field count that its
 * subclass supplies.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityListUnitBinding extends ViewDataBinding {

    public static ActivityListUnitBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityListUnitBinding) ViewDataBinding.bind(null, view, 2131558510);
    }

    public ActivityListUnitBinding(int localFieldCount, View root, Object dataBindingComponent) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
