/*
 * Base binding for the customer detail loading placeholder, holding only the loading flag that the
 * subclass's setLoading applies. bind attaches to an inflated view by layout resource id after
 * touching the shared mapper. The constructor takes the observed-field count first and forwards it
 * last to ViewDataBinding.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

public abstract class ShimmerCustomerDetailBinding extends ViewDataBinding {

    public Boolean loading;

    protected Boolean mLoading;

    public Boolean getLoading() {
        return loading;
    }

    public abstract void setLoading(Boolean bool);
    public static ShimmerCustomerDetailBinding bind(View view) {
        // reading the shared mapper makes sure it is initialized
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ShimmerCustomerDetailBinding) ViewDataBinding.bind(null, view, 2131559548);
    }

    public ShimmerCustomerDetailBinding(int localFieldCount, View view, Object obj) {
        super(obj, view, localFieldCount);
    }
}
