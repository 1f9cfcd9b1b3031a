/*
 * Holds a customer payments page's RecyclerView and ViewStub proxy, with no data variables. bind
 * looks up the binding for an existing view by layout id.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingmapper.BinderMapperHolder;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentPageCustomerPaymentsBinding extends ViewDataBinding {

    public final ViewStubProxy stub;
    public final RecyclerView recyclerView;

    public FragmentPageCustomerPaymentsBinding(Object _bindingComponent, View _root, ViewStubProxy stub, RecyclerView recyclerView) {
        // Zero observable slots are reserved, since the page has no fields to watch.
        super(_bindingComponent, _root, 0);
        this.stub = stub;
        this.recyclerView = recyclerView;
    }


    public static FragmentPageCustomerPaymentsBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (FragmentPageCustomerPaymentsBinding) ViewDataBinding.bind(null, view, 2131558905);
    }


}
