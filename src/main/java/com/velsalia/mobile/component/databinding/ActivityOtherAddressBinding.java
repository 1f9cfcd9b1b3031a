/*
 * Abstract binding for an address screen that exposes no views or variables and offers only bind
 * and inflate entry points over the data binding library.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ActivityOtherAddressBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public static ActivityOtherAddressBinding bind(View view){
        // Loads the shared binder mapper.
        DataBinderMapperImpl sharedMapper = MapperHolder.mapper;
        return (ActivityOtherAddressBinding) ViewDataBinding.bind(null, view, 2131558521);
    }

    /**
     * The parameters come in the reverse order of the parent constructor, which takes component,
     * view and count.
     */
    public ActivityOtherAddressBinding(int localFieldCount, View view, Object bindingComponent){
        super(bindingComponent, view, localFieldCount);
    }

    public static ActivityOtherAddressBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and unattached, then casts the library result.
        return (ActivityOtherAddressBinding) ViewDataBinding.inflateInternal(inflater, 2131558521, null, false, null);
    }
}
