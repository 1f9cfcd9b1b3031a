/*
 * Abstract data-binding holder for the sales order home screen, with no view fields and no
 * variables. Its constructor takes the local field count first and the binding component last,
 * then passes them on to ViewDataBinding in the library's own order. bind and inflate use one
 * layout id.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ActivitySalesOrderHomeBinding extends ViewDataBinding
{

    public ActivitySalesOrderHomeBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
    
    public static final int DEFAULT_ID = 0;
    public static ActivitySalesOrderHomeBinding bind(@NonNull final View view) {
        // reading the mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivitySalesOrderHomeBinding) ViewDataBinding.bind(null, view, 2131558603);
    }
    

    public static ActivitySalesOrderHomeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c_2.a;
        // Inflated with no parent and not attached, so the caller places the returned root itself.
        return (ActivitySalesOrderHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131558603, null, false, null);
    }
}
