/*
 * Abstract binding for a layout with no bound variables. The constructor reorders its arguments
 * into the ViewDataBinding super call. The static bind and inflate factories find the concrete
 * binding through the framework by layout resource id.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ActivitySelectNumberBinding extends ViewDataBinding {
    
    public ActivitySelectNumberBinding(int $localFieldCount, View $root, Object $bindingComponent) {
        super($bindingComponent, $root, $localFieldCount);
    }
    
    public static final int NONE;

    static {
        NONE = 0;
    }
    
    @SuppressWarnings("unchecked")
	public static ActivitySelectNumberBinding bind(View $view) {
        // Reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast holds only if the view's layout maps to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (ActivitySelectNumberBinding) ViewDataBinding.bind(null, $view, 2131558636);
    }

	public static ActivitySelectNumberBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a hierarchy itself.
        return (ActivitySelectNumberBinding) ViewDataBinding.inflateInternal(inflater, 2131558636, null, false, null);
	}

    
}
