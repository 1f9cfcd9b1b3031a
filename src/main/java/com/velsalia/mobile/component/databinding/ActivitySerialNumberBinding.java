/*
 * Abstract binding for a serial number screen with no views or variables of its own; it offers
 * bind for an existing view and inflate for a new one through the data binding library.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ActivitySerialNumberBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    /**
     * Takes the count first and the component last, the reverse of the parent constructor's order.
     */
    public ActivitySerialNumberBinding(int n, View view, Object bindingComponent) {
        super(bindingComponent, view, n);
    }

    public static ActivitySerialNumberBinding bind(View view) {
        // Loads the shared binder mapper.
        DataBinderMapperImpl sharedMapper = MapperHolder.mapper;
        // The cast throws if the library returns a binding of another type for this integer.
        return (ActivitySerialNumberBinding) ViewDataBinding.bind(null, view, 2131558642);
    }

    public static ActivitySerialNumberBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl sharedMapper = MapperHolder.mapper;
        // Inflated without a parent and not attached, so the caller places the root.
        return (ActivitySerialNumberBinding) ViewDataBinding.inflateInternal(inflater, 2131558642, null, false, null);
    }
}
